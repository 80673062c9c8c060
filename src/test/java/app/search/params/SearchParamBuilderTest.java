/*
 * Tests how a flight search becomes the request that opens the booking web container. It covers
 * the parameters posted for the standard results page, the REFX variant with its JSON search
 * parameter, and passenger parameters for concession, unaccompanied-minor and companion cases.
 * Each test starts the main activity with no stored user profiles. It then calls
 * AvailabilityService.openResults or SearchParamBuilder.buildPaxParams directly and reads the
 * started activity intent or the returned map. A WebView shadow records what the container posts.
 * A reflective helper edits the parsed remote settings so one test can switch the booking type,
 * and restores it in a finally block.
 */
package app.search.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.model.SearchData;
import app.search.model.Cabin;
import app.search.model.TripType;
import availability.AvailabilityService;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;
import config.RemoteConfig;
import datastore.DataStore;
import model.ConcessionPax;
import model.DocumentItem;
import model.PaxData;
import web.RequestUtils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchParamBuilderTest.PostingWebView.class)
public class SearchParamBuilderTest {
    /** Records what the web container posts (Robolectric's WebView shadow has no postUrl). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static so the test can read what the container posted; each post overwrites the previous
         * one.
         */
        static String url;
        static String body;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            // Decoded with the platform default charset, then parsed as a query string by the
            // test.
            body = new String(postData);
        }
    }

    private static final long JAN_15_2027 = 1799971200000L; // 2027-01-15 00:00 GMT
    private MainActivity activity;

    @Before
    public void startApp() {
        // Clearing stored user profiles before the activity starts keeps a profile saved elsewhere
        // from changing the request.
        DataStore.INSTANCE.clear("DB_USERPROFILES_RESPONSE", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Builds a group of [count] travellers of [type]; the UNN cases pass one date-of-birth
     * document per traveller.
     */
    private static ConcessionPax pax(String type, int count, DocumentItem... documents) {
        return new ConcessionPax(type, null, null, count, true, false, null, false, false, false, false, Arrays.asList(documents));
    }

    private Intent webContainer() {
        // Idling first lets the activity start posted by openResults run before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalrotia.mdp.webview.WebViewActivity", intent.getComponent().getClassName());
        return intent;
    }

    /** The settings file's bookingType, changed in the parsed settings for one test. */
    private static void setBookingType(String type) throws Exception {
        // The Kotlin lazy property lives in a static field with the $delegate suffix. Reading
        // getValue() forces the settings to be parsed, and put edits that parsed object in place,
        // so the change lasts until it is set back.
        Field settings = RemoteConfig.class.getDeclaredField("settings$delegate");
        settings.setAccessible(true);
        ((JSONObject) ((kotlin.Lazy<?>) settings.get(null)).getValue()).getJSONObject("values").put("bookingType", type);
    }

    /** A return search LHR-LIS, 15 to 20 Jan 2027, two adults and a child, Economy Flex. */
    private static SearchData returnSearch() {
        SearchData search = new SearchData();
        // "R" selects a return trip, which adds a second, reversed leg to the request.
        search.getTripTypes().setSelected(new TripType("R", 0, false));
        search.getAirports().setDepartureCode("LHR");
        search.getAirports().setArrivalCode("LIS");
        search.getCalendarData().setTimeZone("GMT");
        search.getCalendarData().setDepartureTime(JAN_15_2027);
        // The return is five days later: 5 × 86,400,000 ms.
        search.getCalendarData().setReturnTime(JAN_15_2027 + 5 * 86400000L);
        search.getCabinData().setSelectedCabin(new Cabin("ECOFLEX", "Economy Flex"));
        // Three travellers in all, giving TRAVELLER_TYPE_1 to _3 as ADT, ADT, CHD.
        search.getPaxData().getPaxTypes().addAll(Arrays.asList(pax("ADT", 2), pax("CHD", 1)));
        return search;
    }

    @Test
    public void returnSearchOpensTheResultsPageWithItsParameters() throws Exception {
        // The externalId in the JSON reaches the request as EXTERNAL_ID.
        AvailabilityService.openResults(activity, returnSearch(), new JSONObject().put("externalId", "AB12CD"));

        Intent intent = webContainer();
        assertEquals("http://127.0.0.1:8917/booking/results?LANGUAGE=en", intent.getStringExtra("WV_REQ_URL"));
        assertEquals("Select your flights", intent.getStringExtra("WV_TITLE"));
        // Setting up the container activity makes its WebView post the parameters, which the
        // shadow captures.
        Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        assertEquals(intent.getStringExtra("WV_REQ_URL"), PostingWebView.url);
        // A leading "?" is added so the posted body parses like a URL query.
        Map<String, String> posted = RequestUtils.toParamMap("?" + PostingWebView.body);
        // Name and expected value pairs. Dates are yyyyMMddHHmm in the search's GMT zone, and leg
        // 2 swaps the airports of leg 1.
        String[] expected = {"TRIP_TYPE", "R", "B_LOCATION_1", "LHR", "E_LOCATION_1", "LIS", "B_LOCATION_2", "LIS",
                "E_LOCATION_2", "LHR", "B_DATE_1", "202701150000", "B_DATE_2", "202701200000", "TRAVELLER_TYPE_1", "ADT",
                "TRAVELLER_TYPE_2", "ADT", "TRAVELLER_TYPE_3", "CHD", "COMMERCIAL_FARE_FAMILY_1", "ECOFLEX",
                "EMBEDDED_TRANSACTION", "FlexPricerAvailability", "SITE", "DALRDALR", "LANGUAGE", "en",
                "SO_SITE_POINT_OF_SALE", "LON", "EXTERNAL_ID", "AB12CD"};
        // The parameter name is the failure message, so a mismatch names the field.
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], posted.get(expected[i]));
    }

    @Test
    public void refxSearchOpensTheBookingUrlWithTheUsersSearch() throws Exception {
        SearchData search = returnSearch();
        // Set only on the search whose request is checked last, where it shows up as CARD_TYPE.
        search.getPaymentInfo().getCard().setRequestKey("VI");
        // Two children travelling alone, counted as the REFX search's children.
        SearchData minors = returnSearch();
        minors.getPaxData().getPaxTypes().clear();
        // Two UNN travellers with birth dates; the REFX search below counts them as two children
        // and no adults.
        minors.getPaxData().getPaxTypes().add(pax("UNN", 2, new DocumentItem("15/03/2017", "DOB"), new DocumentItem("01/12/2020", "DOB")));
        setBookingType("REFX");
        // The finally block restores DX so the edited shared settings do not leak into other
        // tests.
        try {
            AvailabilityService.openResults(activity, minors, new JSONObject());
            // The minors' request is read before the second openResults, so the two started
            // intents are taken in order.
            assertTrue(RequestUtils.toParamMap("?" + webContainer().getStringExtra("WV_REQ_PARAMS")).get("search")
                    .contains("\"adults\":\"0\",\"children\":\"2\",\"infants\":\"0\""));
            AvailabilityService.openResults(activity, search, new JSONObject().put("externalId", "AB12CD"));
        } finally {
            setBookingType("DX");
        }

        // The second started intent, for the full return search with a card type.
        Intent intent = webContainer();
        assertEquals("http://127.0.0.1:8917/booking/refx", intent.getStringExtra("WV_REQ_URL"));
        assertEquals("REFX", intent.getStringExtra("WV_TYPE"));
        Map<String, String> posted = RequestUtils.toParamMap("?" + intent.getStringExtra("WV_REQ_PARAMS"));
        assertEquals("2.0", posted.get("postMessagesAPIVersion"));
        assertEquals("true", posted.get("embedded"));
        // In the REFX form, dates are ISO yyyy-MM-dd and passenger counts are JSON strings.
        assertEquals("{\"trip_type\":\"R\",\"origin\":\"LHR\",\"destination\":\"LIS\",\"departure_date\":\"2027-01-15\","
                + "\"return_date\":\"2027-01-20\",\"commercial_fare_family\":\"ECOFLEX\",\"adults\":\"2\",\"children\":\"1\","
                + "\"infants\":\"0\"}", posted.get("search"));
        assertEquals("VI", posted.get("CARD_TYPE"));
        assertEquals("GB", posted.get("market"));
        assertTrue(posted.get("deviceAppInfo").contains("Android"));
    }

    @Test
    public void concessionAndUnaccompaniedMinorPaxParams() {
        PaxData concession = new PaxData();
        concession.getPaxTypes().addAll(Arrays.asList(pax("ADT", 1), pax("INF", 1)));
        // The two SRC concession passengers fill traveller types 1 and 2, and the infant is
        // flagged on traveller 1.
        concession.getConcessionPaxTypes().add(pax("SRC", 2));
        Map<String, String> params = SearchParamBuilder.buildPaxParams(concession, false, "GMT");
        assertEquals("SRC", params.get("TRAVELLER_TYPE_1"));
        assertEquals("SRC", params.get("TRAVELLER_TYPE_2"));
        assertEquals("TRUE", params.get("HAS_INFANT_1"));

        // The birth date keeps its day whatever the device's zone (read and written in the request's zone).
        TimeZone device = TimeZone.getDefault();
        // The default zone is moved far from the request's zone, so any parsing or formatting done
        // in the device zone would shift the birth day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            PaxData minors = new PaxData();
            minors.getPaxTypes().add(pax("UNN", 2, new DocumentItem("15/03/2015", "DOB"), new DocumentItem("01/12/2016", "DOB")));
            params = SearchParamBuilder.buildPaxParams(minors, false, "America/Los_Angeles");
        } finally {
            // Restored in finally so the zone change does not reach other tests.
            TimeZone.setDefault(device);
        }
        assertEquals("UNN", params.get("TRAVELLER_TYPE_2"));
        assertEquals("201503150000", params.get("DATE_OF_BIRTH_1"));
        assertEquals("201612010000", params.get("DATE_OF_BIRTH_2"));
        // UNN passengers switch on the unaccompanied-minor flow.
        assertEquals("TRUE", params.get("IS_UMNR_FLOW"));
    }

    @Test
    public void companionFaresPairAdultsAndTheOddOneIsAnAdult() {
        PaxData adults = new PaxData();
        adults.getPaxTypes().add(pax("ADT", 3));
        // With companion fares on, three adults become the pair CMA and CMP, and the one left over
        // stays ADT.
        Map<String, String> params = SearchParamBuilder.buildPaxParams(adults, true, "GMT");
        assertEquals(Arrays.asList("CMA", "CMP", "ADT"),
                Arrays.asList(params.get("TRAVELLER_TYPE_1"), params.get("TRAVELLER_TYPE_2"), params.get("TRAVELLER_TYPE_3")));
    }
}
