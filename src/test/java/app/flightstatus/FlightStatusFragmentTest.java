/*
 * Tests the flight status screen: its date tabs and calendar, the filtering and validation of the
 * flight-number input, the no-network case, and the intent a valid search sends to the web
 * container. A FLIGHT_STATUS event makes the home activity start a new MainActivity. @Before
 * builds that activity from the started intent, keeps the fragment's root view, and waits until
 * today's date shows. The helpers compute dates relative to now, format them with English patterns
 * for comparison, and type and submit a flight number.
 */
package app.flightstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import backend.Backend;
import calendar.dialog.CalendarDialogFragment;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import dates.DateTabSelector;

@RunWith(RobolectricTestRunner.class)
public class FlightStatusFragmentTest {
    /**
     * The MainActivity built from the restart intent, not the first one.
     */
    private MainActivity activity;
    /**
     * Root view of the flight status fragment; every lookup helper searches inside it.
     */
    private View screen;

    /** FLIGHT_STATUS restarts MainActivity with it as the destination; the screen opens over home with today's date. */
    @Before
    public void openFlightStatus() throws Exception {
        Backend.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home activity only starts the restart intent, which is captured on the next line;
        // the screen itself opens in the new activity.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "FLIGHT_STATUS", new WeakReference<>(home), null));
        Intent restart = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FlightStatusFragment fragment = (FlightStatusFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("FLIGHT_STATUS", fragment.getTag());
        screen = fragment.requireView();
        waitForDate(day(0));
        // The home page under the screen asks for the location permission at start.
        shadowOf(activity).clearNextStartedActivities();
    }

    /**
     * Now, moved by whole days with the time of day kept; for example, day(1) is the same clock
     * time tomorrow.
     */
    private static long day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, offset);
        return day.getTimeInMillis();
    }

    /**
     * The fixed English locale makes patterns like "EEEE" and "MMM" match the screen whatever the
     * default locale is.
     */
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(time);
    }

    private DateSelector dateSelector() {
        return screen.findViewById(R.id.dateSelector);
    }

    /** Waits for the stand-in backend's answer to show the day of [time] in the date selector. */
    private void waitForDate(long time) throws InterruptedException {
        // Polls at most 250 times at 20 ms, about five seconds, comparing only the day of month.
        // The asserts after the loop also check the weekday and the month and year.
        for (int i = 0; i < 250 && !format("dd", time).contentEquals(dateSelector().getDepDateView().getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(format("dd", time), dateSelector().getDepDateView().getText().toString());
        assertEquals(format("EEEE", time), dateSelector().getDepDayView().getText().toString());
        assertEquals(format("MMM yyyy", time), dateSelector().getDepMonthYearView().getText().toString());
    }

    private void search(String flightNumber) {
        ((TextInput) screen.findViewById(R.id.flightNumberInput)).getTextInputEditText().setText(flightNumber);
        screen.findViewById(R.id.searchButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that gives up on a branch at the first view that is not VISIBLE, so text
     * under an INVISIBLE or GONE parent does not count.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void lookUpAFlightOpensTheStatusPageInTheWebContainer() throws Exception {
        DateTabSelector tabs = screen.findViewById(R.id.flightStatusTabSelector);
        // Tab 1 is tomorrow, as the wait for day(1) confirms.
        tabs.getChildAt(1).performClick();
        waitForDate(day(1));
        // The lower-case letters are upper-cased by the input, so the request carries "DR" and
        // "123".
        search("dr123");

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalrotia.mdp.webview.WebViewActivity", web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8917/flightstatus/page", web.getStringExtra("WV_REQ_URL"));
        assertEquals("Flight status", web.getStringExtra("WV_TITLE"));
        assertEquals("DX", web.getStringExtra("WV_TYPE"));
        assertEquals("FLIGHT-STATUS", web.getStringExtra("WV_SOURCE"));
        assertEquals("FLIGHT_STATUS", web.getStringExtra("SOURCE"));
        // WV_REQ_PARAMS is a JSON string. The number splits into airline code and flight number,
        // and the date uses yyyyMMdd.
        JSONObject params = new JSONObject(web.getStringExtra("WV_REQ_PARAMS"));
        assertEquals("DR", params.getString("AIRLINE_CODE"));
        assertEquals("123", params.getString("FLIGHT_NUMBER"));
        assertEquals(format("yyyyMMdd", day(1)), params.getString("DEPARTURE_DATE"));
    }

    @Test
    public void aShortFlightNumberIsRefusedAndNoNetworkShowsTheMessage() {
        // "DR1" is too short: nothing starts and the hint text becomes visible somewhere on the
        // screen.
        search("DR1");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shows(screen, "Enter the airline code and the flight number, e.g. DR123"));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection, so even a valid number only
        // brings the toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        search("DR123");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No internet connection. Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateTabsAndTheCalendarSetTheDateShown() throws Exception {
        DateTabSelector tabs = screen.findViewById(R.id.flightStatusTabSelector);
        tabs.getChildAt(2).performClick();
        waitForDate(day(2));
        assertTrue(tabs.getChildAt(2).isSelected());

        // The calendar opens from three days back; a tapped day comes back to the screen (request 3).
        dateSelector().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The calendar is found by its fragment tag "calendar".
        CalendarDialogFragment calendar = (CalendarDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("calendar");
        ArrayList<View> cells = new ArrayList<>();
        // Day cells carry content descriptions of "day_" followed by yyyyMMdd; this picks the cell
        // for two days back.
        calendar.getCalendarPickerView().findViewsWithText(cells, "day_" + format("yyyyMMdd", day(-2)), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cells.get(0).performClick();
        // Advancing the clock by 600 ms runs the delayed tasks that close the calendar and hand
        // the day back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitForDate(day(-2));
        // A day picked in the calendar leaves every date tab unselected.
        assertFalse(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void flightNumbersKeepLettersAndDigitsUpperCasedUpToTen() {
        TextView input = ((TextInput) screen.findViewById(R.id.flightNumberInput)).getTextInputEditText();
        // A hyphen causes the whole text to be refused rather than just stripped. An 11-character
        // input is upper-cased and cut to ten, so "dr123456789" becomes "DR12345678".
        input.setText("dr-12");
        assertEquals("", input.getText().toString());
        input.setText("dr123456789");
        assertEquals("DR12345678", input.getText().toString());
    }

    @Test
    public void aDayTheServiceDoesNotCoverLeavesTheDateShown() throws Exception {
        FlightStatusFragment fragment = (FlightStatusFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Delivers a calendar result directly, with request code 3 and both ends of the range ten
        // days back.
        fragment.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FROM_DATE", day(-10)).putExtra("TO_DATE", day(-10)));
        // 25 rounds of 20 ms give the date request time to answer before the check that today is
        // still shown.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitForDate(day(0));
    }
}
