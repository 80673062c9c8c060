package app.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrotia.mdesmdp.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.R;

@RunWith(RobolectricTestRunner.class)
public class SearchPageFragmentTest {
    private MainActivity activity;
    private SearchPageFragment page;

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void openBookTab() throws Exception {
        backend.Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.bottomBar.setSelectedItemId(R.id.tabBook);
        shadowOf(Looper.getMainLooper()).idle();
        page = (SearchPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theSearchPageShowsItsPartsWithTheirTexts() {
        TabLayout tabs = page.getTabView().getTabLayout();
        assertEquals(3, tabs.getTabCount());
        assertEquals("Return", tabs.getTabAt(0).getText().toString());
        assertEquals("One way", tabs.getTabAt(1).getText().toString());
        assertEquals("Book a flight", page.getPageHeader().getPageHeaderText().getText().toString());
        assertEquals("From", page.getAirportSelector().getDepartureAirportCode().getText().toString());
        assertEquals("To", page.getAirportSelector().getArrivalAirportCode().getText().toString());
        assertEquals("Travel dates", page.getDateSelector().getTitleView().getText().toString());
        assertEquals("Passengers", page.getPaxTitle().getText().toString());
        assertEquals("1", page.getPaxSelector().getFieldSelectorText().getText().toString());
        assertEquals("Cabin", page.getCabinTitle().getText().toString());
        assertEquals("Economy", page.getCabinSelector().getFieldSelectorText().getText().toString());
        assertEquals("Search flights", page.getSearchButton().getText().toString());
    }
}
