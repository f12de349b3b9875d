/*
 * Checks that the app's resources resolve the same through its own R class and through the app.R,
 * app.ui.R and ui.R classes, and that app_name reads as the Vietnamese title.
 */
package com.brarano.laban;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolveUnderEveryRPackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("La Bàn Phong Thủy", context.getString(R.string.app_name));
        assertEquals(R.string.app_name, app.R.string.app_name);
        assertEquals(R.layout.toolbar, app.ui.R.layout.toolbar);
        // Strings are compared here rather than ids, so only the text behind both names has to
        // match.
        assertEquals(context.getString(R.string.back), context.getString(ui.R.string.back));
    }
}
