/*
 * Runs the encryption-key and encryption-status fetches against a local backend whose expected
 * answers are read from its JSON data file. The tests check that a fetched key, environment prefix
 * and flag are set in the app settings and saved in preferences, that saved values come back when
 * the backend is down, and that only the app's own package has its status saved.
 */
package app.encryption;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import backend.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.PreferencesHolder;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class EncryptionTest {
    private final String pkg = AppSettings.getAppPackage();
    /** What the stand-in backend holds for the app's package. */
    private final JsonObject app;
    private final SharedPreferences prefs = PreferencesHolder.getPreferences();
    /**
     * Counts how many times the callback has run.
     */
    private int calls;
    /**
     * Held in a field so it stays strongly reachable while only a WeakReference to it is passed to
     * the fetch.
     */
    private final Function0<Unit> callback = () -> { calls++; return Unit.INSTANCE; };

    public EncryptionTest() throws Exception {
        app = JsonParser.parseString(Files.readString(Path.of("stubs/backend/data/encryption.json")))
                .getAsJsonObject().getAsJsonObject("apps").getAsJsonObject(pkg);
    }

    /** Lets the answers to any fetch sent at the app's start arrive before the test's own. */
    @Before
    public void startBackend() throws Exception {
        Backend.start();
        int[] rounds = {0};
        // Waits 25 rounds of 20 ms, about half a second, idling the main looper each round.
        await(() -> ++rounds[0] > 25);
        // Then clears the ready flag and the saved status so each test starts with a fresh fetch.
        EncryptionKeyManager.INSTANCE.setEncryptionReady(false);
        prefs.edit().remove("ENCRYPTION").commit();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 rounds of 20 ms, about 10 seconds, idling the main looper so posted
        // callbacks run; on timeout it returns without failing and leaves that to the assertions.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void keyIsFetchedAndStored() throws Exception {
        EncryptionKeyManager.INSTANCE.fetchEncryptionKey(pkg, new WeakReference<>(callback));
        await(() -> calls > 0);
        assertEquals(1, calls);
        assertEquals(app.get("env").getAsString(), AppSettings.getEnvPrefix());
        assertTrue(AppSettings.getKey().matches("[0-9a-f]{32}"));
        assertEquals(app.get("encryption").getAsBoolean(), AppSettings.isEncryption());
        assertEquals(AppSettings.getEnvPrefix(), prefs.getString("ENC", null));
        assertEquals(AppSettings.getKey(), prefs.getString("ENCT", null));
        // The default given is the opposite of the expected value, so this passes only if the flag
        // was actually saved.
        assertEquals(AppSettings.isEncryption(), prefs.getBoolean("encryption", !AppSettings.isEncryption()));

        // Once ready, the saved values are reused without a request.
        EncryptionKeyManager.INSTANCE.fetchEncryptionKey(pkg, new WeakReference<>(callback));
        // No wait is needed: the callback has already run when the call returns.
        assertEquals(2, calls);
    }

    @Test
    public void failingBackendRestoresSavedValues() throws Exception {
        prefs.edit().putString("ENC", "OLD").putString("ENCT", "savedkey").putBoolean("encryption", true).commit();
        AppSettings.setEnvPrefix("");
        AppSettings.setKey("");
        // With the backend stopped the request cannot succeed, yet the callback still runs once.
        Backend.stop();
        try {
            EncryptionKeyManager.INSTANCE.fetchEncryptionKey(pkg, new WeakReference<>(callback));
            await(() -> calls > 0);
        } finally {
            // Restarted in finally so later tests find the backend running even if the wait
            // throws.
            Backend.start();
        }
        assertEquals(1, calls);
        assertEquals("OLD", AppSettings.getEnvPrefix());
        assertEquals("savedkey", AppSettings.getKey());
        assertTrue(AppSettings.isEncryption());
    }

    @Test
    public void statusIsStoredForTheAppsOwnPackageOnly() throws Exception {
        Boolean[] answer = new Boolean[1];
        EncryptionStatusFetcher.INSTANCE.fetchStatus("org.other.app", ok -> { answer[0] = ok; return Unit.INSTANCE; });
        // For another package the callback gets true at once, without waiting, and no status is
        // saved.
        assertEquals(Boolean.TRUE, answer[0]);
        assertNull(prefs.getString("ENCRYPTION", null));

        answer[0] = null;
        EncryptionStatusFetcher.INSTANCE.fetchStatus(pkg, ok -> { answer[0] = ok; return Unit.INSTANCE; });
        await(() -> answer[0] != null);
        assertEquals(Boolean.TRUE, answer[0]);
        // The saved status is Y or N, following the backend's encryption flag for the app's
        // package.
        assertEquals(app.get("encryption").getAsBoolean() ? "Y" : "N", prefs.getString("ENCRYPTION", null));
    }
}
