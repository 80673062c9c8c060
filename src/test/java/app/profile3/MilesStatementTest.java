/*
 * Checks the miles statement page against the backend: the summary figures, the monthly list
 * loaded after a loyalty sign-in, load more and show less, and the redeem button that leads to the
 * search page paying in miles. It also holds two helpers that other profile3 tests use: await
 * polls a condition while running the main looper, and signIn answers the loyalty prompt. An
 * @After hook resets the search page's static miles flag.
 */
package app.profile3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import actions.NavigationEvent;
import app.R;
import app.model.SearchData;
import app.search.state.SearchState;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;

import java.lang.ref.WeakReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MilesStatementTest {
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart (about 10 seconds), running the main looper each time
        // so results from background work get delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check fails the test if the condition never became true within the limit.
        assertTrue(done.getAsBoolean());
    }

    /** Answers the loyalty sign-in prompt. */
    static void signIn(String user, String password) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt's custom view holds the user field as child 0 and the password field as child
        // 1.
        LinearLayout form = (LinearLayout) shadowOf(prompt).getView();
        ((EditText) form.getChildAt(0)).setText(user);
        ((EditText) form.getChildAt(1)).setText(password);
        // The button's handler is posted, so the looper is run to let the sign-in proceed.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The search page's miles flag is static: later tests in this JVM start from cash again. */
    @After
    public void backToCash() {
        SearchState.INSTANCE.setPayWithMiles(false);
    }

    @Test
    public void statementFromTheBackendLoadsMoreAndRedeemsToTheSearchPage() throws Exception {
        backend.Backend.start();
        ProfileHubTest.signIn("tok-john-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "VIEW_PROFILE", new WeakReference<>(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        profile.requireView().findViewById(R.id.milesActivitiesTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MilesStatementFragment statement = (MilesStatementFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // These summary figures are shown before the sign-in prompt is answered.
        assertEquals("25000", statement.getAwardMilesValue().getText().toString());
        assertEquals("25000", statement.getMemberBalanceValue().getText().toString());
        assertEquals("300", statement.getTierMilesValue().getText().toString());
        assertEquals("4", statement.getTierSectorValue().getText().toString());
        assertEquals("25000 miles expire on 2027-01-31", statement.getExpiringMilesCard().getExpiringMilesMessage().getText().toString());
        // The monthly list needs its own loyalty sign-in, answered here.
        signIn("FF123456", "secret1");
        RecyclerView months = statement.getRecyclerViewMonthList();
        // The adapter is only set once the months have loaded, so a null adapter means the data
        // has not arrived.
        await(() -> months.getAdapter() != null);
        assertEquals(1, months.getAdapter().getItemCount());

        statement.getLoadMoreButton().performClick();
        // Loading more months asks for the credentials again.
        signIn("FF123456", "secret1");
        await(() -> months.getAdapter().getItemCount() > 1);
        // Show less appears once more than the first month is listed.
        assertEquals(android.view.View.VISIBLE, statement.getShowLessButton().getVisibility());

        statement.getExpiringMilesCard().getRedeemButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store's navigation state holds the last navigation event, here the one the redeem
        // button sent.
        NavigationEvent search = AppStoreHolder.getAppStore().getState().getNavigation();
        assertEquals("SEARCH_PAGE", search.getDestination());
        assertTrue(((SearchData) search.getExtras().getParcelable("milesSearchData")).isForRedeem());
        // The search page opens paying in miles, with the member's balance.
        app.search2.SearchPageFragment page = (app.search2.SearchPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The miles selector shows the balance from the profile, 25000.
        assertEquals("Miles (25000)", page.getMilesSelector().getFieldSelectorText().getText().toString());
    }
}
