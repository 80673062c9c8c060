/*
 * Opens trip details in a web view by dispatching store actions. When remote config "getTripType"
 * is "REFX", TripRequestFactory builds the url and parameters directly for openRefxWebView.
 * Otherwise TripWebViewHelper builds the request and reports (url, params, message) back to
 * openDxWebView. Every open first dispatches TripLoadRequest. The final step dispatches
 * FirstFlightRequest and, while the weakly held context exists, sends a NavigationEvent to
 * "WEB_VIEW" with the request packed into a Bundle.
 */
package app.trips;

import actions.FirstFlightRequest;
import actions.NavigationEvent;
import actions.TripLoadRequest;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import app.store.AppStoreHolder;

import c3.JsonUtils;

import config.RemoteConfig;
import es.dmoral.toasty.Toasty;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import helpers.ActionType;



import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import requests.TripRequestFactory;

import webview.TripWebViewHelper;

public final class TripWebViewLauncher {

    /**
     * Weak, so the launcher does not keep an activity alive; each final step re-reads it and skips
     * navigation if it has gone.
     */
    private final WeakReference<Context> contextRef;
    /**
     * The helper is built on this same weak reference object.
     */
    private final TripWebViewHelper navigator;

    public TripWebViewLauncher(@NotNull WeakReference<Context> contextReference) {
        super();
        this.contextRef = contextReference;
        this.navigator = new TripWebViewHelper(this.contextRef);
    }

    public final void openTripDetails(@NotNull String recLoc, @NotNull String lastName) {
        AppStoreHolder.getAppStore().dispatch(new TripLoadRequest());
        // The helper's result goes to openDxWebView, with an empty key as the input mode and
        // "TRIP_PAGE" as the source screen.
        this.navigator.loadTripDetails(recLoc, lastName
                , (Function3) (new Function3() {
            public Object invoke(Object url, Object params, Object message) {
                this.openDetails((String) url, (Map) params, (String) message);
                return Unit.INSTANCE;
            }

            public final void openDetails(String url, Map params, @Nullable String message) {
                openDxWebView(url, params, message, "", "TRIP_PAGE");
            }
        }));
    }

    public final void openTripWebView(@NotNull String recLoc, @NotNull String lastName, @NotNull final String key, @NotNull final String source) {
        AppStoreHolder.getAppStore().dispatch(new TripLoadRequest());
        // If getString returns null, areEqual simply yields false and the helper path is taken.
        if (Intrinsics.areEqual(RemoteConfig.instance.getString("getTripType"), "REFX")) {

            Pair<String, HashMap<String, String>> request = TripRequestFactory.instance.createRequest(recLoc, lastName);
            String url;
            HashMap<String, String> data = request.getSecond();
            url = request.getFirst();
            // The key goes in as the input mode and the source as the screen; this path has no
            // message branch.
            this.openRefxWebView(url, data, key, source);
        } else {
            this.navigator.loadTripDetailsWithKey(recLoc, lastName, key, (Function3) (new Function3() {
                public Object invoke(Object url, Object params, Object message) {
                    this.openDetails((String) url, (Map) params, (String) message);
                    return Unit.INSTANCE;
                }

                public final void openDetails(String url, Map params, @Nullable String message) {
                    openDxWebView(url, params, message, key, source);
                }
            }));
        }

    }

    // Fills in "" for the key (bit 4) and the source (bit 8) when their mask bits are set.
    public static void openTripWebViewDefaults(TripWebViewLauncher launcher, String recLoc, String lastName, String key, String source, int mask, Object ignored) {
        // Example: with mask 4, key null and source "TRIP_PAGE", 4 & 4 is 4, so key becomes "".
        // Then 4 & 8 is 0, so source stays "TRIP_PAGE".
        if ((mask & 4) != 0) {
            key = "";
        }

        if ((mask & 8) != 0) {
            source = "";
        }

        launcher.openTripWebView(recLoc, lastName, key, source);
    }

    /**
     * A non-null message is shown through Toasty and nothing is navigated. If both message and params
     * are null, only the first-flight event is sent.
     */
    private void openDxWebView(String url, Map<String, String> params, String message, String inputMode, String sourceScreen) {
        // Dispatched before the context check, so the first-flight action goes out even when no
        // web view is opened.
        AppStoreHolder.getAppStore().dispatch(new FirstFlightRequest());
        Context context = this.contextRef.get();
        if (context != null) {
            if (message != null) {
                Toasty.info(context, message, Toast.LENGTH_LONG, true).show();
            } else if (params != null) {
                // WV_REQ_PARAMS holds the params map serialized with JsonUtils.toJson. WV_SOURCE
                // is taken from ActionType.TRIP_DETAILS here, whereas the REFX bundle uses a fixed
                // string.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_REQ_URL", url), TuplesKt.to("WV_TYPE", "DX"), TuplesKt.to("WV_SOURCE", ActionType.TRIP_DETAILS.getValue()), TuplesKt.to("WV_REQ_PARAMS", JsonUtils.toJson(params)), TuplesKt.to("WV_INPUT_MODE", inputMode));
                // The context must be an AppCompatActivity, or this cast throws.
                AppStoreHolder.getAppStore()
                        .dispatch(
                                new NavigationEvent(sourceScreen, "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity) context),
                                        bundle
                                )
                        );
            }
        }

    }

    private void openRefxWebView(String url, Map<String, String> params, String inputMode, String screen) {
        // Same order as openDxWebView: FirstFlightRequest goes first, and navigation follows only
        // while the context is still alive.
        AppStoreHolder.getAppStore().dispatch(new FirstFlightRequest());
        Context context = this.contextRef.get();
        if (context != null) {
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_REQ_URL", url),
                    TuplesKt.to("WV_TYPE", "REFX"), TuplesKt.to("WV_SOURCE", "TRIP-DETAILS"),
                    TuplesKt.to("WV_REQ_PARAMS", JsonUtils.toJson(params)), TuplesKt.to(
                            "WV_INPUT_MODE", inputMode));
            // Casts the context to AppCompatActivity just as openDxWebView does, so a context that
            // is not an activity throws here too.
            AppStoreHolder.getAppStore()
                    .dispatch(new NavigationEvent(
                            screen, "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity) context), bundle));
        }
    }


}
