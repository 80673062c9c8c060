/*
 * Asks the server for the encryption status and saves the response's ENC value to
 * SharedPreferences, but only for the app's own package. Any other package gets its callback at
 * once, with no request. Every path that reaches the callback passes TRUE, whether the response
 * succeeded, failed to parse or the request errored. The package and the callback are static
 * fields, so each call to fetchStatus replaces the values a pending response will use.
 */
package app.encryption;

import android.content.SharedPreferences;

import c3.JsonUtils;

import settings.AppSettings;

import prefs.PreferencesHolder;

import i3.AppInfo;
import i3.RequestCallback;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import o5.EncryptionApi;

import org.json.JSONObject;

import timber.log.Timber;

public final class EncryptionStatusFetcher implements RequestCallback {
    private static Function1<? super Boolean, Unit> statusCallback;
    public static final EncryptionStatusFetcher INSTANCE = new EncryptionStatusFetcher();
    /**
     * Compared again in onSuccess: if a later call changed it to another package, the pending
     * response is not saved.
     */
    private static String currentPackage = "";

    private EncryptionStatusFetcher() {}

    /**
     * Posts the data as JSON with a Referer header and the same request tag the key manager uses,
     * with this object as the response handler.
     */
    private void sendRequest(String url, Map<String, String> data) {
        AppInfo.Companion.sendRequest(MapsKt.mapOf(TuplesKt.to(AppInfo.RequestKey.URL, url),
                TuplesKt.to(AppInfo.RequestKey.METHOD, "POST"),
                TuplesKt.to(AppInfo.RequestKey.REQUEST_HEADERS,
                        MapsKt.mapOf(TuplesKt.to("Referer", "http://referer.example"))),
                TuplesKt.to(AppInfo.RequestKey.TYPE, "JSON"),
                TuplesKt.to(AppInfo.RequestKey.JSON_PARAM, JsonUtils.toJson(data, null, 1, null)),
                TuplesKt.to(AppInfo.RequestKey.REQ_TAG, "ENCRYPTION_REQ")), this);
    }

    public final void fetchStatus(String packageName, Function1<? super Boolean, Unit> callback) {
        currentPackage = packageName;
        EncryptionStatusFetcher.statusCallback = callback;
        Pair<String, Map<String, String>> statusRequest = EncryptionApi.INSTANCE.getStatusRequest();
        String url = statusRequest.component1();
        Map<String, String> data = statusRequest.component2();
        // Only the app's own package goes to the network; any other package is reported as TRUE
        // straight away.
        if (packageName.equals(AppSettings.getAppPackage())) {
            sendRequest(url, data);
        } else {
            Function1<? super Boolean, Unit> statusCallback = EncryptionStatusFetcher.statusCallback;
            if (statusCallback != null) {
                statusCallback.invoke(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onSuccess(String reqTag, String data, Map<AppInfo.RequestKey, ? extends Object> originalRequest) {
        try {
            if (currentPackage.equals(AppSettings.getAppPackage())) {
                JSONObject encryptionData = JsonUtils.toJsonObject(data, null, 1, null);
                SharedPreferences.Editor editor = PreferencesHolder.getSharePref().edit();
                // optString returns an empty string when ENC is missing, so an empty value is
                // saved rather than the old one kept.
                editor.putString("ENCRYPTION", encryptionData.optString("ENC"));
                editor.apply();
            }
            Function1<? super Boolean, Unit> statusCallback = EncryptionStatusFetcher.statusCallback;
            if (statusCallback != null) {
                statusCallback.invoke(Boolean.TRUE);
            }
        } catch (Exception e) {
            // A malformed response is logged, and the callback still runs.
            Timber.e(e.toString());
            Function1<? super Boolean, Unit> statusCallback = EncryptionStatusFetcher.statusCallback;
            if (statusCallback != null) {
                statusCallback.invoke(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onError(String reqTag, String error, Map<AppInfo.RequestKey, ? extends Object> originalRequest) {
        Function1<? super Boolean, Unit> statusCallback = EncryptionStatusFetcher.statusCallback;
        if (statusCallback != null) {
            statusCallback.invoke(Boolean.TRUE);
        }
        // The callback runs before the error is logged, and with the same TRUE as on success.
        Timber.e(error);
    }
}
