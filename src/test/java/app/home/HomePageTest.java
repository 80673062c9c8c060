package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.R;
import app.airport.AirportImageHelper;
import app.airport.TripCardView;
import backend.Backend;
import booking.trip.TripBuilderTest;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.GeoCoderIntentService;
import config.AppConfig;
import datastore.DataStore;
import prefs.PreferencesHolder;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private static final long DAY = 24L * 3600 * 1000;
    private static final long NOW = System.currentTimeMillis();

    /** A trip of the stored list, in the form Gson gives trips.Trip. */
    private static String trip(String pnr, long departure, String from, String to, String flight, boolean segmentPass, String extra) {
        return "{\"eloc\":\"" + pnr + "\",\"lastName\":\"SMITH\",\"firstName\":\"ANN\",\"beginDateTimeGMT\":" + departure
                + ",\"endDateTimeGMT\":" + (departure + 3 * 3600 * 1000) + ",\"departureCode\":\"" + from + "\",\"arrivalCode\":\"" + to
                + "\",\"originCityName\":\"City " + from + "\",\"destinationCityName\":\"City " + to + "\""
                + ",\"duration\":\"7200000\"" + extra + ",\"watchData\":[{\"flightNumber\":\"" + flight
                + "\",\"airlineCode\":\"XY\",\"departureAirportCode\":\"" + from + "\",\"arrivalAirportCode\":\"" + to
                + "\",\"departureDateTime\":" + departure + ",\"hasBoardingPass\":" + segmentPass + "}]}";
    }

    /** The trip list as the web container stores it: booking ABC123 (DA101/DA202 on 1 Mar 2030, DA303 on 10-11 Mar 2030). */
    private static String storedBooking() {
        return "{\"ABC123\":[" + TripBuilderTest.read("booking.json") + "]}";
    }

    private HomePageFragment startApp(String tripList) {
        DataStore.Companion.save("DB_TRIPLIST", tripList, null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (HomePageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static TripCardView card(HomePageFragment home, int index) {
        // The pager makes the pages next to the current one, in their order.
        return (TripCardView) home.getHomePageStateHandler().getCardPager().getChildAt(index);
    }

    @Test
    public void homeShowsHeaderWelcomeAndOneCardPerUpcomingTrip() {
        HomePageFragment home = startApp("[" + trip("PAST01", NOW - 10 * DAY, "LHR", "JFK", "1", false, "") + ","
                + trip("ABC123", NOW + 5 * DAY, "LHR", "CDG", "123", false, "") + ","
                + trip("DEF456", NOW + 9 * DAY, "CDG", "LHR", "456", false, "") + "]");
        assertEquals("Home", home.getPageHeader().getPageHeaderText().getText().toString());
        assertEquals("Welcome aboard", home.getWelcomeText1().getText().toString());
        assertEquals("Your upcoming trips", home.getWelcomeText2().getText().toString());
        assertEquals(2, home.getHomePageStateHandler().getCardPager().getAdapter().getCount());
        TripCardView first = card(home, 0);
        assertEquals("LHR", first.getSourceAirportCodeText().getText().toString());
        assertEquals("CDG", first.getDestAirportCodeText().getText().toString());
        assertEquals("City CDG", first.getDestCityNameText().getText().toString());
        assertEquals("XY123", first.getFlightNumberText().getText().toString());
        assertEquals("Trip to City CDG", first.getCompactContent1().getText().toString());

        TripCardView stored = card(startApp(storedBooking()), 1);
        assertEquals("10 Mar 2030", stored.getJourneyStartDateText().getText().toString());
        assertEquals("11 Mar 2030", stored.getJourneyEndDateText().getText().toString());

        HomePageFragment empty = startApp("[]");
        assertNull(empty.getHomePageStateHandler().getCardPager());
        assertEquals(0, empty.getLayoutForInjection().getChildCount());
    }

    @Test
    public void cardButtonsOpenTheBoardingPassAndTheCheckinPage() throws Exception {
        DataStore.Companion.save("DB_SSCI_BOARDINGPASS", "[{\"pnr\":\"ABC123\",\"flightNumber\":\"XY123\",\"lastName\":\"SMITH\"},"
                + "{\"pnr\":\"ABC123\",\"flightNumber\":\"XY789\"},{\"pnr\":\"OTHER1\",\"flightNumber\":\"XY123\"}]", null);
        HomePageFragment home = startApp("[" + trip("ABC123", NOW + DAY, "LHR", "CDG", "123", true, "") + ","
                + trip("DEF456", NOW + 2 * DAY, "CDG", "LHR", "456", false,
                ",\"isCheckinOpen\":true,\"checkinCloseMillis\":" + (NOW + 2 * DAY - 3600 * 1000)) + "]");

        TripCardView boarding = card(home, 0);
        assertEquals(View.VISIBLE, boarding.getBottomLayerButton().getVisibility());
        assertEquals("Boarding pass", boarding.getBottomLayerButton().getText().toString());
        assertEquals("XY123", boarding.getFlightNumberText().getText().toString());
        assertFalse(boarding.getJourneyStartDateText().getText().toString().isEmpty());
        boarding.getBottomLayerButton().performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = home.requireActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("BOARDING_PASS_DETAILS_FRAGMENT", screen.getTag());
        assertEquals(1, ((List<?>) screen.getArguments().get("boardingPassData")).size());
        int screens = home.requireActivity().getSupportFragmentManager().getBackStackEntryCount();
        DataStore.Companion.save("DB_SSCI_BOARDINGPASS", "[{\"pnr\":\"ABC123\",\"flightNumber\":\"XY123\",\"lastName\":\"SMITH\"}]", null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screens, home.requireActivity().getSupportFragmentManager().getBackStackEntryCount());

        TripCardView checkin = card(home, 1);
        assertEquals("Check in", checkin.getBottomLayerButton().getText().toString());
        checkin.getBottomLayerButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("SSCI", web.getStringExtra("WV_TYPE"));
        assertTrue(web.getStringExtra("WV_REQ_URL").startsWith("http://127.0.0.1:8917/checkin?REC_LOC=DEF456&LAST_NAME=SMITH"));
    }

    @Test
    public void aFlightWithAStoredBoardingPassGetsTheBoardingPassButton() {
        DataStore.Companion.save("DB_SSCI_BOARDINGPASS", "[{\"pnr\":\"abc123\",\"flightNumber\":\"DA101\",\"lastName\":\"LOVELACE\"},"
                + "{\"pnr\":\"OTHER1\",\"flightNumber\":\"DA303\"}]", null);
        HomePageFragment home = startApp(storedBooking());
        TripCardView outbound = card(home, 0);
        assertEquals(View.VISIBLE, outbound.getBottomLayerButton().getVisibility());
        assertEquals("Boarding pass", outbound.getBottomLayerButton().getText().toString());
        assertEquals("DA101", outbound.getFlightNumberText().getText().toString());
        assertNotEquals("Boarding pass", card(home, 1).getBottomLayerButton().getText().toString());
    }

    @Test
    public void locationPermissionResultIsStored() {
        HomePageFragment home = startApp("[]");
        SharedPreferences prefs = PreferencesHolder.INSTANCE.getPreferences();
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
        home.onRequestPermissionsResult(5, permissions, new int[]{0});
        assertTrue(prefs.getBoolean("ALLOW_ACCESS_LOCATION", false));
        assertFalse(prefs.getBoolean("LOCATION_PERMISSION_DENIED", false));
        home.onRequestPermissionsResult(5, permissions, new int[]{-1});
        assertFalse(prefs.getBoolean("ALLOW_ACCESS_LOCATION", true));
        assertTrue(prefs.getBoolean("LOCATION_PERMISSION_DENIED", false));
    }

    @Test
    public void aDisruptedTripsCardOpensTheReaccommodationPage() {
        HomePageFragment home = startApp("[" + trip("GHI789", NOW + 3 * DAY, "LHR", "CDG", "789", false, ",\"isDisrupted\":true") + "]");
        TripCardView card = card(home, 0);
        assertEquals("Your flight is disrupted", card.getTripMessageText().getText().toString());
        assertEquals("Confirm new flight", card.getBottomLayerButton().getText().toString());
        card.getBottomLayerButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8917/reaccommodation", web.getStringExtra("WV_REQ_URL"));
        assertTrue(web.getStringExtra("WV_REQ_PARAMS").contains("\"REC_LOC\":\"GHI789\""));
        assertEquals("SELF-REACCOMODATION", web.getStringExtra("WV_SOURCE"));
    }

    @Test
    public void aGrantSendsTheLocationToTheGeocoderWhosePlaceBecomesTheSelectedCard() {
        HomePageFragment home = startApp("[]");
        Location here = new Location("gps");
        here.setLatitude(51.47);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation("gps", here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");

        home.onRequestPermissionsResult(5, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{0});
        Intent geocode = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GeoCoderIntentService.class.getName(), geocode.getComponent().getClassName());
        assertEquals(51.47, ((Location) geocode.getParcelableExtra("LOCATION")).getLatitude(), 0.001);
        // The geocoder's answer reaches the page as the observer's next value.
        home.onNext("London");
        assertEquals("London", PreferencesHolder.INSTANCE.getPreferences().getString(AppConfig.getStoreKey(), null));
    }

    @Test
    public void airportCodesAndImages() throws Exception {
        Backend.start();
        AirportImageHelper.saveAirportCode("LHR");
        AirportImageHelper.saveAirportCode("cdg");
        AirportImageHelper.saveAirportCode("lhr");
        AirportImageHelper.saveAirportCode("JFK");
        HashMap<Integer, String> expected = new HashMap<>();
        expected.put(0, "LHR");
        expected.put(1, "CDG");
        expected.put(3, "JFK");
        assertEquals(expected, AirportImageHelper.getAirportCodes());

        HomePageFragment home = startApp("[" + trip("ABC123", NOW + DAY, "CDG", "LHR", "123", false, "") + "]");
        ImageView image = card(home, 0).getTopLayoutImage();
        assertNotNull(image.getDrawable());

        // JFK has no bundled picture: the stand-in's placeholder arrives from airportImageUrl.
        ImageView remote = card(startApp(storedBooking()), 0).getTopLayoutImage();
        for (int i = 0; i < 100 && !(remote.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(remote.getDrawable() instanceof BitmapDrawable);
    }
}
