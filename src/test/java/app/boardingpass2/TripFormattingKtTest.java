/*
 * Checks the cabin line on the boarding-pass front and the two formatting helpers behind it, using
 * the two-passenger data and start-up of the boarding-pass screen test.
 */
package app.boardingpass2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdesmdp.activities.MainActivity;

import app.R;
import app.boardingpass.BoardingPassFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripFormattingKtTest {
    /** Settings: cabin template "swap:B" (cabin), tier template "C H" (frequent-flyer airline, tier). */
    @Test
    public void cabinLineSwapsTierFirstAndDropsEmptyParts() {
        MainActivity activity = BoardingPassFragmentTest.openBoardingPassTab(BoardingPassFragmentTest.twoPasses(null));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TextView withTier = pager.getChildAt(0).findViewById(R.id.bpFront_cabinValue);
        TextView withoutTier = pager.getChildAt(1).findViewById(R.id.bpFront_cabinValue);
        // The first pass's airline DA and tier Gold fill the tier template, which is swapped in
        // front of the cabin and joined to it with a bar; the second pass has neither, so only the
        // cabin stays.
        assertEquals("DA Gold | Economy", withTier.getText().toString());
        assertEquals("Economy", withoutTier.getText().toString());

        // With no values at all the built line is empty, with no separator left over.
        assertEquals("", TripFormattingKt.buildCabinTierInfo(null, "", null, null, null, null, null, null, null));
        assertEquals("", TripFormattingKt.joinNonEmpty("B", true, "C H", true).toString());
    }
}
