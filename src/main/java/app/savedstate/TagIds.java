/*
 * Holds the view tag key that ViewTreeOwners uses to store the owner.
 */
package app.savedstate;

import androidx.savedstate.R;

public abstract class TagIds {
    public static int tagId = R.id.view_tree_saved_state_registry_owner;
}
