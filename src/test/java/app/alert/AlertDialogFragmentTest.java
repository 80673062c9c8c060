/*
 * Checks what the alert dialog shows when given all its texts and when left to its defaults: the
 * title, message and button labels, which buttons are visible, and whether it can be cancelled.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {

    private AlertDialogFragment show(AlertDialogFragment fragment) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment.show(activity.getSupportFragmentManager(), "alert");
        // Showing a fragment only queues a transaction; idling the main looper runs it, so the
        // dialog's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void showsTitleMessageAndHidesTheButtonWithEmptyText() {
        // An empty second button text hides that button, and the last argument, false, makes the
        // dialog non-cancelable.
        AlertDialogFragment fragment = show(AlertDialogFragment.Companion.newInstance(
                "Seat changed", "Your seat is now 12A.", "Keep", "", null, null, false));
        assertEquals("Seat changed", fragment.getAlertTitle().getText().toString());
        assertEquals("Your seat is now 12A.", fragment.getAlertMessage().getText().toString());
        assertEquals("Keep", fragment.getPrimaryButton().getText().toString());
        assertEquals(View.VISIBLE, fragment.getPrimaryButton().getVisibility());
        assertEquals(View.GONE, fragment.getSecondaryButton().getVisibility());
        assertEquals(false, fragment.isCancelable());
    }

    @Test
    public void defaultTitleAndButtonsComeFromTheSettings() {
        // In the mask, bits 1, 4, 8, 0x10, 0x20 and 0x40 mark arguments 0 and 2 to 6 as defaulted,
        // so only the message is used; the passed false is ignored, and title, labels and
        // cancelable come from the defaults.
        AlertDialogFragment fragment = show(AlertDialogFragment.Companion.newInstance$default(
                AlertDialogFragment.Companion, null, "Check your passport.", null, null, null, null, false,
                1 | 4 | 8 | 0x10 | 0x20 | 0x40, null));
        assertEquals("Passenger information", fragment.getAlertTitle().getText().toString());
        assertEquals("OK", fragment.getPrimaryButton().getText().toString());
        assertEquals("Cancel", fragment.getSecondaryButton().getText().toString());
        assertEquals(View.VISIBLE, fragment.getSecondaryButton().getVisibility());
        assertEquals(true, fragment.isCancelable());
    }
}
