/*
 * Exercises the bag-tag registration screen reached from the boarding-pass tab under Robolectric,
 * on a device prepared in @Before with NFC, GPS location and Bluetooth enabled and the location
 * and Bluetooth scan and connect permissions granted. Each test opens the screen through
 * openRegistration, clicks the activate button, then drives it with a mock NFC tag and the main
 * looper's clock. progressAfter advances that clock and reads the progress text, so the tests can
 * step through the states the library reports. The cases are NFC switched off leading to the
 * wireless settings, the full success sequence, and a pass whose barcode text is not valid ending
 * in a failure with try again.
 */
package com.bridavia.ebtframework.ui.ebt.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AlertDialog;

import com.bridavia.ebtframework.ui.BridaviaRegisterEbtActivity;
import com.bridavia.ebtlibrary.BridaviaEbtLibrary;
import com.dalrotia.mdesmdp.activities.MainActivity;

import app.R;
import app.boardingpass.BoardingPassFragmentTest;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterEbtFragmentTest {
    /**
     * Boarding-pass barcode text given as the second pass; the success test needs it to be
     * accepted, unlike the "NOT-A-BCBP" text in the failure test.
     */
    static final String BCBP = "M1SILVA/JOAO          EQX7T2L LHRLISDA 0412 073Y012B0042 100";

    /**
     * Shadowed default adapter, kept so a test can switch NFC off or dispatch a tag after setup.
     */
    private NfcAdapter nfc;

    /** A phone with NFC, location and Bluetooth on and the flow's permissions granted. */
    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The NFC feature is declared before the adapter is fetched on the next line, so the
        // lookup runs on a device that reports NFC.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        nfc = NfcAdapter.getDefaultAdapter(app);
        shadowOf(nfc).setEnabled(true);
    }

    /** From the boarding-pass tab, taps the bag-tag button and opens the screen it starts. */
    static BridaviaRegisterEbtActivity openRegistration(String secondBcbp) {
        // Opens the main activity on the boarding-pass tab with the passes from
        // twoPasses(secondBcbp); the failure test shows that the barcode given here is the one the
        // registration later checks.
        MainActivity main = BoardingPassFragmentTest.openBoardingPassTab(BoardingPassFragmentTest.twoPasses(secondBcbp));
        main.findViewById(R.id.bridaViaButton).performClick();
        // Robolectric only records startActivity, so the recorded intent is read back and then
        // used below to build the registration activity with the same extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BridaviaRegisterEbtActivity.class.getName(), started.getComponent().getClassName());
        BridaviaRegisterEbtActivity ebt = Robolectric.buildActivity(BridaviaRegisterEbtActivity.class, started).setup().get();
        // Runs work the activity posted during setup so it has finished before the test touches
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
        return ebt;
    }

    /** A tag held to the phone: an NFC-A tag with an id. */
    private static Tag tag() {
        // A fixed four-byte id with a single NFC-A technology and an empty extras bundle; the
        // tests deliver it through the shadowed adapter.
        return Tag.createMockTag(new byte[]{4, 26, 51, 98}, new int[]{TagTechnology.NFC_A}, new Bundle[]{new Bundle()}, 0L);
    }

    /**
     * Advances the main looper's clock by millis, running each delayed task due by then, and
     * returns the progress text afterwards; with 0 only tasks already due run.
     */
    private static String progressAfter(BridaviaRegisterEbtActivity ebt, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return ((TextView) ebt.findViewById(R.id.tvRegisterProgress)).getText().toString();
    }

    @Test
    public void nfcOffOffersTheWirelessSettings() {
        // Switched off before the screen opens, so activation finds an adapter that reports
        // disabled.
        shadowOf(nfc).setEnabled(false);
        BridaviaRegisterEbtActivity ebt = openRegistration(BCBP);
        ebt.findViewById(R.id.btnActivate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog must be the one activation showed for NFC being off; its positive
        // button is expected to start the settings screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen is only recorded as a started intent, so its action string is
        // compared.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(ebt).getNextStartedActivity().getAction());
    }

    @Test
    public void activateRunsThroughTheStatesToSuccess() {
        BridaviaRegisterEbtActivity ebt = openRegistration(BCBP);
        ebt.findViewById(R.id.btnActivate).performClick();
        assertEquals(View.VISIBLE, ebt.findViewById(R.id.layoutEbtInstructions).getVisibility());

        // With STEP_MILLIS as s, the states are read at 0, s, 2s, 3s and 4s after the tag; a
        // change in the library's step timing or in its number of states breaks this sequence.
        shadowOf(nfc).dispatchTagDiscovered(tag());
        assertTrue(progressAfter(ebt, 0).startsWith("Bag tag found"));
        long step = BridaviaEbtLibrary.STEP_MILLIS;
        assertTrue(progressAfter(ebt, step).startsWith("Connecting"));
        assertTrue(progressAfter(ebt, step).startsWith("Updating bag tag"));
        assertTrue(progressAfter(ebt, step).startsWith("Verifying"));
        // The final state is compared whole, the earlier ones only by their prefix.
        assertEquals("Your bag tag is registered", progressAfter(ebt, step));
        assertEquals(View.VISIBLE, ebt.findViewById(R.id.btnCloseFramework).getVisibility());
        ebt.findViewById(R.id.btnCloseFramework).performClick();
        assertTrue(ebt.isFinishing());
    }

    @Test
    public void aPassWithoutValidBcbpFailsAndOffersTryAgain() {
        BridaviaRegisterEbtActivity ebt = openRegistration("NOT-A-BCBP");
        ebt.findViewById(R.id.btnActivate).performClick();
        shadowOf(nfc).dispatchTagDiscovered(tag());
        // Ten steps run well past the four that reach the final state on the success path, so the
        // failure state has been reached by then.
        assertEquals("The bag tag could not be registered", progressAfter(ebt, 10 * BridaviaEbtLibrary.STEP_MILLIS));
        View tryAgain = ebt.findViewById(R.id.btnTryAgain);
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        // Try again resets the screen: the info layout returns and both the result image and the
        // button itself are hidden.
        tryAgain.performClick();
        assertEquals(View.VISIBLE, ebt.findViewById(R.id.layoutRegisterEbtInfo).getVisibility());
        assertEquals(View.GONE, ebt.findViewById(R.id.ivRegisterResult).getVisibility());
        assertEquals(View.GONE, tryAgain.getVisibility());
    }
}
