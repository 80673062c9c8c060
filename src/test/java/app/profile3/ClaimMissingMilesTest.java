/*
 * Runs the claim-missing-miles form end to end against the backend that backend.Backend.start()
 * brings up. The steps are: sign in, open the profile, open the claim tile, check that validation
 * blocks an empty form, fill airports, date, company, ticket and names, survive a
 * pause/stop/restart, then submit. Bodies posted to "/loyalty/retro-claim" are recorded so the
 * sent JSON can be checked. The helpers reach fields and search results by child position, so they
 * depend on the order of children in the form and search layouts.
 */
package app.profile3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClaimMissingMilesTest {
    private MainActivity activity;

    /**
     * The fragment now shown in the main container, which changes as each tile or step opens a
     * page.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the airport search from a field and picks the first airport matching [text]. */
    private void pickAirport(LinearLayout form, int field, String tag, String text) {
        // field is the form child's index; the tap opens the airport search as a fragment under
        // tag.
        form.getChildAt(field).performClick();
        idle();
        // Inside the search view, child 1 is the query text and child 2 the result list; the first
        // result is tapped.
        ViewGroup search = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag(tag).requireView();
        ((TextView) search.getChildAt(1)).setText(text);
        ((ViewGroup) search.getChildAt(2)).getChildAt(0).performClick();
        idle();
    }

    /**
     * Joins the text of every TextView depth-first, each followed by "|". For a field showing
     * "Origin" then "New York", this gives "Origin|New York|", and split("\\|")[1] reads "New
     * York".
     */
    static String dump(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void formValidatesFillsAndSendsTheClaim() throws Exception {
        backend.Backend.start();
        // Recording starts before the form is used, so the submitted claim body is captured in
        // this list.
        java.util.List<String> claims = backend.Requests.record("/loyalty/retro-claim");
        // signIn builds and discards its own activity; the activity under test is built
        // afterwards, already signed in.
        ProfileHubTest.signIn("tok-john-1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The weak reference lets the navigation reach this activity without holding it alive.
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "VIEW_PROFILE", new WeakReference<>(activity)));
        idle();
        screen().requireView().findViewById(R.id.claimmissingMilesTile).performClick();
        idle();
        RetroClaimMilesFragment claim = (RetroClaimMilesFragment) screen();
        LinearLayout form = claim.getRetroClaimMilesViewToInject();
        // The book tab was never opened: the claim fetches the airports as the search page does.
        MilesStatementTest.await(() -> !claim.getStateHandler().getOriginCode().isEmpty());
        // The first input is filled from the signed-in member's profile.
        assertEquals("FF123456", ((TextInput) form.getChildAt(0)).getTextInputEditText().getText().toString());

        // Nothing chosen yet: the mandatory fields stop the claim.
        claim.getClaimMiles().performClick();
        idle();
        assertEquals("Please fill in this field", ShadowToast.getTextOfLatestToast());
        // The failed check leaves the claim page open.
        assertTrue(screen() instanceof RetroClaimMilesFragment);

        // The search for "paris" must resolve to CDG, the origin expected in the submitted claim.
        pickAirport(form, 1, "ORIGIN_SELECTION", "paris");
        pickAirport(form, 2, "DESTINATION_SELECTION", "JFK");
        form.getChildAt(3).performClick();
        DatePickerDialog date = claim.getStateHandler().getDatePickerDialog();
        // The latest pickable date is at least six days ago, so a flight ten days ago is allowed.
        assertTrue(date.getDatePicker().getMaxDate() <= System.currentTimeMillis() - 6 * 24 * 3600 * 1000L);
        Calendar flight = Calendar.getInstance();
        flight.add(Calendar.DAY_OF_MONTH, -10);
        date.updateDate(flight.get(Calendar.YEAR), flight.get(Calendar.MONTH), flight.get(Calendar.DAY_OF_MONTH));
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(); // the dialog's button posts its click; onDateSet fills the field only then
        // The company list: a second tap before the list is laid out again picks nothing more.
        form.getChildAt(4).performClick();
        idle();
        ViewGroup companies = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("company_dialog").requireView();
        companies.getChildAt(0).performClick();
        companies.getChildAt(0).performClick();
        idle();
        // Only one company is selected despite the double tap; the field's second text shows it.
        assertEquals("Dalrotia Air", dump(form.getChildAt(4)).split("\\|")[1]);
        // The same selection is also delivered through the activity-result path with request code
        // 3457 and the "selection_key" extra.
        claim.onActivityResult(3457, Activity.RESULT_OK, new Intent().putExtra("selection_key", "Dalrotia Air"));
        ((TextInput) form.getChildAt(6)).getTextInputEditText().setText("0571234567890");
        ((TextInput) form.getChildAt(7)).getTextInputEditText().setText("John");
        ((TextInput) form.getChildAt(8)).getTextInputEditText().setText("Smith");

        // The destination field shows the city, while the claim sends the airport code JFK.
        assertEquals("New York", dump(form.getChildAt(2)).split("\\|")[1]);
        assertEquals("Dalrotia Air", dump(form.getChildAt(4)).split("\\|")[1]);

        // Away from the app and back: the claim keeps the airports and date that the form shows.
        controller.pause().stop();
        // Restarting without recreating keeps the same fragment instance, whose state must still
        // match what the form shows.
        controller.restart().resume();
        idle();
        // Complete: the claim goes to the backend with the member's credentials and the page closes.
        claim.getClaimMiles().performClick();
        idle();
        // Submitting raises the loyalty sign-in prompt, which is answered after the click.
        MilesStatementTest.signIn("FF123456", "secret1");
        // The claim page closes once the backend call completes, returning to the profile.
        MilesStatementTest.await(() -> !(screen() instanceof RetroClaimMilesFragment));
        assertTrue(screen() instanceof ProfileFragment);
        // The first and last names are sent in upper case joined by a slash ("John", "Smith" →
        // "JOHN/SMITH"). The message argument prints the whole body if the check fails.
        assertTrue(claims.get(0), claims.get(0).contains("\"lastName\":\"JOHN/SMITH\""));
        // The flight date goes out as yyyyMMdd, formatted from the same Calendar that was set in
        // the picker.
        assertTrue(claims.get(0), claims.get(0).contains("\"origin\":\"CDG\",\"destination\":\"JFK\",\"flightDate\":\"" + new java.text.SimpleDateFormat("yyyyMMdd").format(flight.getTime())));
    }
}
