package app.recentsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.JobIntentService;

import app.events.EventBus;
import c3.JsonUtils;
import logging.Logger;
import app.model.SearchData;
import datastore.DataStore;

import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Loads the recent search data saved in the data store and requests
 * destination images for it.
 *
 * Constructed with a WeakReference to the dialog so callbacks can update the UI
 * when data is ready.
 */
public final class RecentSearchService {

    /**
     * Every callback reads this and does nothing once the dialog is gone.
     */
    private final WeakReference<RecentSearchDialog> dialogRef;
    private ArrayList<SearchData> searchData;
    // Context taken from the dialog when the service is created.
    private Context safeContext;

    /**
     * Handler() binds to the Looper of the constructing thread, so the delayed image request runs
     * on that thread.
     */
    private final Handler handler;

    /**
     * Each loadDestinationImages call replaces this with a new subscription.
     */
    private Disposable subscription;

    /** Listener that receives raw JSON from the data store and populates UI/service state. */
    final class SavedSearchesListener extends Lambda implements Function1 {
        SavedSearchesListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onDataLoaded((String) obj);
            return Unit.INSTANCE;
        }

        /**
         * Null or empty data, or a dialog that is gone, leaves both the list and the UI unchanged.
         */
        public final void onDataLoaded(final String savedSearchesData) {
            final RecentSearchDialog recentSearchDialog = dialogRef.get();
            if (recentSearchDialog != null) {
                final boolean isEmpty = savedSearchesData == null || savedSearchesData.length() == 0;
                if (!isEmpty) {
                    ArrayList<SearchData> arrayList = (ArrayList) JsonUtils.getGson().fromJson(savedSearchesData, new SearchDataTypeToken().getType());
                    // Stored first so the adapter and the image request get the same list
                    // instance.
                    setSearchData(arrayList);
                    recentSearchDialog.showRecentSearches(getSearchData());
                    loadDestinationImages(getSearchData());
                }
            }
        }
    }

    /** Constructs the service; requires a dialog ref to update the UI when ready. */
    public RecentSearchService(WeakReference<RecentSearchDialog> recentSearchDialogRef) {
        this.dialogRef = recentSearchDialogRef;
        this.searchData = new ArrayList<>();
        this.handler = new Handler();

        RecentSearchDialog recentSearchDialog = this.dialogRef.get();
        if (recentSearchDialog != null) {
            // safeContext stays null if the dialog is gone or getContext() gives null.
            Context context = recentSearchDialog.getContext();
            if (context != null) {
                this.safeContext = context;
            }
        }
    }

    public final ArrayList<SearchData> getSearchData() {
        return this.searchData;
    }

    /**
     * After a short delay, collects the destination images missing for the given
     * searches, requests them from the destination image service and logs them.
     * The dialog is refreshed whenever an event arrives on the event bus.
     */
    public final void loadDestinationImages(final ArrayList<SearchData> recentSearchList) {
        // The task runs 2000 ms later and reads safeContext at that time.
        this.handler.postDelayed(() -> {
                final Map<Integer, String> imagesRequested = ImageRequestUtils.collectMissingImages(recentSearchList, this.safeContext);
                // Nothing is enqueued or logged when every image exists locally.
                if (!imagesRequested.isEmpty()) {
                    // Build Intent with extras for the destination image service
                    final Intent intent = new Intent();
                    // The map keys are list positions from collectMissingImages, not item
                    // identifiers.
                    intent.putExtras(androidx.core.os.BundleKt.bundleOf(
                            new Pair<>("imagesRequested", imagesRequested),
                            new Pair<>("isForRecent", Boolean.TRUE)
                    ));

                    // Kick off the destination images service; 654 is its job id
                    JobIntentService.enqueueWork(this.safeContext, DestinationImageIntentService.class, 654, intent);
                    Logger.log("Destination images " + imagesRequested);
                }
            }
        , 2000L);

        // Any event refreshes the whole list. The map content is ignored.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = EventBus.INSTANCE.getEvents().subscribe(map -> refreshDialog(map));

    }

    private void refreshDialog(Map map) {
        RecentSearchDialog recentSearchDialog = this.dialogRef.get();
        if (recentSearchDialog != null) {
            recentSearchDialog.refreshAdapter();
        }
    }

    /**
     * Reuses the last loaded list. Before any data arrives, the list is empty and nothing is
     * enqueued.
     */
    public final void reloadImages() {
        loadDestinationImages(this.searchData);
    }

    /** Kick off loading of saved searches from the data store and wire the callback. */
    public final void loadSavedSearches() {
        // The listener fires for values stored under this data store key.
        DataStore.INSTANCE.observe("recent_search_data_key", new SavedSearchesListener());
    }

    public final void setSearchData(ArrayList<SearchData> arrayListIn) {
        this.searchData = arrayListIn;
    }
}
