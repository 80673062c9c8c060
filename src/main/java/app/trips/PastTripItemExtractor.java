/*
 * PastTripMapper hands this function to Subscription.select, so the past-trips presenter receives
 * only the result of AppEvent.getTrips().
 */
package app.trips;

import app.state.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import states.TripState;

// Selects the TripState out of the app state.

final class PastTripItemExtractor extends Lambda<TripState>
implements Function1<AppEvent, TripState> {

    /**
     * Holds no state, so this one shared instance can be reused across subscriptions.
     */
    public static final PastTripItemExtractor instance = new PastTripItemExtractor();

    PastTripItemExtractor() {
        super(1);
    }

    @Override
    @NotNull
    public final TripState invoke(@NotNull AppEvent it) {
        return it.getTrips();
    }

}
