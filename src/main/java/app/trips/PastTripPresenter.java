/*
 * Feeds the past-trips screen from the app store. After register() subscribes with PastTripMapper,
 * each TripState is checked against the weakly held fragment. A non-empty list is stored in trips,
 * and the outcome is reported through the optional onEmptyChanged and onRefresh callbacks that the
 * fragment sets. openTripDetails opens the trip web view through TripWebViewLauncher and records
 * the flow source in shared preferences. register and unregister should be paired, so the store
 * stops calling a presenter whose fragment has gone.
 */
package app.trips;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.store.AppStoreHolder;

import org.rekotlin.StoreSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import trips.Trip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.PreferencesHolder;

import states.TripState;

//For Past Trips Page - Coordinates data flow, open web view, callback events
public final class PastTripPresenter implements StoreSubscriber<TripState> {

    /**
     * Weak, so the presenter does not keep the fragment alive; newState does nothing once the
     * reference is cleared.
     */
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Starts empty. Whenever a non-empty state arrives, it is replaced by the state's own list
     * object; empty or null states leave the previous list in place.
     */
    private List<Trip> trips;

    private final TripWebViewLauncher webLauncher;
    private Function0<Unit> onRefresh;
    private Function1<? super Boolean, Unit> onEmptyChanged;

    public PastTripPresenter(@NotNull WeakReference<Fragment> pastTripFragmentRef) {
        super();
        this.fragmentRef = pastTripFragmentRef;
        Fragment fragment = this.fragmentRef.get();
        Context context = fragment != null ? fragment.getContext() : null;
        // Throws if the fragment is already gone or getContext() returns null. Construct only while the
        // fragment gives a context.
        Intrinsics.checkNotNull(context);
        // The launcher gets its own weak reference to the context, so it skips navigation once
        // that context is collected.
        this.webLauncher = new TripWebViewLauncher(new WeakReference<>(context));
        this.trips = new ArrayList<>();
        fragment = this.fragmentRef.get();
        if (fragment != null) {
            fragment.getContext();
        }
    }

    @Nullable
    public final Function0<Unit> getOnRefresh() {
        return this.onRefresh;
    }

    public final void setOnRefresh(@Nullable Function0<Unit> onRefresh) {
        this.onRefresh = onRefresh;
    }

    @NotNull
    public final List<Trip> getTrips() {
        return this.trips;
    }

    public final void setTrips(@NotNull List<Trip> trips) {
        this.trips = trips;
    }

    @Nullable
    public final Function1<Boolean, Unit> getOnEmptyChanged() {
        return (Function1<Boolean, Unit>) this.onEmptyChanged;
    }

    public final void setOnEmptyChanged(@Nullable Function1<? super Boolean, Unit> onEmptyChanged) {
        this.onEmptyChanged = onEmptyChanged;
    }

    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, PastTripMapper.instance);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    @Override
    public void newState(TripState state) {
        Fragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            // States that arrive while isAdded() is false are dropped and not replayed later.
            if (!fragment.isAdded()) {
                return;
            }

            if (state == null) {
                return;
            }

            // A null list is handled like an empty one: only onEmptyChanged(true) fires, and trips
            // keeps its previous value.
            if (state.getTrips() == null) {
                Function1<Boolean, Unit> emptyCallback = this.getOnEmptyChanged();
                if (emptyCallback != null) {
                    emptyCallback.invoke(true);
                }

                return;
            }

            Collection<Trip> tripCollection = state.getTrips();
            Intrinsics.checkNotNull(tripCollection);
            // Example: a state with three trips sets trips to that list, calls
            // onEmptyChanged(false), then calls onRefresh(), so the refresh handler already sees
            // the new list.
            if (!tripCollection.isEmpty()) {
                List<Trip> tripList = state.getTrips();
                Intrinsics.checkNotNull(tripList);
                this.setTrips(tripList);
                Function1<Boolean, Unit> emptyCallback = this.getOnEmptyChanged();
                if (emptyCallback != null) {
                    emptyCallback.invoke(false);
                }

                Function0<Unit> refreshCallback = this.getOnRefresh();
                if (refreshCallback != null) {
                    refreshCallback.invoke();
                }
            } else {
                Function1<Boolean, Unit> emptyCallback = this.getOnEmptyChanged();
                if (emptyCallback != null) {
                    emptyCallback.invoke(true);
                }
            }
        }

    }

    public final void openTripDetails(@NotNull String recLoc, @NotNull String lastName) {
        // Mask 4 turns the null key into "" and leaves the source as "TRIP_PAGE". The FLOW_SOURCE
        // preference is written only after the launcher call returns.
        TripWebViewLauncher.openTripWebViewDefaults(this.webLauncher, recLoc, lastName, null, "TRIP_PAGE", 4, null);
        SharedPreferences.Editor editor = PreferencesHolder.instance.getPreferences().edit();
        editor.putString("FLOW_SOURCE", "TripCardClick");
        editor.apply();
    }
}
