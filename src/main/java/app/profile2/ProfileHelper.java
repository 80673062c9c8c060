/*
 * Static helpers for the profile area: choosing upcoming visible trips, opening the user profile
 * in a way picked by the remote-config "profileType", opening the app's store page, and rewriting
 * stored boarding-pass JSON from single-letter keys to named keys. Opening a profile either
 * dispatches a NavigationEvent with a web-view Bundle to the store from AppStoreHolder, or asks
 * the supplied Navigator to show "VIEW_PROFILE" through navigateToProfile. The web-view bundles
 * share the same WV_* keys, so the screen that reads them sees one shape. No state is kept here;
 * RemoteConfig, AppConfig and the preferences are read at each call.
 */
package app.profile2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import actions.NavigationEvent;
import androidx.core.os.BundleKt;
import config.RemoteConfig;
import dialog.LoadingDialog;
import app.session.EventHub;
import c3.JsonUtils;
import logging.Logger;
import trips.Trip;
import prefs.PreferencesHolder;
import config.AppConfig;
import app.store.AppStoreHolder;
import app.text.TextConversionsKt;
import base.HostActivity;
import app.util.PropertyReader;
import web.RequestUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileHelper {
    /**
     * Returns a new list holding only trips that are neither past nor hidden, sorted by getSortKey
     * ascending; the input list is not modified. For example, three trips where one is past give a
     * two-element list.
     */
    public static final ArrayList<Trip> filterTrips(ArrayList<Trip> tripObjects) {
        Intrinsics.checkNotNullParameter(tripObjects, "tripObjects");
        if (!tripObjects.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            Iterator iterator = tripObjects.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Trip trip = (Trip) next;
                if (!trip.isPast() && !trip.isHidden()) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                if (arrayList.size() > 1) {
                    // Sorting is skipped for a single element; compareValues orders null sort keys
                    // before non-null ones.
                    CollectionsKt.sortWith(arrayList, new Comparator() {
                        @Override
                        public final int compare(Object left, Object right) {
                            return ComparisonsKt.compareValues(((Trip) left).getSortKey(), ((Trip) right).getSortKey());
                        }
                    });
                }
                return arrayList;
            }
        }
        // Reached for an empty input or when every trip is filtered out, so callers always get a
        // non-null, empty list.
        return new ArrayList<>();
    }

    /**
     * Dispatches on the remote-config profile type; profile types that hit the default case do
     * nothing at all. Every web-view branch casts context to HostActivity, so context must be one
     * or a ClassCastException is thrown.
     */
    public static final void openProfile(Context context, String title, Navigator navigator, String source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        // Created for every type but only shown and dismissed in the "DP" branch.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        RemoteConfig.Companion remoteConfig = RemoteConfig.Companion;
        // "OAUTH2", "ALMS" and "ATALMS" only break out of the switch and so reach
        // navigateToProfile below; every other handled case returns on its own.
        switch (remoteConfig.getString("profileType")) {
            case "OAUTH2":
                break;
            case "DP": {
                loadingDialog.show(remoteConfig.getLocalizedText("tx_merciapps_loading_profile"));
                // Receives the access token (or an error message) and opens the profile web view with it.
                final class ProfileTokenCallback extends Lambda implements Function2 {
                    ProfileTokenCallback() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object token, Object error) {
                        onResult((String) token, (String) error);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(String accessToken, String error) {
                        // Dismissed before checking the result so the dialog closes on success and
                        // on error alike.
                        loadingDialog.dismiss();
                        if (accessToken != null) {
                            String profileUrl = RemoteConfig.Companion.getString("langBasedviewProfileUrl");
                            // The "lang" value is the converted language, a hyphen, then the
                            // country, e.g. for country X it is countryToLanguage(X) + "-" + X.
                            String json = JsonUtils.toJson(MapsKt.hashMapOf(TuplesKt.to("accessToken", accessToken), TuplesKt.to("embedded", "true"), TuplesKt.to("postMessagesAPIVersion", "2.0"), TuplesKt.to("lang", TextConversionsKt.countryToLanguage(AppConfig.getCountry()) + "-" + AppConfig.getCountry())));
                            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", title), TuplesKt.to("WV_REQ_URL", profileUrl), TuplesKt.to("WV_REQ_PARAMS", json), TuplesKt.to("WV_SOURCE", "VIEWPROFILE"), TuplesKt.to("WV_TYPE", "VIEW_PROFILE"));
                            AppStoreHolder.getAppStore().dispatch(new NavigationEvent("", "WEB_VIEW", new WeakReference((HostActivity) context), bundle));
                        }
                        if (error != null) {
                            Logger.log(error);
                        }
                    }
                }
                // The callback is handed to the event bus and returns at once; the web view only
                // opens later, when onResult receives a non-null token.
                EventHub.INSTANCE.getInstance().getEventBus().subscribe(new ProfileTokenCallback());
                return;
            }
            case "ALMS":
                break;
            case "1ALOY": {
                String loginUrl = remoteConfig.getString("langloyLoginUrl");
                Map params = MapsKt.hashMapOf(TuplesKt.to("embedded", "true"), TuplesKt.to("postMessagesAPIVersion", "2.0"), TuplesKt.to("lang", TextConversionsKt.countryToLanguage(AppConfig.getCountry()) + "-" + AppConfig.getCountry()), TuplesKt.to("deviceAppInfo", RequestUtils.getDeviceAppInfo()));
                PreferencesHolder preferencesHolder = PreferencesHolder.INSTANCE;
                // Both tokens are added only when both preference keys exist, so the login page
                // never gets just one of them.
                if (preferencesHolder.getPreferences().contains("1A-LOY-ACCESS-TOKEN") && preferencesHolder.getPreferences().contains("1A-LOY-REFRESH-TOKEN")) {
                    params.put("accessToken", String.valueOf(preferencesHolder.getPreferences().getString("1A-LOY-ACCESS-TOKEN", "")));
                    params.put("refreshToken", String.valueOf(preferencesHolder.getPreferences().getString("1A-LOY-REFRESH-TOKEN", "")));
                }
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", title), TuplesKt.to("WV_REQ_URL", loginUrl), TuplesKt.to("WV_REQ_PARAMS", JsonUtils.toJson(params)), TuplesKt.to("WV_SOURCE", "VIEWPROFILE"), TuplesKt.to("WV_TYPE", "VIEW_PROFILE"));
                AppStoreHolder.getAppStore().dispatch(new NavigationEvent("", "WEB_VIEW", new WeakReference((HostActivity) context), bundle));
                return;
            }
            case "OAUTH_WEB": {
                // A signed-in user goes straight to the native profile screen; with no navigator
                // nothing happens.
                if (AppConfig.isSignedIn()) {
                    if (navigator == null) {
                        return;
                    }
                    final HashMap extras = new HashMap();
                    extras.put("ADD_TO_BACKSTACK", true);
                    navigator.navigate(source, "VIEW_PROFILE", extras, null);
                    return;
                }
                CharSequence configValue = PropertyReader.INSTANCE.getConfigValue(context, "OAUTH_WEB");
                // An empty config value means there is no login URL to open, so the method logs
                // and stops instead of dispatching.
                if (!(configValue.length() > 0)) {
                    Logger.log("Config property not set for oauth web");
                    return;
                }
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", title), TuplesKt.to("WV_REQ_URL", configValue), TuplesKt.to("WV_SOURCE", "OAUTH"), TuplesKt.to("WV_TYPE", "OAUTH"));
                AppStoreHolder.getAppStore().dispatch(new NavigationEvent("", "WEB_VIEW", new WeakReference((HostActivity) context), bundle));
                return;
            }
            case "ACCESS_TOKEN": {
                String accessToken = PreferencesHolder.INSTANCE.getPreferences().getString("AccessToken", "");
                // Guards the nullable getString result so the replace below never gets null.
                if (accessToken == null) {
                    accessToken = "";
                }
                // Every case-sensitive "AccessToken" substring in the configured URL is replaced
                // by the stored token, or removed when no token is stored.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", title), TuplesKt.to("WV_REQ_URL", StringsKt.replace(remoteConfig.getString("langBasedviewProfileUrl"), "AccessToken", accessToken, false)), TuplesKt.to("WV_SOURCE", "VIEWPROFILE"), TuplesKt.to("WV_TYPE", "VIEW_PROFILE"));
                AppStoreHolder.getAppStore().dispatch(new NavigationEvent("", "WEB_VIEW", new WeakReference((HostActivity) context), bundle));
                return;
            }
            case "ATALMS":
                break;
            default:
                return;
        }
        // Only the three types that break out of the switch get here.
        navigateToProfile(navigator, source);
    }

    // Default-argument bridge: bit 4 drops the navigator, bit 8 resets the source.
    public static void openProfile$default(Context context, String title, Navigator navigator, String source, int mask, Object marker) {
        // Bit 4 stands for the third argument and bit 8 for the fourth; a mask of 12 resets both.
        if ((mask & 4) != 0) {
            navigator = null;
        }
        if ((mask & 8) != 0) {
            source = "";
        }
        openProfile(context, title, navigator, source);
    }

    /**
     * Adds the screen to the back stack; a null navigator makes this a no-op.
     */
    private static final void navigateToProfile(Navigator navigator, String source) {
        if (navigator != null) {
            HashMap extras = new HashMap();
            extras.put("ADD_TO_BACKSTACK", true);
            navigator.navigate(source, "VIEW_PROFILE", extras, null);
        }
    }

    /**
     * Tries the store link saved in preferences first and falls back to the store details page for
     * this package name. FLAG_ACTIVITY_NEW_TASK is added to every intent because an application
     * context is not an activity and Android needs that flag to start one from it.
     */
    public static final void openStore(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intent intent = null;
        String storeLink = PreferencesHolder.INSTANCE.getPreferences().getString("SITE_ANDROID_STORE_LINK", "");
        Intrinsics.checkNotNull(storeLink);
        Intrinsics.checkNotNullExpressionValue(storeLink, "SharedPreferencesHolder.\u2026NDROID_STORE_LINK\", \"\")!!");
        String packageName = applicationContext.getPackageName();
        // An empty saved link skips the attempt and falls through to the fallback URL.
        if (storeLink.length() > 0) {
            try {
                Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse(storeLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(\n                …t.FLAG_ACTIVITY_NEW_TASK)");
                applicationContext.startActivity(addFlags);
                return;
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException is caught, so other launch failures still
                // propagate.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            }
        } else {
            Logger.log("Site Android Store Link Not Defined");
        }
        // Covers the empty-link path; after a caught exception the intent is already set.
        if (intent == null) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Converts a boarding-pass JSON array from the short-key format to named keys and returns the
     * new JSON string; input that is not a JSON array, an empty array, or one whose first entry
     * lacks "a" is returned as is without logging.
     */
    public static final String migrateBoardingPass(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // Only the old format uses single-letter keys; anything else is returned unchanged.
            new JSONArray(value).getJSONObject(0).get("a");
            // Letters "i" and "j" have no mapping, so such keys in old entries are dropped.
            Map keyNames = MapsKt.mapOf(TuplesKt.to("a", "paxIDs"), TuplesKt.to("b", "departureLocation"), TuplesKt.to("c", "departureLocationIATA"), TuplesKt.to("d", "arrivalLocation"), TuplesKt.to("e", "arrivalLocationIATA"), TuplesKt.to("f", "paxIDLength"), TuplesKt.to("g", "date"), TuplesKt.to("h", "arrivalCityIATA"), TuplesKt.to("k", "departureInMillis"), TuplesKt.to("l", "flightID"), TuplesKt.to("m", "pastTrip"), TuplesKt.to("n", "time"), TuplesKt.to("o", "pnr"));
            try {
                JSONArray modifiedBoardingPass = new JSONArray();
                JSONArray boardingPasses = new JSONArray(value);
                int length = boardingPasses.length();
                int index = 0;
                while (index < length) {
                    int nextIndex = index + 1;
                    JSONObject oldEntry = boardingPasses.getJSONObject(index);
                    JSONObject newEntry = new JSONObject();
                    // Walks 'a' to 'o'; letters without a mapping are skipped, the rest are copied
                    // under their new names.
                    for (char key = 'a'; key < 'p'; key = (char) (key + 1)) {
                        String name = (String) keyNames.get(String.valueOf(key));
                        if (name != null) {
                            // get throws JSONException when a mapped key is missing, which aborts
                            // the whole migration and returns the original string, not a partial
                            // result.
                            newEntry.put(name, oldEntry.get(String.valueOf(key)));
                        }
                    }
                    // Each element of "paxIDs" must be a JSON object holding "b", or the migration
                    // aborts the same way.
                    JSONArray paxIds = newEntry.getJSONArray("paxIDs");
                    int paxCount = paxIds.length();
                    int paxIndex = 0;
                    while (paxIndex < paxCount) {
                        int nextPaxIndex = paxIndex + 1;
                        JSONObject pax = paxIds.getJSONObject(paxIndex);
                        // Copying before removing keeps the value; the other passenger keys are
                        // left untouched.
                        pax.put("eTicket", pax.get("b"));
                        pax.remove("b");
                        paxIndex = nextPaxIndex;
                    }
                    modifiedBoardingPass.put(newEntry);
                    index = nextIndex;
                }
                String result = modifiedBoardingPass.toString();
                Intrinsics.checkNotNullExpressionValue(result, "modifiedBoardingPass.toString()");
                return result;
            } catch (JSONException e) {
                Logger.log("Boarding Pass Migration Failed: " + e.getLocalizedMessage());
                return value;
            }
        } catch (Exception e) {
            return value;
        }
    }
}
