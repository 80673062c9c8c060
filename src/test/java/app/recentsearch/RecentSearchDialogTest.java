package app.recentsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SearchData;
import app.search.SearchModes;
import c3.JsonUtils;
import com.dalrotia.mdesmdp.activities.MainActivity;
import datastore.DataStore;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentSearchDialogTest {
    private static SearchData search(String dep, String arr) {
        SearchData data = new SearchData();
        data.getAirports().setDepartureCode(dep);
        data.getAirports().setArrivalCode(arr);
        data.setPrimaryText(dep + " - " + arr);
        data.setRecent(true);
        return data;
    }

    @Test
    public void savedSearchesAreListedAndATapHandsOneOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataStore.INSTANCE.save("recent_search_data_key", JsonUtils.toJson(Arrays.asList(search("CDG", "JFK"), search("LHR", "CDG"))), null);
        ArrayList<SearchData> picked = new ArrayList<>();
        SearchModes.INSTANCE.setRecentSearchEnabled(true);
        RecentSearchDialog dialog = RecentSearchDialog.Companion.newInstance(null, data -> {
            picked.add(data);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "recent_search_dialog");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getRecentSearchList();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("LHR - CDG", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(app.R.id.recentSearchPrimary)).getText().toString());
        list.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("CDG", picked.get(0).getAirports().getArrivalCode());
        assertEquals("", picked.get(0).getPrimaryText());
        assertFalse(picked.get(0).getRecent());
        assertFalse(SearchModes.INSTANCE.isRecentSearchEnabled());
    }
}
