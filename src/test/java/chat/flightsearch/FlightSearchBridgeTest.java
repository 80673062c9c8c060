/*
 * Checks FlightSearchBridge as the chatbot page's native bridge. Setup starts the web container
 * from MainActivity with the bridge as its plugin and picks up the JavaScript interface the
 * WebView registers. send calls that interface as the page would. A complete search starts an
 * intent that MainActivity turns into a filled search page. A message lacking a date or fare
 * family throws JSONException and starts nothing.
 */
package chat.flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import actions.NavigationEvent;
import app.R;
import app.model.SearchData;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlightSearchBridgeTest {
    private ActivityController<MainActivity> main;
    private WebViewActivity chatbot;
    private Object nativeBridge;

    /** The app opens the chatbot page in the web container with the flight-search plugin. */
    @Before
    public void openChatbot() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle extras = new Bundle();
        extras.putString("WV_REQ_URL", "http://127.0.0.1:8917/web/page");
        extras.putString("WV_TYPE", "CHATBOT");
        ArrayList<FlightSearchBridge> plugins = new ArrayList<>();
        plugins.add(new FlightSearchBridge());
        extras.putParcelableArrayList("WV_LIST_OF_PLUGINS", plugins);
        // The navigation event goes through the app store, and MainActivity starts the web
        // container with these extras. The URL, the CHATBOT type and the plugin list are read from
        // the started intent.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "WEB_VIEW", new WeakReference<>(main.get()), extras));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        chatbot = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The home page under it asks for the location permission at start.
        shadowOf(chatbot).clearNextStartedActivities();
        // The interface is held as Object and reached by reflection in send.
        nativeBridge = shadowOf((android.webkit.WebView) chatbot.findViewById(R.id.webView)).getJavascriptInterface("NativeBridge");
    }

    private void send(String message) throws Throwable {
        Method transfer = nativeBridge.getClass().getMethod("chatbotDataTransfer", String.class, String.class);
        try {
            transfer.invoke(nativeBridge, "ABSearchFlight", message);
        } catch (InvocationTargetException e) {
            // Method.invoke wraps whatever the bridge throws in InvocationTargetException.
            // Rethrowing the cause lets assertThrows see the JSONException itself.
            throw e.getCause();
        }
        // Idling runs the work the bridge posted, so the started intent can be read right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chatbotSearchOpensTheSearchPageFilledWithIt() throws Throwable {
        send("{\"origin\":\"LHR\",\"destination\":\"LIS\",\"departure_date\":\"2027-01-15\",\"return_date\":\"2027-01-20\","
                + "\"commercial_fare_family\":\"ECOFLEX\",\"adults\":\"2\",\"children\":\"1\",\"infants\":\"0\"}");

        Intent intent = shadowOf(chatbot).getNextStartedActivity();
        assertEquals("SEARCH", intent.getStringExtra("intent_key_destination"));
        // Hands the intent to the running MainActivity as a new intent, which places the search
        // page in R.id.container.
        main.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        app.search2.SearchPageFragment page = (app.search2.SearchPageFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The departure code reaches the airport selector's view, and the arrival code the view
        // model's state.
        assertEquals("LHR", page.getAirportSelector().getDepartureAirportCode().getText().toString());
        assertEquals("LIS", page.getSearchViewModel().getCurrentState().getSearchData().getAirports().getArrivalCode());
        SearchData search = page.getArguments().getParcelable("chatSearchData");
        assertEquals("LHR", search.getAirports().getDepartureCode());
        // The arrival city is filled in from the code LIS, though the message holds only the code.
        assertEquals("Lisbon", search.getAirports().getArrivalCity());
        // Both dates are present, so the trip type is return, "R".
        assertEquals("R", search.getTripTypes().getSelected().getCode());
        // The days 15 and 20 come from the yyyy-MM-dd dates.
        assertEquals("15", search.getCalendarData().getDepDay());
        assertEquals("20", search.getCalendarData().getArrDay());
        assertEquals("ECOFLEX", search.getCabinData().getSelectedCabin().getCode());
        assertEquals(1, search.getCabinData().getSelection());
        // The count is 2 adults, 1 child and 0 infants, 3 in all. Children are the second
        // passenger type, CHD, with count 1.
        assertEquals(3, search.getPaxData().getTotalCount());
        assertEquals("CHD", search.getPaxData().getPaxTypes().get(1).getType());
        assertEquals(1, search.getPaxData().getPaxTypes().get(1).getCount());
    }

    @Test
    public void messagesWithoutDateOrFareFamilyAreRefused() {
        // The first message lacks departure_date and the second lacks commercial_fare_family, and
        // each throws.
        assertThrows(JSONException.class, () -> send("{\"origin\":\"LHR\",\"destination\":\"LIS\",\"commercial_fare_family\":\"ECOFLEX\"}"));
        assertThrows(JSONException.class, () -> send("{\"origin\":\"LHR\",\"destination\":\"LIS\",\"departure_date\":\"2027-01-15\"}"));
        // Neither refused message started an activity.
        assertNull(shadowOf(chatbot).getNextStartedActivity());
    }
}
