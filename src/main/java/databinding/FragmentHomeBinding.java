/*
 * Inflates the home screen, a ScrollView holding a header, welcome texts, an airline logo and a
 * LinearLayout kept as layoutForInjection.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.R;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

public final class FragmentHomeBinding {
    private final ScrollView root;
    public final PageHeader homeHeader;
    /**
     * parentView is the root ScrollView itself rather than a looked-up child, so it is never null.
     */
    public final ScrollView parentView;
    public final LinearLayout layoutForInjection;
    public final TextView welcomeText1;
    public final TextView welcomeText2;
    public final ImageView airlineLogo;

    private FragmentHomeBinding(ScrollView root) {
        this.root = root;
        this.homeHeader = root.findViewById(R.id.homeHeader);
        this.parentView = root;
        this.layoutForInjection = root.findViewById(R.id.layoutForInjection);
        this.welcomeText1 = root.findViewById(R.id.welcomeText1);
        this.welcomeText2 = root.findViewById(R.id.welcomeText2);
        this.airlineLogo = root.findViewById(R.id.airlineLogo);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout root must be a ScrollView for this cast.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.fragment_home, parent, false);
        // With a null parent the view is returned unattached even if attachToParent is true, so
        // callers can inflate with no container.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentHomeBinding(root);
    }
}
