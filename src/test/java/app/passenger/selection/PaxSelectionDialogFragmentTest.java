/*
 * Tests the passenger selection dialog: counter limits and their toast, the birth date a child
 * travelling alone needs, and the list that Done returns. The dialog returns its result through
 * the target fragment's onActivityResult. @Before therefore adds a viewless Target fragment, shows
 * the dialog aimed at it with request code 2, and the tests read Target.result afterwards.
 */
package app.passenger.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdesmdp.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import model.ConcessionPax;
import model.PaxInfoType;
import paxselector.PaxSelectorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaxSelectionDialogFragmentTest {
    /**
     * Keeps only the returned intent. result stays null until the dialog sends one, which the
     * birth-date test checks.
     */
    public static class Target extends Fragment {
        Intent result;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            result = data;
        }
    }

    private PaxSelectionDialogFragment dialog;
    private Target target;

    /**
     * Uses type as both of the first two arguments, with count and the primary flag set and the
     * remaining fields empty, false or null.
     */
    private static ConcessionPax pax(String type, int count, boolean primary) {
        return new ConcessionPax(type, type, "", count, false, primary, "", false, false, false, false, null);
    }

    @Before
    public void openDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        target = new Target();
        activity.getSupportFragmentManager().beginTransaction().add(target, "target").commitNow();
        // Starts at 7 adults, 1 child and 0 unaccompanied minors. With a limit of 9, the first
        // plus on the child row reaches 7 + 2 = 9 and the second is refused.
        ArrayList<ConcessionPax> paxes = new ArrayList<>(Arrays.asList(pax("ADT", 7, true), pax("CHD", 1, false), pax("UNN", 0, false)));
        ArrayList<PaxInfoType> infos = new ArrayList<>(Arrays.asList(new PaxInfoType("UNN", "UMNR", "umnr", "Child travelling alone", false)));
        dialog = PaxSelectionDialogFragment.Companion.newInstance(paxes, infos, new ArrayList<>(), new tracking.ScreenTracker() { });
        dialog.setTargetFragment(target, 2);
        dialog.show(activity.getSupportFragmentManager(), "pax_dialog");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PaxSelectorView row(int position) {
        // The RecyclerView has no laid-out rows until it is measured and laid out. A 1000×2000
        // layout makes findViewByPosition return the row's view.
        RecyclerView list = dialog.paxListView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (PaxSelectorView) list.getLayoutManager().findViewByPosition(position);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countsStayWithinTheSettingsLimitAndDoneReturnsThem() {
        click(row(1).getCounterView().getPlusButtonView());
        click(row(1).getCounterView().getPlusButtonView());
        // The second plus brings the limit toast; Done then returns 7 adults and 2 children.
        assertEquals("You can book for up to 9 passengers", ShadowToast.getTextOfLatestToast());
        click(dialog.doneButton);
        ArrayList<ConcessionPax> result = target.result.getParcelableArrayListExtra("pax_list_key");
        assertEquals(7, result.get(0).getCount());
        assertEquals(2, result.get(1).getCount());
    }

    @Test
    public void anUnaccompaniedMinorNeedsABirthDate() {
        // Picks the first info type, then adds a passenger, so Done must ask for a birth date: a
        // toast and no result.
        click(dialog.paxInfoTypesView.getLayoutManager().findViewByPosition(0));
        click(row(0).getCounterView().getPlusButtonView());
        click(dialog.doneButton);
        assertEquals("Please enter the date of birth of each child travelling alone", ShadowToast.getTextOfLatestToast());
        assertNull(target.result);
        // The month counts from zero: (2017, 4, 9) comes back as "09/05/2017" in day/month/year
        // order.
        dialog.dateSelectorAdapter.setDate(0, 2017, 4, 9);
        click(dialog.doneButton);
        ArrayList<ConcessionPax> result = target.result.getParcelableArrayListExtra("pax_list_key");
        // The minor is the last entry of the returned list.
        ConcessionPax minor = result.get(result.size() - 1);
        assertEquals("UNN", minor.getType());
        assertEquals("09/05/2017", minor.getDocuments().get(0).getDateOfBirth());
    }
}
