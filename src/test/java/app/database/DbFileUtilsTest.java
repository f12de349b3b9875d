/*
 * Checks how DBManager provides the category database. On a fresh install the file is downloaded
 * into the databases folder; a copy left in the files folder is moved there and opened. In both
 * cases the category list must have as many entries as the served database has rows. count queries
 * the served file directly and read-only, so it is the reference for those sizes. The last test
 * pins down how the stored list strings are split.
 */
package app.database;

import static app.ContentJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Job 17 (database provisioning) and the list parsers that read the category rows. */
@RunWith(RobolectricTestRunner.class)
public class DbFileUtilsTest {
    /**
     * The served copy lives under the storage.dir system property, or stubs/storage when it is
     * unset. It is public so other tests can count against it.
     */
    public static final File SERVED_DB = new File(System.getProperty("storage.dir", "stubs/storage"), "databases/phongthuy.db");

    public static int count(String sql) {
        // Opened read-only and closed by try-with-resources. The single long from the query is
        // narrowed to int.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(SERVED_DB.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return (int) android.database.DatabaseUtils.longForQuery(db, sql, null);
        }
    }

    private static int categories(DBManager manager) {
        ArrayList<Object> result = new ArrayList<>();
        // Assumes the callback has run once before getAllCategories returns; otherwise get(0)
        // throws.
        manager.getAllCategories(list -> result.add(list));
        return ((ArrayList<?>) result.get(0)).size();
    }

    @Test
    public void freshInstallDownloadsTheDatabaseIntoTheDatabasesFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StorageManager.Companion.initializeInstance(context);
        // Removing both possible copies forces the download path.
        context.getDatabasePath("phongthuy.db").delete();
        new File(context.getFilesDir(), "phongthuy.db").delete();
        DBManager manager = new DBManager(context);
        // getHelper stays null until the downloaded database is opened, so the test polls for it.
        waitFor(() -> manager.getHelper() != null);
        assertTrue(context.getDatabasePath("phongthuy.db").isFile());
        assertFalse(new File(context.getFilesDir(), "phongthuy.db").exists());
        assertTrue(categories(manager) > 0);
        assertEquals(count("SELECT COUNT(*) FROM category"), categories(manager));
    }

    @Test
    public void aDatabaseInTheFilesFolderIsMovedAndOpened() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // REPLACE_EXISTING keeps a file left by an earlier test from making the copy fail.
        Files.copy(SERVED_DB.toPath(), new File(context.getFilesDir(), "phongthuy.db").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        DBManager manager = new DBManager(context);
        // No waiting here: a file already on the device is opened inside the constructor.
        assertNotNull(manager.getHelper());
        assertFalse(new File(context.getFilesDir(), "phongthuy.db").exists());
        // A second manager opens the moved file and must see every category.
        assertEquals(count("SELECT COUNT(*) FROM category"), categories(new DBManager(context)));
    }

    @Test
    public void parsersSplitTheStoredLists() {
        // "[a, b, ]" yields a and b with the trailing empty item dropped. "[a,b]" stays one item,
        // so string items split only on a comma followed by a space.
        assertEquals(Arrays.asList("a", "b"), DbFileUtils.parseStringList("[a, b, ]"));
        assertEquals(Arrays.asList("a,b"), DbFileUtils.parseStringList("[a,b]"));
        assertTrue(DbFileUtils.parseStringList("[]").isEmpty());
        // Unlike the string parser, "22,3" splits into two numbers.
        assertEquals(Arrays.asList(1, 22, 3), DbFileUtils.parseIntList("[1, 22,3]"));
        try {
            DbFileUtils.parseIntList("[]");
            // Reached only if parseIntList accepts "[]"; an empty id list must throw
            // NumberFormatException.
            throw new AssertionError("an empty id list is rejected");
        } catch (NumberFormatException expected) {
        }
    }
}
