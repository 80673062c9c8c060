/*
 * TripObjectMapper hands this shared function to Subscription.select, so TripPresenter's
 * subscription delivers only the TripState taken from each AppEvent.
 */
package app.trips;

import app.state.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import states.TripState;

final class TripObjectExtractor extends Lambda<TripState>
        implements Function1<AppEvent, TripState> {
    public static final TripObjectExtractor instance = new TripObjectExtractor();

    TripObjectExtractor() {
        super(1);
    }

    @Override
    @NotNull
    public final TripState invoke(@NotNull AppEvent it) {
        return it.getTrips();
    }
}
