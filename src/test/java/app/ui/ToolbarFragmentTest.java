/*
 * Tests ToolbarFragment inside the registration activity's nav host, using a minimal subclass that
 * inflates the toolbar. Each toolbar check opens a fresh activity, adds the screen and taps back,
 * close or profile. The profile popup is read through reflection. A second test shows that, at
 * start, the activity sends the user to the settings page for the first unmet requirement: app
 * permissions, then location, then Bluetooth. NFC is made present and enabled before every test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.navigation.fragment.NavHostFragment;

import com.bridavia.ebtframework.ui.BridaviaRegisterEbtActivity;

import app.R;
import app.databinding.ToolbarBinding;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolbarFragmentTest {
    /** A screen with the main toolbar: profile, close and back shown, no title. */
    public static class ToolbarScreen extends ToolbarFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ToolbarBinding toolbar = ToolbarBinding.inflate(inflater, container, false);
            // The null title is what leaves labelTitle gone in the first check.
            setupToolbar(toolbar, true, true, true, null);
            return toolbar.getRoot();
        }
    }

    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // NFC is declared and enabled for every test. With it on, the permission test's last case
        // expects no settings page at all.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
    }

    private static BridaviaRegisterEbtActivity openFlow() {
        // A fresh activity is needed for each check, because back and close leave the previous one
        // finishing.
        BridaviaRegisterEbtActivity ebt = Robolectric.buildActivity(BridaviaRegisterEbtActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ebt;
    }

    private static View withToolbar(BridaviaRegisterEbtActivity ebt, ToolbarScreen screen) {
        NavHostFragment host = (NavHostFragment) ebt.getSupportFragmentManager().findFragmentById(R.id.ebtNavHost);
        // commitNow adds the screen to the nav host's child manager synchronously, so its view
        // exists and requireView succeeds.
        host.getChildFragmentManager().beginTransaction().add(R.id.ebtNavHost, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.requireView();
    }

    @Test
    public void backCloseAndProfileButtons() throws Exception {
        BridaviaRegisterEbtActivity ebt = openFlow();
        View toolbar = withToolbar(ebt, new ToolbarScreen());
        assertEquals(View.GONE, toolbar.findViewById(R.id.labelTitle).getVisibility());
        toolbar.findViewById(R.id.btnBack).performClick();
        // With no popup open, back finishes the activity.
        assertTrue(ebt.isFinishing());

        ebt = openFlow();
        withToolbar(ebt, new ToolbarScreen()).findViewById(R.id.btnClose).performClick();
        assertTrue(ebt.isFinishing());

        ebt = openFlow();
        ToolbarScreen screen = new ToolbarScreen();
        withToolbar(ebt, screen).findViewById(R.id.btnProfile).performClick();
        // popupWindow is a private field of ToolbarFragment, so reflection reads it to test
        // whether the popup shows.
        Field field = ToolbarFragment.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(screen);
        assertTrue(popup.isShowing());
        // While the popup shows, back only closes it.
        ebt.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(popup.isShowing());
        assertFalse(ebt.isFinishing());
        // A tap in the popup opens bag-tag registration.
        withToolbar(ebt, screen = new ToolbarScreen()).findViewById(R.id.btnProfile).performClick();
        popup = (PopupWindow) field.get(screen);
        popup.getContentView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        // Tapping the popup dismisses it and navigates to registerEbt, which pushes exactly one
        // back-stack entry on the parent manager.
        assertEquals(R.id.registerEbt, NavHostFragment.findNavController(screen).getCurrentDestination().getId());
        assertEquals(1, screen.getParentFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void permissionGateSendsToTheFirstMissingSetting() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both location providers are off and no permission is granted, so the first gate is app
        // permissions and the app details settings page opens.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(openFlow()).getNextStartedActivity().getAction());

        // Granting fine location and the two Bluetooth permissions passes the first gate.
        // Providers are still off, so location settings come next.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(openFlow()).getNextStartedActivity().getAction());

        // GPS alone passes the location gate even with the network provider off, so Bluetooth
        // settings are next.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(openFlow()).getNextStartedActivity().getAction());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Once Bluetooth is enabled every gate passes and no settings page is started.
        assertEquals(null, shadowOf(openFlow()).getNextStartedActivity());
    }
}
