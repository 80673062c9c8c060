/*
 * Fetches the encryption key data once, keeps it in AppSettings and SharedPreferences, and
 * notifies a caller's callback. fetchEncryptionKey either posts a key request with this object as
 * the response handler or, when a request has already succeeded, reloads the saved values through
 * restoreFromPrefs. A response that parses marks the manager ready and saves the data if it has
 * both parts; a parse failure or a request error falls back to the saved values. The state is
 * static, so the most recent caller's callback is the one invoked.
 */
package app.encryption;

import android.content.SharedPreferences;

import c3.JsonUtils;

import settings.AppSettings;

import prefs.PreferencesHolder;

import i3.AppInfo;
import i3.RequestCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import o5.EncryptionApi;

import timber.log.Timber;

public final class EncryptionKeyManager implements RequestCallback {
    /**
     * Set only after a response parses; once it is true, fetchEncryptionKey makes no further
     * network requests.
     */
    private static boolean encryptionReady;
    /**
     * Weakly held, so the caller's lambda can be collected and then nothing is invoked. It must be
     * set by fetchEncryptionKey before any path that calls get() on it.
     */
    private static WeakReference<Function0<Unit>> encryptionCallback;
    public static final EncryptionKeyManager INSTANCE = new EncryptionKeyManager();

    private EncryptionKeyManager() {}

    /**
     * Missing keys give an empty prefix, an empty key and encryption off.
     */
    private void restoreFromPrefs() {
        PreferencesHolder prefs = PreferencesHolder.INSTANCE;
        String envPrefix = prefs.getSharePref().getString("ENC", "");
        AppSettings.setEnvPrefix(envPrefix == null ? "" : envPrefix);
        String key = prefs.getSharePref().getString("ENCT", "");
        AppSettings.setKey(key != null ? key : "");
        AppSettings.setIsEncryptionType(prefs.getSharePref().getBoolean("encryption", false));
        Function0<Unit> callback = encryptionCallback.get();
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void fetchEncryptionKey(String packageName, WeakReference<Function0<Unit>> callback) {
        // Replaces any earlier callback, even while a request is pending, so that request's reply
        // notifies only the newest caller.
        encryptionCallback = callback;
        if (!encryptionReady) {
            Pair<String, Map<String, String>> keyRequest = EncryptionApi.INSTANCE.getKeyRequest(packageName);
            String url = keyRequest.component1();
            Map<String, String> data = keyRequest.component2();
            AppInfo.Companion.sendRequest(MapsKt.mapOf(TuplesKt.to(AppInfo.RequestKey.URL, url),
                    TuplesKt.to(AppInfo.RequestKey.METHOD, "POST"), TuplesKt.to(AppInfo.RequestKey.TYPE, "JSON"),
                    TuplesKt.to(AppInfo.RequestKey.JSON_PARAM, JsonUtils.toJson(data, null, 1, null)),
                    TuplesKt.to(AppInfo.RequestKey.REQ_TAG, "ENCRYPTION_REQ")),
                    this);
        } else {
            restoreFromPrefs();
        }
    }

    public final void setEncryptionReady(boolean encryptionReady) {
        EncryptionKeyManager.encryptionReady = encryptionReady;
    }

    @Override
    public void onSuccess(String reqTag, String data, Map<AppInfo.RequestKey, ? extends Object> originalRequest) {
        try {
            Triple<String, String, Boolean> keyResponse = EncryptionApi.INSTANCE.parseKeyResponse(data);
            String encT = keyResponse.component1();
            String encPrefix = keyResponse.component2();
            boolean isEncryptionType = keyResponse.component3().booleanValue();
            // A response with an empty prefix or key changes neither AppSettings nor the prefs,
            // yet the manager is still marked ready below.
            if (encPrefix.length() > 0 && encT.length() > 0) {
                // Keep the received key data in memory and in prefs
                AppSettings.setIsEncryptionType(isEncryptionType);
                AppSettings.setEnvPrefix(encPrefix);
                AppSettings.setKey(encT);
                SharedPreferences.Editor editor = PreferencesHolder.getSharePref().edit();
                editor.putString("ENC", encPrefix);
                editor.putString("ENCT", encT);
                editor.putBoolean("encryption", AppSettings.isEncryption());
                editor.apply();
            }
            // Once ready, later fetches read the prefs instead of the network, which may hold
            // nothing if no full key data was ever saved.
            EncryptionKeyManager.INSTANCE.setEncryptionReady(true);
            Function0<Unit> callback = encryptionCallback.get();
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception e) {
            // A parse failure saves nothing and the manager stays not ready; the callback still
            // runs with whatever an earlier success saved.
            Timber.e(e.toString());
            restoreFromPrefs();
        }
    }

    @Override
    public void onError(String reqTag, String error, Map<AppInfo.RequestKey, ? extends Object> originalRequest) {
        // A failed request leaves the manager not ready, so the next fetchEncryptionKey call
        // retries the network.
        restoreFromPrefs();
        Timber.e(error);
    }
}
