package app.trips;

import appstate.AppEvent;

import dn.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import states.TripState;

/**
 * Arity 1 matches Function1. Passes the shared extractor to it.d and keeps no state between calls.
 */
final class TripObjectMapper extends Lambda<f_2<TripState>>
        implements Function1<f_2<AppEvent>, f_2<TripState>> {

    public static final TripObjectMapper instance = new TripObjectMapper();

    TripObjectMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final f_2<TripState> invoke(@NotNull f_2<AppEvent> it) {
        return it.d(TripObjectExtractor.instance);
    }

}
