/*
 * Tests the vouchers page and the enlarged QR code dialog reached from the signed-in profile.
 * @Before starts the backend, signs in with the first token and shows the profile. The voucher
 * test then signs out and signs in with a second token to check the empty view. The QR test opens
 * and dismisses the dialog fragment.
 */
package app.profile3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import actions.NavigationEvent;
import app.R;
import app.store.AppStoreHolder;
import com.dalrotia.mdesmdp.activities.MainActivity;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VouchersAndQrCodeTest {
    private MainActivity activity;

    @Before
    public void openProfile() throws Exception {
        backend.Backend.start();
        ProfileHubTest.signIn("tok-john-1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent("HOME", "VIEW_PROFILE", new WeakReference<>(activity)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Taps the vouchers tile and returns the page that replaces the profile in the container.
     */
    private VouchersFragment openVouchers() {
        screen().requireView().findViewById(R.id.vouchersTile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (VouchersFragment) screen();
    }

    @Test
    public void vouchersListOrEmptyView() throws Exception {
        VouchersFragment vouchers = openVouchers();
        // The adapter is only set once the vouchers have loaded.
        MilesStatementTest.await(() -> vouchers.getVoucherRecyclerView().getAdapter() != null);
        // The member for "tok-john-1" has two vouchers, so the list shows and the empty view is
        // hidden.
        assertEquals(2, vouchers.getVoucherRecyclerView().getAdapter().getItemCount());
        assertEquals(View.GONE, vouchers.getEmptyView().getVisibility());

        // Signed out, a member without vouchers signs in.
        activity.getSupportFragmentManager().popBackStackImmediate();
        ((ProfileFragment) screen()).getLogoutButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new sign-in uses another token, a member with no vouchers.
        ProfileHubTest.signIn("tok-ana-1");
        // Choosing the profile tab in this activity again shows the profile for the newly
        // signed-in member.
        activity.binding.bottomBar.setSelectedItemId(R.id.tabProfile);
        shadowOf(Looper.getMainLooper()).idle();
        VouchersFragment empty = openVouchers();
        MilesStatementTest.await(() -> empty.getVoucherRecyclerView().getAdapter() != null);
        // With no vouchers, the empty view is shown with its message.
        assertEquals(View.VISIBLE, empty.getEmptyView().getVisibility());
        assertEquals("You have no vouchers", empty.getEmptyView().getText().toString());
    }

    @Test
    public void qrCodeOpensEnlargedAndCloses() {
        // The thumbnail opens a dialog fragment under the tag "qr_code_dialog".
        screen().requireView().findViewById(R.id.qrCodeThumbnail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        QrCodeDialogFragment dialog = (QrCodeDialogFragment) fragments.findFragmentByTag("qr_code_dialog");
        // The enlarged image must hold a generated bitmap.
        assertNotNull(((BitmapDrawable) dialog.getQrCodeDialogImageView().getDrawable()).getBitmap());

        // Back on the dialog dismisses it; after the looper runs, the fragment is gone from the
        // manager.
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("qr_code_dialog"));
    }
}
