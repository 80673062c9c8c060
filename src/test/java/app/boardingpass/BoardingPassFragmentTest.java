/*
 * Drives the boarding-pass screen through the running app: passes are stored as JSON under a
 * data-store key, the main activity starts, and its bottom bar switches to the boarding-pass tab.
 * The first test reads each pass page's front and back, the tabs and the window brightness; the
 * second opens the details screen straight from a list of pass objects. The helpers are public and
 * static so the formatting test reuses the same data and start-up.
 */
package app.boardingpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import app.R;
import app.boardingpass2.BoardingPassNavigatorKt;
import model.BoardingPassDetails;

import java.util.ArrayList;
import datastore.DataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardingPassFragmentTest {
    /**
     * Used as every pass's barcode field; the tests only check that an image drawable results from
     * it.
     */
    static final String BARCODE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC";

    /** Two passengers of one booking, as the web container stores them. */
    public static String twoPasses(String secondBcbp) {
        // Fields both passengers share, so both pages show one flight; names, seat, ticket and the
        // optional fields below differ.
        String common = "\"departureDate\":\"14MAR2027 0935\",\"boardingTime\":\"2027-03-14T08:55:00\",\"sourceCity\":\"London\","
                + "\"destinationCity\":\"Lisbon\",\"sourceAirport\":\"LHR\",\"destinationAirport\":\"LIS\",\"flightNumber\":\"DA 412\","
                + "\"terminal\":\"5\",\"gate\":\"A10\",\"pnr\":\"QX7T2L\",\"cabin\":\"Economy\",\"barcode\":\"" + BARCODE + "\"";
        // The second passenger has no boarding group, frequent-flyer data, vouchers or
        // special-service elements, and gets a bcbp field only when secondBcbp is not null, so the
        // screen's handling of missing values is exercised.
        return "[{" + common + ",\"firstName\":\"ANNA\",\"lastName\":\"SILVA\",\"seat\":\"12A\",\"boardingGroup\":\"2\","
                + "\"eTicketNumber\":\"2571234567890\",\"sequenceNumber\":\"041\",\"frequentFlyerNumber\":\"DA998877\","
                + "\"frequentFlyerAirline\":\"DA\",\"frequentFlyerTier\":\"Gold\",\"vouchers\":\"DRNK,LNGE\","
                + "\"ssrSkElements\":\"DOCS,WCHR\",\"bcbp\":\"M1SILVA/ANNA QX7T2L LHRLISDA 0412 073Y012A0041 100\"},"
                + "{" + common + ",\"firstName\":\"JOAO\",\"lastName\":\"SILVA\",\"seat\":\"12B\",\"eTicketNumber\":\"2571234567891\""
                + (secondBcbp == null ? "" : ",\"bcbp\":\"" + secondBcbp + "\"") + "}]";
    }

    /** Starts the app with the passes stored and taps the boarding-pass tab. */
    public static MainActivity openBoardingPassTab(String storedJson) {
        // Saved before the activity is built, so the passes are already stored when the screen
        // first loads them.
        DataStore.store.save("DB_SSCI_BOARDINGPASS", storedJson, null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.tabBoardingPass);
        // Runs the tab switch's fragment transaction and posted work so the pager is filled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void twoPassengersShowTwoPagesWithTabsAndAFlippingCard() {
        MainActivity activity = openBoardingPassTab(twoPasses(null));
        BoardingPassFragment screen = (BoardingPassFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(screen);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        PageHeader header = activity.findViewById(R.id.pageHeader);
        // The header joins the source and destination airport codes.
        assertEquals("LHR to LIS", header.getPageHeaderText().getText().toString());
        // The screen sets the window brightness to its maximum, 1.0.
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);

        View first = pager.getChildAt(0), second = pager.getChildAt(1);
        assertEquals("London", text(first, R.id.bpFront_srcCity));
        assertEquals("LIS", text(first, R.id.bpFront_destAirport));
        assertEquals("DA 412", text(first, R.id.bpFront_flightNum));
        // Names stored in capitals are shown with only their first letters capitalised.
        assertEquals("Anna Silva", text(first, R.id.bpFront_paxName));
        assertEquals("12A", text(first, R.id.bpFront_seatNum));
        assertEquals("Group 2", text(first, R.id.bpFront_boardingGrpVal));
        // The departure time comes from the 0935 part of departureDate, while the view with the id
        // bpFront_arrTime shows the boardingTime field, 08:55.
        assertEquals("09:35", text(first, R.id.bpFront_deptTime));
        assertEquals("08:55", text(first, R.id.bpFront_arrTime));
        assertNotNull(((ImageView) first.findViewById(R.id.bpFront_barcodeImage)).getDrawable());
        assertEquals("Joao Silva", text(second, R.id.bpFront_paxName));
        assertEquals("12B", text(second, R.id.bpFront_seatNum));
        // The second pass has no boardingGroup, which gives a dash instead of a group label.
        assertEquals("-", text(second, R.id.bpFront_boardingGrpVal));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        // Selecting a tab moves the pager, so tabs and pages stay linked.
        assertEquals(1, pager.getCurrentItem());

        first.findViewById(R.id.bpFront_flipButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The flip button shows the back card once the looper has run the click's work.
        assertEquals(View.VISIBLE, first.findViewById(R.id.backCard).getVisibility());
        assertEquals("2571234567890", text(first, R.id.bpBack_eTicketNum));
        assertEquals("DA998877", text(first, R.id.bpBack_ffNum));
        RecyclerView vouchers = first.findViewById(R.id.bpBack_voucherView);
        // The vouchers string "DRNK,LNGE" is split at its comma into two list rows.
        assertEquals(2, vouchers.getAdapter().getItemCount());
        // DOCS is on the restricted SK list, so only WCHR remains.
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.bpBack_skElementView)).getAdapter().getItemCount());
    }

    @Test
    public void navigatorOpensTheDetailsOfTheGivenPasses() {
        // Nothing is stored here; the navigator is handed the passes to show.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<BoardingPassDetails> passes = new ArrayList<>();
        passes.add(new BoardingPassDetails("14MAR2027 0935", "Lisbon", "London", "LIS", "LHR", "DA 413", null, null, "3C",
                "ANNA", "SILVA", null, BARCODE, null, null, null, "QX7T2L", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null));
        // Opens the details screen for exactly these passes, one page each, as the count of 1
        // confirms.
        BoardingPassNavigatorKt.openBoardingPassDetails(activity, passes);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        // The header follows this pass's airports, LIS to LHR.
        assertEquals("LIS to LHR", ((PageHeader) activity.findViewById(R.id.pageHeader)).getPageHeaderText().getText().toString());
        // This pass has no gate, and the gate field shows a dash.
        assertEquals("-", text(pager.getChildAt(0), R.id.bpFront_gateNum));
    }
}
