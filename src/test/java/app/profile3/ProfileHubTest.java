/*
 * Tests the profile hub as a signed-in member: the fields shown on the profile and on each tile's
 * page, the account information page, and logout. Its static signIn goes through the app's own
 * flow: choosing the profile tab opens the OAuth web view, and the access token is pushed through
 * the page's JavaScript bridge. Other tests in the package sign in through it. @Before signs in
 * and then shows VIEW_PROFILE in a fresh activity, so every test starts on the profile page.
 */
package app.profile3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;
import config.AppConfig;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {
    private MainActivity activity;

    /**
     * Signs the member of [token] in as the app does: the profile tab opens the OAuth page, which
     * hands the token to the web container, and the profile server's answer is stored.
     */
    public static void signIn(String token) throws Exception {
        backend.Backend.start();
        // A throwaway activity is used only to start the sign-in; tests build their own activity
        // afterwards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // While signed out, selecting the profile tab starts the web view activity for the OAuth
        // page.
        main.binding.bottomBar.setSelectedItemId(R.id.tabProfile);
        shadowOf(Looper.getMainLooper()).idle();
        // The web view activity is built from the intent the tab started, so it receives the same
        // extras.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((WebViewActivity.JavascriptBridge) shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("NativeBridge"))
                .sendAccessToken("{\"access_token\":\"" + token + "\"}");
        // The logged-in flag is only set after the profile server answers, so it is polled.
        MilesStatementTest.await(AppConfig::isLoggedIn);
    }

    @Before
    public void signInAndStart() throws Exception {
        signIn("tok-john-1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed in, the VIEW_PROFILE event shows the profile fragment in the container.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "VIEW_PROFILE", new WeakReference<>(activity)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Reads a TextView by id from whichever page is shown in the container now.
     */
    private String text(int id) {
        return ((TextView) screen().requireView().findViewById(id)).getText().toString();
    }

    private void openTile(int tile) {
        screen().requireView().findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        // The immediate pop returns to the profile before the next tile is opened.
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileShowsTheMemberAndTilesOpenTheirPages() {
        assertTrue(screen() instanceof ProfileFragment);
        // The name line joins the title, first name and last name from the profile.
        assertEquals("MR John Doe", text(R.id.name));
        assertEquals("john.doe@example.com", text(R.id.email));
        assertEquals("FF123456", text(R.id.cardFreqFlyerNumber));
        ProfileFragment profile = (ProfileFragment) screen();
        assertEquals("25000", profile.getMileBox().getMilesValue().getText().toString());
        assertEquals(View.VISIBLE, profile.getExpiringMileBox().getVisibility());
        assertEquals("25000 miles expire on 2027-01-31", profile.getExpiringMileBox().getExpiringMilesMessage().getText().toString());

        openTile(R.id.contactDetailsTile);
        assertEquals(ContactDetailsFragment.class, screen().getClass());
        assertEquals("john.doe@example.com", text(R.id.emailValue));
        assertEquals("Mobile number", text(R.id.mobileNumberLabel));
        assertEquals("612345678", text(R.id.mobileNumberValue));
        // The flag view is a group whose first child holds the image; the drawable's resource name
        // shows which country was chosen.
        ImageView flag = (ImageView) ((ViewGroup) screen().requireView().findViewById(R.id.mobileNumberFlag)).getChildAt(0);
        assertEquals("flag_fr", activity.getResources().getResourceEntryName(shadowOf(flag.getDrawable()).getCreatedFromResId()));
        assertEquals("Lyon", text(R.id.cityValue));
        assertEquals("France", text(R.id.countryValue));
        assertEquals("1 rue de la Paix", text(R.id.addressLine1Value));
        back();

        openTile(R.id.personalInformationTile);
        assertEquals("John", text(R.id.firstNameValue));
        assertEquals("Date of birth", text(R.id.dobLabel));
        assertEquals("02 Apr 1980", text(R.id.dobValue));
        back();
        openTile(R.id.passportDetailsTile);
        assertEquals("P1234567", text(R.id.numberValue));
        assertEquals("Passport number", text(R.id.numberLabel));
        back();
        openTile(R.id.preferencesTile);
        assertEquals("AISLE", text(R.id.seatValue));
        // A preference with no value is shown as "-".
        assertEquals("-", text(R.id.mealValue));
        back();

        // The logout button is opened like a tile, and clicking it clears the logged-in flag.
        openTile(R.id.logoutButton);
        assertFalse(AppConfig.isLoggedIn());
    }

    @Test
    public void accountInformationTileShowsTheMembersAccount() {
        openTile(R.id.accountInformationTile);
        AccountInformationFragment page = (AccountInformationFragment) screen();
        // The page title is read from the PageHeader's own text view.
        assertEquals("Account information", ((com.dalrotia.mdp.uikit.pageheader.PageHeader) page.requireView().findViewById(R.id.header)).getPageHeaderText().getText().toString());
        assertEquals("FF123456", text(R.id.membershipNumberValue));
        assertEquals("john.doe@example.com", text(R.id.emailValue));
    }
}
