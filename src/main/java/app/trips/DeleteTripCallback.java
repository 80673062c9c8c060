/*
 * Middle step of the trip-list chain: takes the value DataStore fetched for "DB_TRIPLIST" and
 * rejects a missing key. Otherwise it runs TripListKeyLoader through DataLoader, and
 * DeleteResultCallback passes the outcome to the same caller callback.
 */
package app.trips;

import app.util.DataLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class DeleteTripCallback extends Lambda
        implements Function1 {

    /**
     * Shared with DeleteResultCallback, so the early failure and the final result both reach one
     * caller callback.
     */
    final Function2 callback;
    final String bookingRef;

    DeleteTripCallback(Function2 callback, String bookingRef) {
        super(1);
        this.callback = callback;
        this.bookingRef = bookingRef;
    }

    public Object invoke(Object tripKey) {
        this.deleteIfKeyPresent((String) tripKey);
        return Unit.INSTANCE;
    }

    public final void deleteIfKeyPresent(String key) {
        boolean isEmpty;
        // Null and "" both count as no key: the error is logged and the caller gets (false, null)
        // without any lookup.
        if (key != null && key.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            Timber.e("TripList not found to delete");
            Function2 resultCallback = this.callback;
            resultCallback.invoke(false, null);
        } else {
            DataLoader.load(new TripListKeyLoader(
                            this.bookingRef, key),
                    new DeleteResultCallback(this.callback));
        }
    }
}
