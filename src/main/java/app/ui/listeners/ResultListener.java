/*
 * Callback through which a finished search hands its SearchData back to the listener.
 */
package app.ui.listeners;

import app.model.SearchData;

public interface ResultListener {
    void notifyResult(SearchData data);
}
