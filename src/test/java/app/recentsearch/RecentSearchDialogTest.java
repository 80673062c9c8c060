/*
 * Shows the recent-search dialog over the main activity with two saved searches, checks the list
 * rows, loads the row pictures and taps a row to see which search is handed back. A custom
 * JobScheduler shadow captures the intent the app enqueues. The test then calls
 * JobIntentService.onHandleWork on that intent through reflection. This works only after the
 * two-second idle has caused the enqueue.
 */
package app.recentsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SearchData;
import app.search.SearchModes;
import backend.Backend;
import c3.JsonUtils;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;
import datastore.DataStore;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecentSearchDialogTest.KeepingJobScheduler.class)
public class RecentSearchDialogTest {
    /** Keeps the work the app enqueues: Robolectric's JobScheduler drops it and runs no job. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class KeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static so the test method can read it; it holds the last enqueued intent and stays null
         * until something is enqueued.
         */
        static Intent work;

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The intent is captured before delegating, so the superclass shadow still does its
            // own bookkeeping.
            work = item.getIntent();
            return super.enqueue(job, item);
        }
    }

    /**
     * Builds a recent search whose primary text is "DEP - ARR", for example "CDG - JFK", flagged
     * as recent.
     */
    private static SearchData search(String dep, String arr) {
        SearchData data = new SearchData();
        data.getAirports().setDepartureCode(dep);
        data.getAirports().setArrivalCode(arr);
        data.setPrimaryText(dep + " - " + arr);
        data.setRecent(true);
        return data;
    }

    @Test
    public void savedSearchesAreListedWithTheirPicturesAndATapHandsOneOn() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Saved under the key the dialog reads. List order is display order, so row 1 is "LHR -
        // CDG", as asserted below.
        DataStore.INSTANCE.save("recent_search_data_key", JsonUtils.toJson(Arrays.asList(search("CDG", "JFK"), search("LHR", "CDG"))), null);
        ArrayList<SearchData> picked = new ArrayList<>();
        // The flag is set here and must be cleared once a search is picked, as the last assertion
        // checks.
        SearchModes.INSTANCE.setRecentSearchEnabled(true);
        RecentSearchDialog dialog = RecentSearchDialog.Companion.newInstance(null, data -> {
            picked.add(data);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "recent_search_dialog");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getRecentSearchList();
        // Measuring and laying out give the RecyclerView a size, so it binds rows and
        // findViewByPosition returns views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("LHR - CDG", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(app.R.id.recentSearchPrimary)).getText().toString());

        // Two seconds on, the destination pictures are asked of destinationImagesUrl; the job runs as JobScheduler would run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // onHandleWork is protected in JobIntentService, so it is reached through reflection and
        // setAccessible.
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.setupService(DestinationImageIntentService.class), KeepingJobScheduler.work);
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again rebinds the rows with the drawables the job fetched.
        list.layout(0, 0, 1000, 2000);
        assertNotNull(((ImageView) list.getLayoutManager().findViewByPosition(0).findViewById(app.R.id.recentSearchImage)).getDrawable());
        // Tapping row 1 hands over the LHR-CDG search, so its arrival is CDG; it comes back with
        // empty primary text and recent set to false.
        list.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("CDG", picked.get(0).getAirports().getArrivalCode());
        assertEquals("", picked.get(0).getPrimaryText());
        assertFalse(picked.get(0).getRecent());
        assertFalse(SearchModes.INSTANCE.isRecentSearchEnabled());
    }
}
