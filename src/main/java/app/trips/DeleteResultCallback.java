/*
 * Last step of the trip-list lookup chain: takes the String that DataLoader got from
 * TripListKeyLoader and reports it to the caller's two-argument callback as a success flag plus
 * the value.
 */
package app.trips;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeleteResultCallback extends Lambda
        implements Function1 {

    final Function2 callback;

    DeleteResultCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * Any non-null string, even an empty one, is reported as (true, value); null is reported as
     * (false, null).
     */
    public final void notifyDeleteResult(String keyData) {
        if (keyData != null) {
            this.callback.invoke(true, keyData);
        } else {
            Function2 resultCallback = this.callback;
            resultCallback.invoke(false, null);
        }
    }

    @Override
    public Object invoke(Object o) {
        notifyDeleteResult((String) o);
        return Unit.INSTANCE;
    }

}
