package app.searchcontract;

import android.content.Context;
import android.os.Handler;

import java.util.List;

import trips.Trip;

/**
 * Binds a list of {@code Trip} items using a context and a handler.
 */
public interface ItemBinder {
    /**
     * The caller supplies the items, context and handler. Nothing is returned.
     */
    void bindItems(List<Trip> items, Context context, Handler handler);
}
