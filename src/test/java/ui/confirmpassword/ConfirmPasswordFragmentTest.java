/*
 * Opens ConfirmPasswordFragment by dispatching a navigation event from HOME on a set-up main
 * activity, with the local backend started before each test. confirm types both passwords and
 * clicks the button; shows walks the view tree to tell whether a message is on screen. Local
 * checks such as a mismatch show at once without a request, while the service's answers arrive
 * later, so those cases wait with the waitFor borrowed from the enrolment test.
 */
package ui.confirmpassword;

import static app.enroll2.EnrollFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import actions.NavigationEvent;
import app.profile2.Navigator;
import app.store.AppStoreHolder;
import backend.Backend;
import com.dalrotia.mdesmdp.activities.MainActivity;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfirmPasswordFragmentTest {
    private MainActivity activity;
    private ConfirmPasswordFragment screen;

    @Before
    public void open() throws Exception {
        // The backend must be up before the screen opens, because confirming sends a request to
        // it.
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "CONFIRM_PASSWORD_FRAGMENT", new WeakReference<>(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found under the tag equal to the navigation destination.
        screen = (ConfirmPasswordFragment) activity.getSupportFragmentManager().findFragmentByTag("CONFIRM_PASSWORD_FRAGMENT");
    }

    /** Whether a shown text view under [view] reads [text]. */
    private static boolean shows(View view, String text) {
        // Depth-first search; a hidden or gone view hides its whole subtree, so an error text
        // under it counts as not shown.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof ViewGroup)) return false;
        // Stops at the first visible match.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private void confirm(String password, String repeat) {
        screen.getPasswordInput().getTextInputEditText().setText(password);
        screen.getRepeatPasswordInput().getTextInputEditText().setText(repeat);
        screen.getConfirmPasswordButton().performClick();
    }

    @Test
    public void matchingPasswordsAreSetAndGoToLoginOpensTheSignIn() throws Exception {
        // A mismatch is caught on the screen itself: the error shows and no loading dialog opens,
        // so nothing is sent.
        confirm("secret123", "secret124");
        assertTrue(shows(screen.getRepeatPasswordInput(), "The passwords do not match"));
        assertFalse(screen.getLoadingDialog().isShowing());

        confirm("secret123", "secret123");
        assertFalse(shows(screen.getRepeatPasswordInput(), "The passwords do not match"));
        // Matching passwords are sent; the toast confirms the service accepted them.
        waitFor(() -> ShadowToast.showedToast("Your password is set. You can now log in."));

        screen.getGoToLoginButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-in of the settings' OAUTH_WEB profile type: the OAuth page in the web container.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Navigator.WEB_VIEW_ACTIVITY, web.getComponent().getClassName());
        assertEquals("OAUTH", web.getStringExtra("WV_TYPE"));
    }

    @Test
    public void theServiceRefusesAWeakPasswordWithItsMessage() throws Exception {
        // A short password passes the local match check and is refused by the service.
        confirm("short", "short");
        // The loading dialog closes when the service's answer arrives, so the error is read only
        // after that.
        waitFor(() -> !screen.getLoadingDialog().isShowing());
        assertTrue(shows(screen.getPasswordInput(), "The password needs 8 characters with a letter and a digit"));
    }
}
