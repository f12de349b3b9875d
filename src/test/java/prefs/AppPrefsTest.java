/*
 * Checks that AppPrefs stores its values in the app_prefs SharedPreferences. Values written
 * through one instance are read back after init builds a new one, and empty preferences give an
 * empty year and user data, FEMALES as the gender and no premium. Robolectric starts each test
 * with empty preferences, so the second test sees none of the first test's values.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.fortune.Gender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private Context context;
    private AppPrefs prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppPrefs.Companion.init(context);
        prefs = AppPrefs.Companion.getInstance();
    }

    @Test
    public void valuesRoundTripThroughSharedPreferences() {
        prefs.put(AppPrefs.Key.COMPASS_TYPE, "LB_PHONG_THUY");
        prefs.put(AppPrefs.Key.IS_RATE_APP, true);
        prefs.putInt(AppPrefs.Key.VERSION_MORE_APP_JSON2, 3);
        prefs.saveYear("1990");
        prefs.saveGender(Gender.MALES.getCode());

        // Calling init again gives a new instance, so the asserts that follow read what was
        // persisted, not values held in memory.
        AppPrefs.Companion.init(context);
        AppPrefs reread = AppPrefs.Companion.getInstance();
        assertEquals("LB_PHONG_THUY", reread.getString(AppPrefs.Key.COMPASS_TYPE, ""));
        assertTrue(reread.getBoolean(AppPrefs.Key.IS_RATE_APP, false));
        assertEquals(3, reread.getInt(AppPrefs.Key.VERSION_MORE_APP_JSON2, 0));
        assertEquals("1990", reread.getString(AppPrefs.Key.YEAR, ""));
        // getUserData gives the saved year, 1990 here, just as the YEAR key does.
        assertEquals("1990", reread.getUserData());
        assertEquals(Gender.MALES, reread.getGender());
    }

    @Test
    public void emptyPrefsGiveDefaultsAndNoPremium() {
        assertEquals("", prefs.getYear());
        assertEquals("", prefs.getUserData());
        assertEquals(Gender.FEMALES, prefs.getGender());
        assertFalse(prefs.isPremium());
        // Turning this off still leaves isPremium false when no premium flag is stored.
        prefs.setEnabled(false);
        assertFalse(prefs.isPremium());

        // Writing IS_PREMIUM straight into the file makes isPremium true on the existing instance,
        // so it reads the stored key on each call.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("IS_PREMIUM", true).commit();
        assertTrue(prefs.isPremium());
    }
}
