/*
 * Opens CalendarDialogFragment over MainActivity with a target fragment that keeps the Intent
 * passed to onActivityResult. Day cells are tapped and FROM_DATE and TO_DATE are read from that
 * Intent. The backend is started before the activity so the return-trip test can load low fares
 * into the cells. Cells are found by content description, "day_" plus the date as yyyyMMdd. Days
 * are counted from today, so dates are compared by day of year.
 */
package calendar.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalrotia.mdesmdp.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarDialogFragmentTest {
    public static class Target extends Fragment {
        /**
         * Stays null until the dialog delivers a result.
         */
        Intent result;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            result = data;
        }
    }

    private MainActivity activity;
    private Target target;
    private CalendarDialogFragment dialog;

    @Before
    public void startApp() throws Exception {
        backend.Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        target = new Target();
        activity.getSupportFragmentManager().beginTransaction().add(target, "target").commitNow();
    }

    private void open(String tripType, String fareFamily) {
        dialog = CalendarDialogFragment.Companion.newInstance("Dates", 0L, 0L, tripType, null, null, new tracking.ScreenTracker() { },
                null, false, "UTC", "CDG", "JFK", fareFamily, "", false);
        // Target ignores the request code 3 and keeps only the data.
        dialog.setTargetFragment(target, 3);
        dialog.show(activity.getSupportFragmentManager(), "calendar_dialog");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar daysAhead(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return day;
    }

    private TextView cell(Calendar day) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getCalendarPickerView().findViewsWithText(found, "day_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime()),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Takes the first match, and throws if the day has no cell on screen.
        return (TextView) found.get(0);
    }

    private void tap(Calendar day) {
        cell(day).performClick();
        // Advances the main looper by 600 ms so work delayed after the click runs before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void aOneWayDayIsReturned() {
        open("O", "");
        tap(daysAhead(10));
        // Only the day of year is compared, because the returned millis need not carry the same
        // time of day as daysAhead.
        assertEquals(daysAhead(10).get(Calendar.DAY_OF_YEAR), dayOf(target.result.getLongExtra("FROM_DATE", 0)));
    }

    @Test
    public void aReturnTripShowsTheBackendsLowFaresAndReturnsBothDays() throws Exception {
        open("R", "ECO");
        Calendar departure = daysAhead(20);
        // A cell gains a second line with the fare once fares load. This waits up to 50 rounds of
        // 100 ms for the newline.
        for (int i = 0; i < 50 && !cell(departure).getText().toString().contains("\n"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int weekday = departure.get(Calendar.DAY_OF_WEEK);
        // The expected fare is 483 on a Friday or Sunday departure and 420 otherwise. A Friday the
        // 12th, for example, reads "12\n483".
        String fare = weekday == Calendar.FRIDAY || weekday == Calendar.SUNDAY ? "483" : "420";
        assertEquals(departure.get(Calendar.DAY_OF_MONTH) + "\n" + fare, cell(departure).getText().toString());
        tap(departure);
        // The first tap sets the departure and the second the return seven days later. Both reach
        // the target's result.
        tap(daysAhead(27));
        assertEquals(departure.get(Calendar.DAY_OF_YEAR), dayOf(target.result.getLongExtra("FROM_DATE", 0)));
        assertEquals(daysAhead(27).get(Calendar.DAY_OF_YEAR), dayOf(target.result.getLongExtra("TO_DATE", 0)));
        SimpleDateFormat label = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        assertEquals(label.format(departure.getTime()), dialog.getDepartureDateText().getText().toString());
        assertEquals(label.format(daysAhead(27).getTime()), dialog.getReturnDateText().getText().toString());
        // The dialog stays open after a full return range is picked.
        assertTrue(dialog.getDialog().isShowing());
    }

    private static int dayOf(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        // Converts millis to a day of year in the default time zone, the same zone daysAhead uses.
        return day.get(Calendar.DAY_OF_YEAR);
    }
}
