/*
 * Drives the Book tab's search page through its real views. It covers tab and label texts, airport
 * picking narrowed by routes and swapping, dates chosen in the calendar, and passenger, cabin,
 * miles and card choices. It also covers refusal of an incomplete search and re-running a recent
 * search. Before each test the local backend and the main activity are started and the Book tab is
 * selected. Asynchronous work is awaited with waitFor, which idles the main looper between sleeps.
 * Dialogs are found by fragment tag after idling, and a finished search is detected by the next
 * started WebViewActivity intent.
 */
package app.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dalrotia.mdesmdp.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.R;
import app.autocomplete.AutoCompleteDialog;
import app.availability.AvailabilityResponse;
import app.events.EventBus;
import app.model.SearchData;
import c3.JsonUtils;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.dalrotia.mdp.uikit.airportselector.AirportSelector;
import app.passenger.selection.PaxSelectionDialogFragment;
import config.AppConfig;
import datastore.DataStore;
import org.robolectric.shadows.ShadowToast;
import paxselector.PaxSelectorView;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SearchPageFragmentTest {
    private MainActivity activity;
    private SearchPageFragment page;

    /**
     * Polls at most 100 times at 50 ms (about 5 s), idling the main looper each round, then fails
     * if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void openBookTab() throws Exception {
        backend.Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the tab and idling lets the fragment transaction commit before the page is
        // looked up in the container.
        activity.binding.bottomBar.setSelectedItemId(R.id.tabBook);
        shadowOf(Looper.getMainLooper()).idle();
        page = (SearchPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theSearchPageShowsItsPartsWithTheirTexts() {
        TabLayout tabs = page.getTabView().getTabLayout();
        assertEquals(3, tabs.getTabCount());
        assertEquals("Return", tabs.getTabAt(0).getText().toString());
        assertEquals("One way", tabs.getTabAt(1).getText().toString());
        assertEquals("Book a flight", page.getPageHeader().getPageHeaderText().getText().toString());
        assertEquals("From", page.getAirportSelector().getDepartureAirportCode().getText().toString());
        assertEquals("To", page.getAirportSelector().getArrivalAirportCode().getText().toString());
        assertEquals("Travel dates", page.getDateSelector().getTitleView().getText().toString());
        assertEquals("Passengers", page.getPaxTitle().getText().toString());
        // One passenger and the Economy cabin are what the page starts with.
        assertEquals("1", page.getPaxSelector().getFieldSelectorText().getText().toString());
        assertEquals("Cabin", page.getCabinTitle().getText().toString());
        assertEquals("Economy", page.getCabinSelector().getFieldSelectorText().getText().toString());
        assertEquals("Search flights", page.getSearchButton().getText().toString());
    }

    /**
     * Idling first lets a pending dialog transaction commit, so the fragment can be found by its
     * tag.
     */
    private Fragment dialog(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the airport [code] in the open airport dialog; returns how many airports it offered. */
    private int pick(String code) {
        // The count is read before clicking. Every item whose text starts with the code is
        // clicked, so a code that prefixes several entries clicks each of them.
        ListView list = ((AutoCompleteDialog) dialog("autoComplete")).getAirportListView();
        int count = list.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            if (list.getAdapter().getItem(i).toString().startsWith(code)) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return count;
    }

    /** Picks both airports; returns how many arrivals the departure's routes offered. */
    private int pickAirports(String departure, String arrival) throws InterruptedException {
        // The one-element array lets the load callback pass the value out; the wait ends once the
        // routes map has been stored.
        String[] routes = {null};
        waitFor(() -> {
            DataStore.INSTANCE.load("airportRoutesMap", value -> {
                routes[0] = value;
                return Unit.INSTANCE;
            });
            return routes[0] != null;
        });
        click(((AirportSelector) page.getAirportSelector()).getDepartureContainer());
        // The departure list offers four airports; the arrival count returned next is what the
        // routes leave for that departure.
        assertEquals(4, pick(departure));
        return pick(arrival);
    }

    @Test
    public void airportsArePickedWithArrivalsNarrowedByRoutesAndSwapped() throws Exception {
        // After picking CDG, the arrival list offers two airports.
        assertEquals(2, pickAirports("CDG", "LHR"));
        AirportSelector selector = (AirportSelector) page.getAirportSelector();
        assertEquals("CDG", selector.getDepartureAirportCode().getText().toString());
        assertEquals("LHR", selector.getArrivalAirportCode().getText().toString());

        selector.getSwitchIcon().performClick();
        // Idling 600 ms lets the swap animation finish before the codes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("LHR", selector.getDepartureAirportCode().getText().toString());
        assertEquals("CDG", selector.getArrivalAirportCode().getText().toString());
    }

    private View day(View calendar, int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysAhead);
        ArrayList<View> cells = new ArrayList<>();
        // Cells are matched by the content description "day_" plus the date daysAhead from today
        // as yyyyMMdd; cells.get(0) throws if no cell matches.
        calendar.findViewsWithText(cells, "day_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime()),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return cells.get(0);
    }

    @Test
    public void datesPickedInTheCalendarShowOnThePage() throws Exception {
        pickAirports("CDG", "LHR");
        click(page.getDateSelector().getDateSelectorView());
        // The wait that follows polls the cell 30 days ahead until its text gains a second line,
        // meaning the fares have arrived.
        calendar.dialog.CalendarDialogFragment calendar = (calendar.dialog.CalendarDialogFragment) dialog("calendar");
        // The route's low fares (data/lowfares.json: CDG-LHR economy 90) show under the days.
        waitFor(() -> ((android.widget.TextView) day(calendar.getView(), 30)).getText().toString().contains("\n"));
        // The first tap sets the departure (10 days ahead) and the second the return (15 days
        // ahead).
        click(day(calendar.getView(), 10));
        click(day(calendar.getView(), 15));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Calendar departure = Calendar.getInstance();
        departure.add(Calendar.DAY_OF_YEAR, 10);
        Calendar back = Calendar.getInstance();
        back.add(Calendar.DAY_OF_YEAR, 15);
        // The page shows only the day of month, formatted in the device locale.
        assertEquals(new SimpleDateFormat("dd", Locale.getDefault()).format(departure.getTime()), page.getDateSelector().getDepDateView().getText().toString());
        assertEquals(new SimpleDateFormat("dd", Locale.getDefault()).format(back.getTime()), page.getDateSelector().getArrDateView().getText().toString());
    }

    /**
     * Clicks the index-th child of the dialog's root view; index 1 is the second option.
     */
    private void choose(String tag, int index) {
        click(((ViewGroup) dialog(tag).getView()).getChildAt(index));
    }

    @Test
    public void passengersCabinMilesAndCardAreChosen() {
        AppConfig.setLoggedIn(true);
        click(page.getPaxSelector());
        PaxSelectionDialogFragment pax = (PaxSelectionDialogFragment) dialog("pax_dialog");
        pax.paxListView.measure(0, 0);
        pax.paxListView.layout(0, 0, 1000, 2000);
        PaxSelectorView adults = (PaxSelectorView) pax.paxListView.getLayoutManager().findViewByPosition(0);
        // Starting from one adult, nine taps go past the nine-passenger limit: the last tap is
        // refused with a toast and the count stays at 9.
        for (int i = 0; i < 9; i++) click(adults.getCounterView().getPlusButtonView());
        assertEquals("You can book for up to 9 passengers", ShadowToast.getTextOfLatestToast());
        click(pax.doneButton);
        assertEquals("9", page.getPaxSelector().getFieldSelectorText().getText().toString());

        click(page.getCabinSelector());
        choose("cabin_dialog", 1);
        assertEquals("Business", page.getCabinSelector().getFieldSelectorText().getText().toString());

        assertEquals("Cash and card", page.getMilesSelector().getFieldSelectorText().getText().toString());
        click(page.getMilesSelector());
        choose("miles_and_cash_dialog", 1);
        assertEquals("Miles (0)", page.getMilesSelector().getFieldSelectorText().getText().toString());

        assertEquals("Visa", page.getPaymentCardSelector().getFieldSelectorText().getText().toString());
        click(page.getPaymentCardSelector());
        choose("payments_dialog", 1);
        assertEquals("Mastercard", page.getPaymentCardSelector().getFieldSelectorText().getText().toString());
    }

    /**
     * Returns null if nothing is stored or if load has not run the callback before returning.
     */
    private String stored(String key) {
        String[] value = {null};
        DataStore.INSTANCE.load(key, text -> {
            value[0] = text;
            return Unit.INSTANCE;
        });
        return value[0];
    }

    /**
     * Epoch milliseconds at the current time of day, moved by the given number of days.
     */
    private static long daysAhead(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return day.getTimeInMillis();
    }

    @Test
    public void anIncompleteSearchIsRefusedAndACompleteOneOpensTheResultsAndIsSaved() throws Exception {
        pickAirports("CDG", "LHR");
        // No dates have been chosen yet, so the search is refused with a toast.
        click(page.getSearchButton());
        assertEquals("Please select your travel dates", ShadowToast.getTextOfLatestToast());

        // Return dates, then a one-way departure after the return (the calendar still sends that return),
        // then Return with its return before its departure: still no travel dates.
        page.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FROM_DATE", daysAhead(13)).putExtra("TO_DATE", daysAhead(21)));
        TabLayout tabs = page.getTabView().getTabLayout();
        click(tabs.getTabAt(1).view);
        // Results are fed straight into onActivityResult with request code 3 and FROM_DATE/TO_DATE
        // extras. On One way, the departure moves to 25 days ahead while the earlier return of 21
        // days is still sent.
        page.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FROM_DATE", daysAhead(25)).putExtra("TO_DATE", daysAhead(21)));
        // Back on Return, the return (21 days) is before the departure (25), so the dates still
        // count as missing.
        click(tabs.getTabAt(0).view);
        // Resetting means the next assertion sees only the toast from this tap.
        ShadowToast.reset();
        click(page.getSearchButton());
        assertEquals("Please select your travel dates", ShadowToast.getTextOfLatestToast());

        // Valid dates: departure 10 days ahead and return 15 days ahead.
        page.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FROM_DATE", daysAhead(10)).putExtra("TO_DATE", daysAhead(15)));
        shadowOf(Looper.getMainLooper()).idle();
        click(page.getSearchButton());
        // The results request carries the chosen departure airport as B_LOCATION_1.
        assertTrue(resultsOpened().getStringExtra("WV_REQ_PARAMS").contains("B_LOCATION_1=CDG"));
        // The finished search is saved among recent searches with its "DEP - ARR" text.
        assertTrue(stored("recent_search_data_key").contains("CDG - LHR"));
    }

    @Test
    public void aTappedRecentSearchRefillsThePageAndRunsAgain() throws Exception {
        // Reuses the page's current search data object and changes it in place before saving it as
        // JSON.
        SearchData saved = page.getSearchViewModel().getCurrentState().getSearchData();
        saved.getAirports().setDepartureCode("CDG");
        saved.getAirports().setArrivalCode("JFK");
        saved.getAirports().setArrivalCity("New York");
        saved.getCalendarData().setDepartureTime(daysAhead(20));
        saved.getCalendarData().setReturnTime(daysAhead(27));
        saved.setPrimaryText("CDG - JFK");
        DataStore.INSTANCE.save("recent_search_data_key", JsonUtils.toJson(Arrays.asList(saved)), null);

        // The third header icon opens the recent-search dialog.
        click(page.getPageHeader().getPageHeaderIcon3());
        androidx.recyclerview.widget.RecyclerView list = ((app.recentsearch.RecentSearchDialog) dialog("recent_search_dialog")).getRecentSearchList();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Tapping the only row refills the page and starts the search again, which resultsOpened
        // then waits for.
        click(list.getLayoutManager().findViewByPosition(0));
        assertEquals("JFK", page.getAirportSelector().getArrivalAirportCode().getText().toString());
        resultsOpened();
    }

    /** Waits for the search's answer to open the results page in the web container. */
    private Intent resultsOpened() throws InterruptedException {
        // Each round drains every queued started intent and keeps the last WebViewActivity one, so
        // other activity starts do not end the wait.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // getComponent can be null for an implicit intent, so it is checked before reading
                // the class name.
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith("WebViewActivity")) started[0] = next;
            }
            return started[0] != null;
        });
        assertTrue(started[0].getStringExtra("WV_REQ_URL").contains("/booking/results"));
        return started[0];
    }
}
