/*
 * Stores a SavedStateOwner on a view as a tag under TagIds.tagId, so code walking the view tree
 * can find it.
 */
package app.savedstate;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewTreeOwners {
    public static final void setViewTreeOwner(View view, SavedStateOwner savedStateOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(TagIds.tagId, savedStateOwner);
    }
}
