/*
 * Tests the home page: the header and welcome texts, one trip card per journey of upcoming
 * bookings, boarding-pass buttons matched from stored passes, storage of the location-permission
 * answer, handing a location to the geocoder service, and airport codes and card images. Each test
 * seeds DataStore before startApp builds MainActivity, so the home fragment finds the data when it
 * is created. Booking data comes from TripBuilderTest's booking.json fixture, keyed by its booking
 * reference.
 */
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
    /** The trip list as the web container stores it: booking ABC123 (DA101/DA202 on 1 Mar 2030, DA303 on 10-11 Mar 2030). */
    private static String storedBooking() {
        // Wraps the fixture in a JSON object keyed by its booking reference, the shape DB_TRIPLIST
        // holds.
        return "{\"ABC123\":[" + TripBuilderTest.read("booking.json") + "]}";
    }

    /**
     * Saves the trip list and builds a new MainActivity, then idles so the home fragment is
     * committed. It can run more than once in a test; each call gives a fresh activity and
     * fragment.
     */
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
        String booking = TripBuilderTest.read("booking.json");
        // The copy re-keyed PAST01 and moved to 2020 lies in the past. The two cards expected are
        // the two journeys of ABC123: the 1 Mar flights and the 10–11 Mar flight.
        HomePageFragment home = startApp("{\"PAST01\":[" + booking.replace("ABC123", "PAST01").replace("2030-", "2020-") + "],\"ABC123\":[" + booking + "]}");
        assertEquals("Home", home.getPageHeader().getPageHeaderText().getText().toString());
        assertEquals("Welcome aboard", home.getWelcomeText1().getText().toString());
        assertEquals("Your upcoming trips", home.getWelcomeText2().getText().toString());
        assertEquals(2, home.getHomePageStateHandler().getCardPager().getAdapter().getCount());
        TripCardView first = card(home, 0);
        assertEquals("CDG", first.getSourceAirportCodeText().getText().toString());
        assertEquals("JFK", first.getDestAirportCodeText().getText().toString());
        assertEquals("New York", first.getDestCityNameText().getText().toString());
        assertEquals("DA101", first.getFlightNumberText().getText().toString());
        assertEquals("Trip to New York", first.getCompactContent1().getText().toString());
        TripCardView second = card(home, 1);
        assertEquals("10 Mar 2030", second.getJourneyStartDateText().getText().toString());
        assertEquals("11 Mar 2030", second.getJourneyEndDateText().getText().toString());

        // An empty list "{}" creates no pager and injects no views.
        HomePageFragment empty = startApp("{}");
        assertNull(empty.getHomePageStateHandler().getCardPager());
        assertEquals(0, empty.getLayoutForInjection().getChildCount());
    }

    @Test
    public void aFlightWithAStoredBoardingPassGetsTheBoardingPassButtonThatOpensThePass() throws Exception {
        // DA101's pass is stored under the lower-case "abc123" and still gets its card the button,
        // so the booking reference matches regardless of case. DA303's pass is under a different
        // reference, so the second card gets no button.
        DataStore.Companion.save("DB_SSCI_BOARDINGPASS", "[{\"pnr\":\"abc123\",\"flightNumber\":\"DA101\",\"lastName\":\"LOVELACE\"},"
                + "{\"pnr\":\"ABC123\",\"flightNumber\":\"DA202\"},{\"pnr\":\"OTHER1\",\"flightNumber\":\"DA303\"}]", null);
        HomePageFragment home = startApp(storedBooking());
        TripCardView outbound = card(home, 0);
        assertEquals(View.VISIBLE, outbound.getBottomLayerButton().getVisibility());
        assertEquals("Boarding pass", outbound.getBottomLayerButton().getText().toString());
        assertEquals("DA101", outbound.getFlightNumberText().getText().toString());
        assertFalse(outbound.getJourneyStartDateText().getText().toString().isEmpty());
        assertNotEquals("Boarding pass", card(home, 1).getBottomLayerButton().getText().toString());

        // The sleep lets background work finish before idle. The pass screen then receives a list
        // of one pass under boardingPassData.
        outbound.getBottomLayerButton().performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = home.requireActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("BOARDING_PASS_DETAILS_FRAGMENT", screen.getTag());
        assertEquals(1, ((List<?>) screen.getArguments().get("boardingPassData")).size());
        int screens = home.requireActivity().getSupportFragmentManager().getBackStackEntryCount();
        // Saving passes again while the pass screen is open must not push another screen: the
        // back-stack count stays the same.
        DataStore.Companion.save("DB_SSCI_BOARDINGPASS", "[{\"pnr\":\"abc123\",\"flightNumber\":\"DA101\",\"lastName\":\"LOVELACE\"}]", null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screens, home.requireActivity().getSupportFragmentManager().getBackStackEntryCount());

        // Only the later flight has a pass: the trip's own card gets the button, which opens the booking's passes.
        DataStore.Companion.save("DB_SSCI_BOARDINGPASS", "[{\"pnr\":\"ABC123\",\"flightNumber\":\"DA202\"}]", null);
        // Here only the later flight, DA202, has a pass, yet the first card, which shows DA101,
        // still gets the button.
        HomePageFragment later = startApp(storedBooking());
        TripCardView tripCard = card(later, 0);
        assertEquals(View.VISIBLE, tripCard.getBottomLayerButton().getVisibility());
        tripCard.getBottomLayerButton().performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        screen = later.requireActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("BOARDING_PASS_DETAILS_FRAGMENT", screen.getTag());
        assertEquals(1, ((List<?>) screen.getArguments().get("boardingPassData")).size());
    }

    @Test
    public void locationPermissionResultIsStored() {
        HomePageFragment home = startApp("{}");
        SharedPreferences prefs = PreferencesHolder.INSTANCE.getPreferences();
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
        // Request code 5. A result of 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. The
        // default values in the getBoolean calls make each assert fail if the key was never
        // written.
        home.onRequestPermissionsResult(5, permissions, new int[]{0});
        assertTrue(prefs.getBoolean("ALLOW_ACCESS_LOCATION", false));
        assertFalse(prefs.getBoolean("LOCATION_PERMISSION_DENIED", false));
        home.onRequestPermissionsResult(5, permissions, new int[]{-1});
        assertFalse(prefs.getBoolean("ALLOW_ACCESS_LOCATION", true));
        assertTrue(prefs.getBoolean("LOCATION_PERMISSION_DENIED", false));
    }

    @Test
    public void aGrantSendsTheLocationToTheGeocoderWhosePlaceBecomesTheSelectedCard() {
        HomePageFragment home = startApp("{}");
        Location here = new Location("gps");
        here.setLatitude(51.47);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A GPS fix with only the latitude set, plus the granted permission, lets the fragment
        // read a last known location.
        shadowOf(locations).setLastKnownLocation("gps", here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");

        home.onRequestPermissionsResult(5, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{0});
        // The grant starts GeoCoderIntentService with the Location in the "LOCATION" extra; the
        // latitude is compared within 0.001.
        Intent geocode = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GeoCoderIntentService.class.getName(), geocode.getComponent().getClassName());
        assertEquals(51.47, ((Location) geocode.getParcelableExtra("LOCATION")).getLatitude(), 0.001);
        // The geocoder's answer reaches the page as the observer's next value.
        home.onNext("London");
        // The place name from onNext is stored under AppConfig.getStoreKey().
        assertEquals("London", PreferencesHolder.INSTANCE.getPreferences().getString(AppConfig.getStoreKey(), null));
    }

    @Test
    public void airportCodesAndImages() throws Exception {
        Backend.start();
        // Codes are upper-cased and stored once each. The expected map has no key 2: the duplicate
        // "lhr" uses up a position without adding an entry, so JFK lands at 3.
        AirportImageHelper.saveAirportCode("LHR");
        AirportImageHelper.saveAirportCode("cdg");
        AirportImageHelper.saveAirportCode("lhr");
        AirportImageHelper.saveAirportCode("JFK");
        HashMap<Integer, String> expected = new HashMap<>();
        expected.put(0, "LHR");
        expected.put(1, "CDG");
        expected.put(3, "JFK");
        assertEquals(expected, AirportImageHelper.getAirportCodes());

        // LHR has a bundled picture; MAD has none: the stand-in's placeholder arrives from airportImageUrl.
        HomePageFragment home = startApp("{\"ABC123\":[" + TripBuilderTest.read("booking.json").replace("CDG", "LHR").replace("JFK", "MAD") + "]}");
        assertNotNull(card(home, 1).getTopLayoutImage().getDrawable());
        ImageView remote = card(home, 0).getTopLayoutImage();
        // Polls up to 100 times, advancing the clock 100 ms each round, until a BitmapDrawable
        // replaces whatever drawable was shown first.
        for (int i = 0; i < 100 && !(remote.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(remote.getDrawable() instanceof BitmapDrawable);
    }
}
