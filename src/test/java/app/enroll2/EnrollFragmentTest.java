/*
 * Runs the enrolment screen end to end under Robolectric. One test fills both pages of the form
 * and checks the validation messages on the way. It then follows the new member through logout, a
 * fresh sign-in through the web container's bridge, and the contact-details screen. The other test
 * points the enrolment config at a country whose city request fails and checks that the form stays
 * on its first page. The static helpers type into, read errors from, and pick dialog items for the
 * children of the shared fields layout. waitFor polls the main looper because Backend answers on
 * other threads.
 */
package app.enroll2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import backend.Backend;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.webview.WebViewActivity;
import config.AppConfig;
import config.RemoteConfig;

import java.lang.reflect.Field;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnrollFragmentTest {
    /**
     * Polls at most 200 times with a 25 ms sleep, about five seconds in all. Each round runs the
     * queued main-looper tasks, so callbacks that background requests post can reach the views.
     * The final assert fails the test if the condition never turned true.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Looks up the field by its position in the current page's layout, so the same index means a
     * different field on each page. On the second page, index 1 is the city selector and would
     * fail this cast.
     */
    private static void type(LinearLayout fields, int index, String text) {
        ((TextInput) fields.getChildAt(index)).getTextInputEditText().setText(text);
    }

    /**
     * Reads the error text from the TextInput's last child, which must be a TextView for the cast
     * to hold.
     */
    private static String error(LinearLayout fields, int index) {
        TextInput input = (TextInput) fields.getChildAt(index);
        return ((TextView) input.getChildAt(input.getChildCount() - 1)).getText().toString();
    }

    /**
     * Clicks an item of the most recently shown AlertDialog, so it must follow the click that
     * opened the list.
     */
    private static void choose(int item) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void newMemberFillsThePagesIsSignedInAndSeesTheProfile() throws Exception {
        // Backend has to be running before MainActivity is built, so that the config and enrolment
        // requests get answers.
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The store dispatch queues the fragment transaction. Idling the looper commits it before
        // the fragment is looked up by tag.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "ENROLL_FRAGMENT", new WeakReference<>(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        EnrollFragment enroll = (EnrollFragment) activity.getSupportFragmentManager().findFragmentByTag("ENROLL_FRAGMENT");
        // Two children in the pagination view and no loading dialog mean the form config has
        // loaded and both pages exist.
        waitFor(() -> enroll.getRegisterPagination().getChildCount() == 2 && !enroll.getLoadingDialog().isShowing());
        LinearLayout fields = enroll.getRegisterViewToInject();
        assertEquals("Personal details", enroll.getRegisterLabelView().getText().toString());

        // With every field empty, the toast names only the first failing field, while each
        // required field shows its own error text.
        enroll.getRegisterPrimaryButton().performClick();
        assertEquals("First name is required", ShadowToast.getTextOfLatestToast());
        assertEquals("First name is required", error(fields, 0));
        assertEquals("Last name is required", error(fields, 2));

        // Once the first name is filled, the toast moves on to the next failing field and the
        // label still reads page one, so the page does not advance while any required field fails.
        type(fields, 0, "Ada");
        enroll.getRegisterPrimaryButton().performClick();
        assertEquals("Last name is required", ShadowToast.getTextOfLatestToast());
        assertEquals("Personal details", enroll.getRegisterLabelView().getText().toString());

        type(fields, 2, "Lovelace");
        SelectorLayout gender = (SelectorLayout) fields.getChildAt(3);
        gender.getSelectorView().performClick();
        // Item 1 of the gender list is the one shown as "Female".
        choose(1);
        assertEquals("Female", gender.getSelectorView().getFieldSelectorText().getText().toString());
        SelectorLayout birth = (SelectorLayout) fields.getChildAt(4);
        birth.getSelectorView().performClick();
        ((DatePicker) enroll.getDatePickerView().getChildAt(0)).updateDate(1990, 4, 17);
        assertEquals("1990-05-17", birth.getSelectorView().getFieldSelectorText().getText().toString());
        enroll.getRegisterPrimaryButton().performClick();

        // The same fields layout now holds the second page's inputs, so indexes start again from
        // 0.
        assertEquals("Contact and account", enroll.getRegisterLabelView().getText().toString());
        type(fields, 0, "ada.lovelace@example.com");
        AutoCompleteSelector city = (AutoCompleteSelector) fields.getChildAt(1);
        // The city selector is enabled only after its list arrives from Backend, so clicking
        // earlier would open nothing.
        waitFor(city::isEnabled);
        city.performClick();
        choose(0);
        assertEquals("London", city.getAutoCompleteValue().getText().toString());
        type(fields, 2, "engine1843");
        enroll.getRegisterPrimaryButton().performClick();

        // Submission runs asynchronously; the test waits until the container holds the fragment
        // tagged VIEW_PROFILE.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container).getTag().equals("VIEW_PROFILE"));
        assertTrue(ShadowToast.showedToast("Welcome aboard! You are now a member."));
        assertTrue(AppConfig.isLoggedIn());
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(profile.getArguments().getBoolean("isLoggedIn"));
        assertEquals("Ada Lovelace", ((TextView) profile.requireView().findViewById(R.id.name)).getText().toString());
        assertTrue(AppStoreHolder.getAppStore().getState().getUser().isSignedIn());

        // Logged out, the new member signs in again on the profile tab's sign-in page.
        String number = AppConfig.userId();
        profile.requireView().findViewById(R.id.logoutButton).performClick();
        waitFor(() -> !AppConfig.isLoggedIn());
        // Signed out, the profile tab starts WebViewActivity; the next line builds it from that
        // started intent.
        activity.binding.bottomBar.setSelectedItemId(R.id.tabProfile);
        shadowOf(Looper.getMainLooper()).idle();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView page = web.findViewById(R.id.webView);
        // POSTs the number and password straight to the page's URL. The token is then cut out of
        // the returned HTML: it starts after "JSON.stringify(" (15 characters, hence +15) and ends
        // before the last "));". The result is handed to NativeBridge exactly as the page would.
        String html = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(page.getUrl())).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=" + number + "&password=engine1843")).build(), HttpResponse.BodyHandlers.ofString()).body();
        ((WebViewActivity.JavascriptBridge) shadowOf(page).getJavascriptInterface("NativeBridge"))
                .sendAccessToken(html.substring(html.indexOf("JSON.stringify(") + 15, html.lastIndexOf("));")));
        waitFor(AppConfig::isLoggedIn);
        assertEquals(number, AppConfig.userId());

        // The contact details show the enrolled city and country.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "VIEW_PROFILE", new WeakReference<>(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.contactDetailsTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View contact = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        assertEquals("London", ((TextView) contact.findViewById(R.id.cityValue)).getText().toString());
        assertEquals("United Kingdom", ((TextView) contact.findViewById(R.id.countryValue)).getText().toString());
    }

    @Test
    public void aCountryWithNoCitiesLeavesThePageOpen() throws Exception {
        Backend.start();
        // Reads RemoteConfig's Kotlin lazy delegate by reflection to reach the loaded settings
        // JSON. The test edits enrollConfigUrl in place, adding a country query.
        Field settings = RemoteConfig.class.getDeclaredField("settings$delegate");
        settings.setAccessible(true);
        JSONObject values = ((JSONObject) ((kotlin.Lazy<?>) settings.get(null)).getValue()).getJSONObject("values");
        String url = values.getString("enrollConfigUrl");
        values.put("enrollConfigUrl", url + "?country=ES");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "ENROLL_FRAGMENT", new WeakReference<>(activity)));
            shadowOf(Looper.getMainLooper()).idle();
            EnrollFragment enroll = (EnrollFragment) activity.getSupportFragmentManager().findFragmentByTag("ENROLL_FRAGMENT");
            waitFor(() -> enroll.getRegisterPagination().getChildCount() == 2 && !enroll.getLoadingDialog().isShowing());
            // The stand-in answers /enroll/cities?country=ES with a 404.
            Thread.sleep(500);
            // The fixed sleep lets the failing city request finish, and idle runs its callback.
            // The enrolment fragment must then still fill the container on page one.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(enroll, activity.getSupportFragmentManager().findFragmentById(R.id.container));
            assertEquals("Personal details", enroll.getRegisterLabelView().getText().toString());
        } finally {
            // Putting the original URL back in finally restores it even when an assertion above
            // fails.
            values.put("enrollConfigUrl", url);
        }
    }
}
