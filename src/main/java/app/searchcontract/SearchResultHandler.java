package app.searchcontract;

import trips.Trip;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a {@code Trip} to an implementation together with a callback
 * that takes a label and a trip.
 */
public interface SearchResultHandler {
    /**
     * The callback takes a String and a Trip. Calling it is left to implementations.
     */
    void submitResult(Function2<? super String, ? super Trip, Unit> callback, Trip trip);
}
