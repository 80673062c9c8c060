/*
 * Wraps a trip-list lookup by booking reference and key as a no-argument function. DataLoader runs
 * it and passes the String result, which may be null, on to DeleteResultCallback.
 */
package app.trips;

import booking.trip.TripRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class TripListKeyLoader extends Lambda implements Function0 {

    final String bookingRef;
    final String key;

    TripListKeyLoader(String bookingRef, String key) {
        super(0);
        this.bookingRef = bookingRef;
        this.key = key;
    }

    @Nullable
    public final String invoke() {
        return TripRepository.instance
                .findTripList(this.bookingRef, this.key);
    }
}
