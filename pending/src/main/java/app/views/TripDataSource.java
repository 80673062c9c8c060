/*
 * Trip data access through callbacks: each method takes its inputs plus a two-argument callback
 * that receives a Boolean and the result, which is a list of segments or passenger items, a
 * response string, or a trip summary.
 */
package app.views;

import app.trip.PassengerItem;
import app.trip.SubmitRequest;
import app.trip.TripSegment;
import app.trip.TripSummary;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface TripDataSource {
    void fetchTripSegments(String tripId, String segmentId, Function2<? super Boolean, ? super ArrayList<TripSegment>, Unit> function2);
    void fetchPassengerItems(String tripId, Function2<? super Boolean, ? super ArrayList<PassengerItem>, Unit> function2);
    void submitRequest(SubmitRequest submitRequest, Function2<? super Boolean, ? super String, Unit> function2);
    void fetchSummary(Function2<? super Boolean, ? super TripSummary, Unit> function2);
}
