/*
 * Drives the My trips tab from stored bookings. openMyTrips saves bookings as the web container
 * does, keyed by reference, then builds the main activity and selects the trips tab; page finds
 * the upcoming or past child fragment by type, and rows lays out a list and reads each row as
 * "route | dates | reference". The tests cover the upcoming and past split, a damaged stored list,
 * returning from the profile tab, a booking sent by a page and then refreshed, and tapping a trip.
 */
package ui.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import booking.trip.TripBuilderTest;
import booking.trip.TripRepository;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;
import config.AppConfig;
import datastore.DataStore;
import presenters.UpcomingTripPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {
    private MainActivity activity;

    /** Stores the bookings as the web container does, each under its reference, and opens My trips. */
    private void openMyTrips(String... bookings) throws Exception {
        JSONObject stored = new JSONObject();
        // Each booking goes under its "id" as a one-element array; two bookings with the same id
        // leave only the last.
        for (String booking : bookings) stored.put(new JSONObject(booking).getString("id"), new JSONArray().put(new JSONObject(booking)));
        // Saved before the activity is built, so the trips tab reads it when first shown.
        DataStore.INSTANCE.save(TripRepository.KEY, stored.toString(), null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.bottomBar.setSelectedItemId(R.id.tabTrips);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TripFragment trips() {
        return (TripFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T> T page(Class<T> type) {
        // Returns the first child fragment of that type, or fails with the type's simple name.
        for (Object f : trips().getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** Each shown row's route, dates and booking reference. */
    private static List<String> rows(RecyclerView list) {
        // A RecyclerView creates its row views only once measured and laid out; a fixed 1080 by
        // 1920 pixel size gives it room, and only rows that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tripRouteText)).getText() + " | " + ((TextView) row.findViewById(R.id.tripDatesText)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.tripBookingRefText)).getText());
        }
        return rows;
    }

    private static String booking() {
        return TripBuilderTest.read("booking.json");
    }

    /** The same booking, flown in September 2020. */
    private static String pastBooking() {
        // Replaces the reference and every year-month prefix of the booking's dates, so all its
        // flights fall in the past.
        return booking().replace("ABC123", "PST001").replace("2030-03-", "2020-09-");
    }

    @Test
    public void upcomingAndPastTripsShowInTheirTabs() throws Exception {
        // One upcoming booking and one past one, each with an outbound and a return flight.
        openMyTrips(booking(), pastBooking());
        List<String> upcoming = rows(page(UpcomingTripFragment.class).getListView());
        assertEquals("Paris (PAR) - New York (NYC) | 01 Mar 2030 - 01 Mar 2030 | Booking reference ABC123", upcoming.get(0));
        // Upcoming rows run earliest first, one row per flight.
        assertEquals("New York (NYC) - Paris (PAR) | 10 Mar 2030 - 11 Mar 2030 | Booking reference ABC123", upcoming.get(1));
        assertEquals(2, upcoming.size());
        PastTripFragment past = page(PastTripFragment.class);
        // Past rows run in reverse: latest flight first.
        assertEquals("[New York (NYC) - Paris (PAR) | 10 Sep 2020 - 11 Sep 2020 | Booking reference PST001, "
                + "Paris (PAR) - New York (NYC) | 01 Sep 2020 - 01 Sep 2020 | Booking reference PST001]", rows(past.getResultsList()).toString());
        // With past trips present the empty view is hidden.
        assertEquals(View.GONE, past.getEmptyView().getVisibility());
    }

    @Test
    public void withADamagedTripListTheEmptyViewsShow() {
        // Text that is not JSON, to check that a damaged list is treated as having no trips.
        DataStore.INSTANCE.save(TripRepository.KEY, "{not json", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.bottomBar.setSelectedItemId(R.id.tabTrips);
        idle();
        // Both tabs show their empty views instead of failing.
        assertEquals(View.VISIBLE, page(PastTripFragment.class).getEmptyView().getVisibility());
        assertEquals(View.VISIBLE, page(UpcomingTripFragment.class).getEmptyView().getVisibility());
        assertEquals("You have no past trips.", page(PastTripFragment.class).getEmptyView().getText().toString());
    }

    @Test
    public void backFromTheProfileShowsTheTripsAgain() throws Exception {
        openMyTrips(booking());
        // Signed in, the profile tab shows the profile rather than starting the sign-in container.
        AppConfig.setLoggedIn(true);
        activity.binding.bottomBar.setSelectedItemId(R.id.tabProfile);
        idle();
        // Back returns to the trips tab, whose list is rebuilt.
        activity.onBackPressed();
        idle();
        assertEquals(2, rows(page(UpcomingTripFragment.class).getListView()).size());
    }

    @Test
    public void aBookingAPageSendsShowsAndARefreshStoresItAsThePageDid() throws Exception {
        backend.Backend.start();
        // Starts with no stored trips, so the only booking is the one the page sends.
        DataStore.INSTANCE.clear(TripRepository.KEY, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle page = new Bundle();
        page.putString("WV_REQ_URL", "http://127.0.0.1:8917/web/page");
        page.putString("WV_SOURCE", "SELF-REACCOMODATION");
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("TEST", "WEB_VIEW", new WeakReference<>(activity), page));
        idle();
        // This page sends its booking wrapped as pageTripData rather than as a map keyed by
        // reference.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((WebViewActivity.JavascriptBridge) shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("NativeBridge"))
                .sendTripData("{\"pageTripData\":" + TripBuilderTest.read("booking.json") + "}");

        activity.binding.bottomBar.setSelectedItemId(R.id.tabTrips);
        idle();
        UpcomingTripFragment upcoming = page(UpcomingTripFragment.class);
        assertEquals("Paris (PAR) - New York (NYC) | 01 Mar 2030 - 01 Mar 2030 | Booking reference ABC123", rows(upcoming.getListView()).get(0));
        // The one booking shows as two rows, one per flight.
        assertEquals(2, rows(upcoming.getListView()).size());
        ((UpcomingTripPresenter) upcoming.getPresenter()).refresh();
        // The refresh fetches the booking from the backend in the background; this polls up to 100
        // times, 50 ms apart, until the first row no longer shows the old day.
        for (int i = 0; i < 100 && rows(upcoming.getListView()).get(0).contains("01 Mar"); i++) {
            Thread.sleep(50);
            idle();
        }
        // The first row now shows the backend's version of the flight.
        assertEquals("Paris (PAR) - New York (NYC) | 02 Mar 2030 - 02 Mar 2030 | Booking reference ABC123", rows(upcoming.getListView()).get(0));
        // The refreshed booking is stored in the same form, still parsing to two trips and
        // carrying the new departure time.
        DataStore.INSTANCE.load(TripRepository.KEY, stored -> {
            assertEquals(2, TripRepository.parseTrips(stored).size());
            assertTrue(stored.contains("2030-03-02T08:00"));
            return null;
        });
    }

    @Test
    public void tappingATripOpensItsDetailsInTheWebContainer() throws Exception {
        openMyTrips(booking());
        RecyclerView list = page(UpcomingTripFragment.class).getListView();
        // Called only to lay the list out, so row 0 exists to click.
        rows(list);
        list.getChildAt(0).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalrotia.mdp.webview.WebViewActivity", intent.getComponent().getClassName());
        // Details open in the container as type DX, with the booking reference and last name sent
        // as JSON parameters.
        assertEquals("DX", intent.getStringExtra("WV_TYPE"));
        assertEquals("http://127.0.0.1:8917/trips/details", intent.getStringExtra("WV_REQ_URL"));
        JSONObject params = new JSONObject(intent.getStringExtra("WV_REQ_PARAMS"));
        assertEquals("ABC123", params.getString("recLoc"));
        assertEquals("Lovelace", params.getString("lastName"));
    }
}
