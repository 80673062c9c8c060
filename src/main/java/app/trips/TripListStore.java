/*
 * Singleton that starts the trip-list chain. deleteTripList asks DataStore for the "DB_TRIPLIST"
 * value and passes it to a DeleteTripCallback that holds the booking reference and the caller's
 * (Boolean, String) callback.
 */
package app.trips;

import datastore.DataStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class TripListStore {

    public static final TripListStore instance;

    private TripListStore() {
    }

    public final void deleteTripList(@NotNull String bookingRef, @NotNull Function2<? super Boolean, ? super String, Unit> callback) {
        DataStore.instance
                .fetch("DB_TRIPLIST", new DeleteTripCallback(callback, bookingRef));
    }

    static {
        TripListStore store = new TripListStore();
        instance = store;
    }
}
