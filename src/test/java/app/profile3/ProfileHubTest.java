package app.profile3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;
import config.AppConfig;
import datastore.DataStore;

import java.lang.ref.WeakReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {
    private MainActivity activity;

    /** The signed-in member's profile as sign-in stores it (the profile server's flat keys). */
    static void storeProfile() throws Exception {
        JSONObject profile = new JSONObject()
                .put("TITLE_1", "MR").put("FIRST_NAME_1", "John").put("LAST_NAME_1", "Doe").put("GENDER_1", "M")
                .put("DATE_OF_BIRTH_1", "198004020000").put("CONTACT_POINT_EMAIL_1", "john.doe@example.com")
                .put("PREF_AIR_FREQ_NUMBER_1_1", "FF123456").put("PREF_AIR_FREQ_LEVEL_1_1", "Gold")
                .put("PREF_AIR_FREQ_LEVEL_NAME_1_1", "Gold Card").put("PREF_AIR_FREQ_MILES_1_1", "25000")
                .put("PREF_AIR_FREQ_TIER_MILES_1_1", "300").put("PREF_AIR_FREQ_SECTOR_1_1", "4")
                .put("PREF_AIR_FREQ_VALID_UNTIL_1_1", "2027-01-31")
                .put("CONTACT_POINT_MOBILE", "612345678").put("CONTACT_POINT_MOBILE_1_OC", "+33")
                .put("CONTACT_1_ADDRESS_INFORMATION_CITY", "Lyon").put("AIR_CC_ADDRESS_FIRSTLINE", "1 rue de la Paix")
                .put("IDENTITY_DOCUMENT_NUMBER_1_PSPT_BK_GLOBAL_DEFAULT_1", "P1234567")
                .put("PREF_AIR_SEAT_1", "AISLE").put("PREF_AIR_MEAL_1", " ");
        DataStore.store.save("DB_USERPROFILES_RESPONSE", profile.toString());
        AppConfig.setLoggedIn(true);
    }

    @Before
    public void signInAndStart() throws Exception {
        storeProfile();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "VIEW_PROFILE", new WeakReference<>(activity)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(int id) {
        return ((TextView) screen().requireView().findViewById(id)).getText().toString();
    }

    private void openTile(int tile) {
        screen().requireView().findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileShowsTheMemberAndTilesOpenTheirPages() {
        assertTrue(screen() instanceof ProfileFragment);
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
        assertEquals("Lyon", text(R.id.cityValue));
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
        assertEquals("-", text(R.id.mealValue));
        back();

        openTile(R.id.logoutButton);
        assertFalse(AppConfig.isLoggedIn());
    }
}
