/*
 * Exercises DialogUtils.showDialogWithDefaults and its mask argument. Each call builds a fresh
 * activity, shows the dialog with the caller's Vietnamese title, message and button labels plus a
 * counting OK action, and returns the latest dialog. A mask of 255 swaps in the default title,
 * message and a lone "Ok" that never calls the caller's action. A mask of 0x10 keeps every caller
 * text and action checked here.
 */
package app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    /**
     * Besides the texts, the caller passes 0 for the integer argument, an OK action that counts
     * clicks, null for the other optional arguments, and the given mask.
     */
    private AlertDialog show(int mask, AtomicInteger okClicks) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogUtils.showDialogWithDefaults(activity, "Tiêu đề", "Nội dung", "Đồng ý", "Hủy", 0,
                () -> { okClicks.incrementAndGet(); return Unit.INSTANCE; }, null, null, mask, null);
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void fullMaskShowsDefaultTextsAndOnlyOk() {
        AtomicInteger okClicks = new AtomicInteger();
        // 255 sets all eight low bits.
        AlertDialog dialog = show(255, okClicks);

        assertEquals("Thông báo", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("Vui lòng kết nối mạng để sử dụng tính năng này !", text(dialog, android.R.id.message));
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ok", ok.getText().toString());
        // With the full mask the negative button exists but is GONE, leaving OK alone.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        ok.performClick();
        shadowOf(getMainLooper()).idle();
        // The default OK does not invoke the caller's action, so the count stays 0.
        assertEquals(0, okClicks.get());
    }

    @Test
    public void unsetBitsKeepTheCallersTextsAndActions() {
        AtomicInteger okClicks = new AtomicInteger();
        // Only bit 0x10 is set, and title, message, both labels and the OK action all stay the
        // caller's, so that bit replaces none of them.
        AlertDialog dialog = show(0x10, okClicks);

        assertEquals("Tiêu đề", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("Nội dung", text(dialog, android.R.id.message));
        assertEquals("Hủy", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Đồng ý", ok.getText().toString());

        ok.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, okClicks.get());
        // Besides counting, the OK click dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
