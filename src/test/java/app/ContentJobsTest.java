/*
 * Runs the main activity under Robolectric against a copy of a served database and checks the
 * category tab, the reading detail screen and the storage fetch. Each test copies the database
 * file, then creates the storage and database singletons, and only then builds the activity,
 * because the activity reads them as it starts. Helpers advance the main looper and look up the
 * fragment in the container, so each check sees the screen after its transactions and posted work
 * have run.
 */
package app;

import static android.os.Looper.getMainLooper;
import static app.database.DbFileUtilsTest.SERVED_DB;
import static app.database.DbFileUtilsTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.compass.CompassDetailFragment;
import app.database.DBManager;
import app.fragments.CategoryFragment;
import app.fragments.CategoryFragment2;
import app.fragments.WebFragment;
import app.storage.StorageManager;

import com.brarano.laban.ui.main.MainActivity;

import network.NetworkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import res.ViewIds;

/** Jobs 5 (reading detail) and 10 (categories) in the main activity, and the storage fetch. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    private MainActivity activity;

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each round (about 5 s),
     * then fails if the condition is still false.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private Fragment shown() {
        // Advancing a second of looper time lets pending fragment transactions commit before the
        // container is queried.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER);
    }

    private RecyclerView list(int id) {
        return shown().requireView().findViewById(id);
    }

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Replacing the file on every run gives each test an untouched database, even after
        // another test dropped a table.
        Files.copy(SERVED_DB.toPath(), new File(context.getFilesDir(), "phongthuy.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        StorageManager.Companion.initializeInstance(context);
        DBManager.setInstance(new DBManager(context));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void middleTabListsCategoriesAndAContentOpensAsAPage() throws Exception {
        activity.findViewById(ViewIds.middleButtonBar).performClick();
        assertTrue(shown() instanceof CategoryFragment);
        // The expected row count includes only categories whose isHide is not 'true' in any letter
        // case.
        assertEquals(count("SELECT COUNT(*) FROM category WHERE lower(isHide) <> 'true'"), list(ViewIds.recyclerList).getAdapter().getItemCount());
        list(ViewIds.recyclerList).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shown() instanceof CategoryFragment2);
        assertTrue(list(ViewIds.recyclerList).getAdapter().getItemCount() > 0);
        View row = list(ViewIds.recyclerList).findViewHolderForAdapterPosition(0).itemView;
        String title = ((TextView) row.findViewById(ViewIds.title)).getText().toString();
        row.performClick();
        assertTrue(shown() instanceof WebFragment);
        // The title of the tapped row must carry through to the page that opens.
        assertEquals(title, ((TextView) shown().requireView().findViewById(ViewIds.titleText)).getText().toString());
    }

    @Test
    public void aCategoryWhoseContentsCannotBeReadShowsItsEmptyPanel() throws Exception {
        // Dropping the content table makes reading a category's contents fail, so the screen
        // should hide its progress bar and show its footer panel.
        DBManager.Companion.getInstance().getHelper().getWritableDatabase().execSQL("DROP TABLE content");
        activity.findViewById(ViewIds.middleButtonBar).performClick();
        list(ViewIds.recyclerList).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shown() instanceof CategoryFragment2);
        assertEquals(View.GONE, shown().requireView().findViewById(ViewIds.progressBar).getVisibility());
        assertEquals(View.VISIBLE, shown().requireView().findViewById(ViewIds.footerPanel).getVisibility());
    }

    @Test
    public void readingDetailListsTheContentsOfTheElement() throws Exception {
        // The header is 1 if category 1 exists, else 0, and it is added to the count of matching
        // contents.
        int header = count("SELECT COUNT(*) FROM category WHERE id = 1");
        activity.onFortuneSubmit("1990", "Nam", "Khảm", "Thủy", "Bắc", "Canh Ngọ", "Thủy", 0, 0, 0f, true);
        waitFor(() -> shown() instanceof CompassDetailFragment && list(ViewIds.list).getVisibility() == View.VISIBLE);
        // With "Thủy" the list shows each content whose html mentions menh-thuy, plus the header.
        assertEquals(count("SELECT COUNT(*) FROM content WHERE html LIKE '%menh-thuy%'") + header, list(ViewIds.list).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shown().requireView().findViewById(ViewIds.footer).getVisibility());
        // Without ads the footer stays hidden.
        activity.onFortuneSubmit("1990", "Nam", "Khảm", "Thủy", "Bắc", "Canh Ngọ", "Không có", 0, 0, 0f, false);
        waitFor(() -> shown() instanceof CompassDetailFragment && list(ViewIds.list).getVisibility() == View.VISIBLE);
        // The "Không có" submission matches no content, so only the header rows remain.
        assertEquals(header, list(ViewIds.list).getAdapter().getItemCount());
        assertEquals(View.GONE, shown().requireView().findViewById(ViewIds.footer).getVisibility());
    }

    @Test
    public void readingDetailFallsBackToTheStorageContentsWithoutAContentTable() throws Exception {
        DBManager.Companion.getInstance().getHelper().getWritableDatabase().execSQL("DROP TABLE content");
        // The JSON file sits two folders above the database file, under json/.
        String json = new String(Files.readAllBytes(new File(SERVED_DB.getParentFile().getParentFile(), "json/content.json").toPath()), "UTF-8");
        // Counts html values that contain menh-thuy before their closing quote, which is the
        // number of rows expected from the fallback.
        long expected = Pattern.compile("\"html\": \"[^\"]*menh-thuy").matcher(json).results().count();
        // This guards against the test passing with zero on both sides.
        assertTrue(expected > 0);
        activity.onFortuneSubmit("1990", "Nam", "Khảm", "Thủy", "Bắc", "Canh Ngọ", "Thủy", 0, 0, 0f, true);
        waitFor(() -> shown() instanceof CompassDetailFragment && list(ViewIds.list).getVisibility() == View.VISIBLE);
        assertEquals(expected, list(ViewIds.list).getAdapter().getItemCount());
    }

    @Test
    public void networkManagerFetchesFromTheStorageBaseAndReportsMissingFiles() throws Exception {
        StorageManager.Companion.getInstance().downloadHtml("x", url -> kotlin.Unit.INSTANCE);
        String[] result = new String[2];
        // The callback writes into array slots so the lambda can check them: slot 0 holds the
        // success data and slot 1 holds the error class name.
        NetworkManager.Callback callback = new NetworkManager.Callback() {
            @Override
            public void onSuccess(String data) {
                result[0] = data;
            }

            @Override
            public void onError(Exception e) {
                result[1] = e.getClass().getSimpleName();
            }
        };
        new NetworkManager().fetchFromBase("json/content.json", callback);
        new NetworkManager().fetchFromBase("json/none.json", callback);
        // Both fetches must report before either one is checked.
        waitFor(() -> result[0] != null && result[1] != null);
        assertTrue(result[0].startsWith("{") && result[0].contains("\"items\""));
        assertEquals("FileNotFoundException", result[1]);
    }
}
