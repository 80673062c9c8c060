/*
 * Tests AppInfo.sendRequest against the local backend, which is started once for the class. post
 * builds the request map from RequestKey entries, hands it over with a Recorder as the callback,
 * and polls the main looper until the callback has run. Recorder keeps a one-line outcome and the
 * request map passed back, so each test can tell success from refusal and from a connection
 * failure, and can see what request came back with each.
 */
package i3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;
import config.RemoteConfig;

import java.util.Map;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import i3.AppInfo.RequestKey;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    /** Implements only what EncryptionKeyManager implements: onSuccess and onError(3). */
    static class Recorder implements RequestCallback {
        /**
         * "tag ok data" on success, "tag error message" on failure; null until a callback has run.
         */
        String outcome;
        /**
         * The request map the callback received.
         */
        Map<RequestKey, ?> request;

        @Override
        public void onSuccess(String reqTag, String data, Map<RequestKey, ? extends Object> originalRequest) {
            outcome = reqTag + " ok " + data;
            request = originalRequest;
        }

        @Override
        public void onError(String reqTag, String error, Map<RequestKey, ? extends Object> originalRequest) {
            outcome = reqTag + " error " + error;
            request = originalRequest;
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static Recorder post(String url, String json) throws InterruptedException {
        Recorder recorder = new Recorder();
        // REQ_TAG comes back as the callback's reqTag, which is why every outcome starts with
        // ENCRYPTION_REQ.
        AppInfo.Companion.sendRequest(Map.of(RequestKey.URL, url, RequestKey.METHOD, "POST", RequestKey.TYPE, "JSON",
                RequestKey.JSON_PARAM, json, RequestKey.REQ_TAG, "ENCRYPTION_REQ"), recorder);
        // Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper so a callback
        // posted there runs; on timeout outcome stays null and the test's assertion fails.
        for (int i = 0; i < 500 && recorder.outcome == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recorder;
    }

    @Test
    public void sendsToTheBackendAndHandsTheAnswerToTheCallback() throws Exception {
        Recorder recorder = post(RemoteConfig.INSTANCE.getValue("encryptionStatusUrl"), "{\"packageName\":\"com.dalrotia.mdesmdp\"}");
        assertTrue(recorder.outcome, recorder.outcome.startsWith("ENCRYPTION_REQ ok "));
        // substring(18) skips "ENCRYPTION_REQ ok " (14 + 4 characters), leaving the JSON body.
        assertEquals("Y", new JSONObject(recorder.outcome.substring(18)).getString("ENC"));
        assertEquals("POST", recorder.request.get(RequestKey.METHOD));
    }

    @Test
    public void aRefusedAnswerGoesToOnErrorWithTheRequest() throws Exception {
        Recorder recorder = post(RemoteConfig.INSTANCE.getValue("encryptionKeyUrl"), "{\"packageName\":\"org.unknown\"}");
        // A refusal hands the backend's error body to onError unchanged.
        assertEquals("ENCRYPTION_REQ error {\"ERROR_MESSAGE\":\"Unknown app\"}", recorder.outcome);
        assertEquals("ENCRYPTION_REQ", recorder.request.get(RequestKey.REQ_TAG));
    }

    @Test
    public void aFailedConnectionGoesToOnError() throws Exception {
        // Nothing listens on port 1, so the connection fails before any answer.
        Recorder recorder = post("http://127.0.0.1:1/encryption/status", "{}");
        assertTrue(recorder.outcome, recorder.outcome.startsWith("ENCRYPTION_REQ error java.net.ConnectException"));
        // On a connection failure the callback gets an empty map instead of the request.
        assertTrue(recorder.request.isEmpty());
    }
}
