package app.trips;

import app.state.AppEvent;

import org.rekotlin.Subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import states.TripState;

/**
 * Arity 1 matches Function1. Passes the shared extractor to it.select and keeps no state between calls.
 */
final class TripObjectMapper extends Lambda<Subscription<TripState>>
        implements Function1<Subscription<AppEvent>, Subscription<TripState>> {

    public static final TripObjectMapper instance = new TripObjectMapper();

    TripObjectMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Subscription<TripState> invoke(@NotNull Subscription<AppEvent> it) {
        return it.select(TripObjectExtractor.instance);
    }

}
