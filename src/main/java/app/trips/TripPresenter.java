/*
 * Connects the trips screen to the app store in both directions. Its methods dispatch load,
 * first-flight, publish and navigation actions. After register() subscribes with TripObjectMapper,
 * newState turns each TripState into calls to the optional refresh, error and complete callbacks
 * that the fragment sets. The fragment is held weakly and checked on every state, and detail pages
 * open through a TripWebViewLauncher built from the fragment's context at construction. Pair
 * register with unregister so the store stops calling back once the screen is gone.
 */
package app.trips;

import actions.FirstFlightRequest;
import actions.NavigationEvent;
import actions.TripLoadRequest;
import actions.TripUpdatesEvent;
import actions.TripsCompletedEvent;
import actions.TripsPublishedEvent;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.store.AppStoreHolder;

import androidx.appcompat.app.AppCompatActivity;

import org.rekotlin.StoreSubscriber;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import trips.Trip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.PreferencesHolder;

import states.TripState;

//For Trips Page - Coordinates data flow, open web view, callback events

public final class TripPresenter implements StoreSubscriber<TripState> {

    /**
     * Weak, so the presenter does not keep the fragment alive; once the reference is cleared,
     * newState does nothing.
     */
    private final WeakReference<Fragment> fragmentRef;
    private final TripWebViewLauncher webLauncher;
    /**
     * Each callback is optional; newState calls it only if it is non-null at that moment.
     */
    private Function0<Unit> onRefreshCallback;
    private Function0<Unit> onErrorCallback;
    private Function0<Unit> onCompleteCallback;

    public TripPresenter(@NotNull final WeakReference<Fragment> tripFragmentRef) {
        super();
        this.fragmentRef = tripFragmentRef;

        final Fragment fragment = this.fragmentRef.get();
        Context context = fragment != null ? fragment.getContext() : null;
        // Throws if the fragment is gone or getContext() returns null. Construct only while the fragment
        // gives a context.
        Intrinsics.checkNotNull(context);
        this.webLauncher = new TripWebViewLauncher(
                new WeakReference<>(context));
        Fragment currentFragment = this.fragmentRef.get();
        if (currentFragment != null) {
            Context fragmentContext = currentFragment.getContext();
            if (fragmentContext != null) {
                this.setContext(fragmentContext);
            }
        }


    }

    // The context is not kept.
    public final void setContext(@NotNull Context context) {
    }

    @Nullable
    public final Function0<Unit> getOnRefreshCallback() {
        return this.onRefreshCallback;
    }

    public final void setOnRefreshCallback(@Nullable Function0<Unit> callback) {
        this.onRefreshCallback = callback;
    }

    @Nullable
    public final Function0<Unit> getOnErrorCallback() {
        return this.onErrorCallback;
    }

    public final void setOnErrorCallback(@Nullable Function0<Unit> callback) {
        this.onErrorCallback = callback;
    }

    @Nullable
    public final Function0<Unit> getOnCompleteCallback() {
        return this.onCompleteCallback;
    }

    public final void setOnCompleteCallback(@Nullable Function0<Unit> callback) {
        this.onCompleteCallback = callback;
    }

    public final void postLoadRequest() {
        AppStoreHolder.getAppStore().dispatch(new TripLoadRequest());
    }


    public final void requestFirstFlight() {
        // A missing key reads as false, so the request is sent until something stores true under
        // "ff_request"; this method never writes that flag itself.
        boolean flag = PreferencesHolder.instance.getPreferences().getBoolean("ff_request", false);
        if (!flag) {
            AppStoreHolder.getAppStore().dispatch(new FirstFlightRequest());
        }

    }

    /**
     * Both publish methods pass the caller's list to the event constructor; they differ only in
     * which action type the store receives.
     */
    public final void publishTrips(@NotNull List<Trip> tripObjects) {
        AppStoreHolder.getAppStore()
                .dispatch(new TripsPublishedEvent(tripObjects));
    }

    public final void publishTripUpdates(@NotNull List<Trip> tripObjects) {
        AppStoreHolder.getAppStore()
                .dispatch(new TripUpdatesEvent(tripObjects));
    }

    public final void postWebViewEvent(@NotNull String source, @NotNull String destination, @Nullable WeakReference<AppCompatActivity> activityRef, @Nullable Bundle bundle) {
        AppStoreHolder.getAppStore().dispatch(new NavigationEvent(source, destination, activityRef, bundle));
    }

    /**
     * Unlike PastTripPresenter, the caller supplies the key here, while the source is fixed to
     * "TRIP_PAGE".
     */
    public final void openTripDetailsWithKey(@NotNull String recLoc, @NotNull String lastName, @NotNull String key) {
        this.webLauncher.openTripWebView(recLoc, lastName, key, "TRIP_PAGE");
    }

    /**
     * Subscribes through TripObjectMapper, so newState receives only the TripState slice of the
     * app state.
     */
    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, TripObjectMapper.instance);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    @Override
    public void newState(TripState newState) {

        Fragment fragment = this.fragmentRef.get();

        if (fragment != null) {
            // States that arrive while isAdded() is false are dropped and not replayed later.
            if (!fragment.isAdded()) {
                return;
            }

            if (newState == null) {
                return;
            }


            Function0<Unit> callback;

            // Exactly one of onRefresh or onError runs for each accepted state, chosen by
            // isRefreshed(); any state that is not refreshed is treated as an error.
            if (newState.isRefreshed()) {
                callback = this.getOnRefreshCallback();
                if (callback != null) {
                    callback.invoke();
                }
            } else {
                callback = this.getOnErrorCallback();
                if (callback != null) {
                    callback.invoke();
                }
            }

            // Completion is checked separately from refresh. Refreshed true and complete true
            // gives onRefresh, then TripsCompletedEvent, then onComplete. Refreshed false and
            // complete false gives only onError. The event is dispatched before onComplete runs.
            if (newState.isComplete()) {
                AppStoreHolder.getAppStore().dispatch(
                        new TripsCompletedEvent());
                callback = this.getOnCompleteCallback();
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }
}
