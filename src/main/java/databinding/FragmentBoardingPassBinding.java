/*
 * Inflates the boarding pass screen and looks up its header, view pager, tab layout and one
 * button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.R;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.google.android.material.tabs.TabLayout;

/** The boarding-pass screen (layout fragment_boarding_pass). */
public final class FragmentBoardingPassBinding {
    /**
     * root is public as well as returned by getRoot, so callers may use either.
     */
    public final LinearLayout root;
    public final PageHeader pageHeader;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final Button bridaViaButton;

    /**
     * Each id is searched under the root; an absent id leaves its field null.
     */
    private FragmentBoardingPassBinding(LinearLayout root) {
        this.root = root;
        this.pageHeader = root.findViewById(R.id.pageHeader);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.bridaViaButton = root.findViewById(R.id.bridaViaButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBoardingPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the LinearLayout root is returned. addView then attaches it when
        // asked, which needs a non-null parent.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.fragment_boarding_pass, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentBoardingPassBinding(view);
    }
}
