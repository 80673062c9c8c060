package ui.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import booking.trip.TripBuilder;
import booking.trip.TripBuilderTest;
import booking.trip.TripRepository;
import c3.JsonUtils;
import com.dalrotia.mdesmdp.activities.MainActivity;
import config.AppConfig;
import datastore.DataStore;
import presenters.UpcomingTripPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import trips.Trip;

@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {
    private MainActivity activity;

    private void openMyTrips(List<Trip> stored) {
        DataStore.INSTANCE.save(TripRepository.KEY, JsonUtils.toJson(stored), null);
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
        for (Object f : trips().getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** Each shown row's route, dates and booking reference. */
    private static List<String> rows(RecyclerView list) {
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

    private static List<Trip> booking() {
        List<Trip> trips = new ArrayList<>(TripBuilder.INSTANCE.parseTrips(TripBuilderTest.read("booking.json")));
        Trip past = new Trip("PST001", "Lovelace", "Ada", 1_600_000_000_000L, 1_600_010_000_000L);
        past.setOriginLabel("Oslo (OSL)");
        past.setDestinationLabel("Rome (ROM)");
        trips.add(past);
        return trips;
    }

    @Test
    public void upcomingAndPastTripsShowInTheirTabs() {
        openMyTrips(booking());
        List<String> upcoming = rows(page(UpcomingTripFragment.class).getListView());
        assertEquals("Paris (PAR) - New York (NYC) | 01 Mar 2030 - 01 Mar 2030 | Booking reference ABC123", upcoming.get(0));
        assertEquals("New York (NYC) - Paris (PAR) | 10 Mar 2030 - 11 Mar 2030 | Booking reference ABC123", upcoming.get(1));
        assertEquals(2, upcoming.size());
        PastTripFragment past = page(PastTripFragment.class);
        assertEquals("[Oslo (OSL) - Rome (ROM) | 13 Sep 2020 - 13 Sep 2020 | Booking reference PST001]", rows(past.getResultsList()).toString());
        assertEquals(View.GONE, past.getEmptyView().getVisibility());
    }

    @Test
    public void aBookingTheWebContainerStoredShowsWithItsTrips() throws Exception {
        DataStore.INSTANCE.save(TripRepository.KEY, "{\"ABC123\":[" + TripBuilderTest.read("booking.json") + "]}", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.bottomBar.setSelectedItemId(R.id.tabTrips);
        idle();
        assertEquals(2, rows(page(UpcomingTripFragment.class).getListView()).size());
    }

    @Test
    public void withNoTripsTheEmptyViewsShow() {
        openMyTrips(new ArrayList<>());
        assertEquals(View.VISIBLE, page(PastTripFragment.class).getEmptyView().getVisibility());
        assertEquals(View.VISIBLE, page(UpcomingTripFragment.class).getEmptyView().getVisibility());
        assertEquals("You have no past trips.", page(PastTripFragment.class).getEmptyView().getText().toString());
    }

    @Test
    public void backFromTheProfileShowsTheTripsAgain() {
        openMyTrips(booking());
        AppConfig.setLoggedIn(true);
        activity.binding.bottomBar.setSelectedItemId(R.id.tabProfile);
        idle();
        activity.onBackPressed();
        idle();
        assertEquals(2, rows(page(UpcomingTripFragment.class).getListView()).size());
    }

    @Test
    public void pullToRefreshShowsTheTripTheBackendAnswers() throws Exception {
        backend.Backend.start();
        openMyTrips(booking());
        UpcomingTripFragment upcoming = page(UpcomingTripFragment.class);
        ((UpcomingTripPresenter) upcoming.getPresenter()).refresh();
        for (int i = 0; i < 100 && rows(upcoming.getListView()).get(0).contains("01 Mar"); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("Paris (PAR) - New York (NYC) | 02 Mar 2030 - 02 Mar 2030 | Booking reference ABC123", rows(upcoming.getListView()).get(0));
    }

    @Test
    public void tappingATripOpensItsDetailsInTheWebContainer() throws Exception {
        openMyTrips(booking());
        RecyclerView list = page(UpcomingTripFragment.class).getListView();
        rows(list);
        list.getChildAt(0).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalrotia.mdp.webview.WebViewActivity", intent.getComponent().getClassName());
        assertEquals("DX", intent.getStringExtra("WV_TYPE"));
        assertEquals("http://127.0.0.1:8917/trips/details", intent.getStringExtra("WV_REQ_URL"));
        JSONObject params = new JSONObject(intent.getStringExtra("WV_REQ_PARAMS"));
        assertEquals("ABC123", params.getString("recLoc"));
        assertEquals("Lovelace", params.getString("lastName"));
    }
}
