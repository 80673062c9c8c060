/*
 * Holds the recent_search layout's header and list, each found by id once in the constructor.
 * inflate always inflates detached, adds the root to the parent only on request, and casts it to
 * ConstraintLayout afterwards, so the layout's root element must be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** View binding of layout/recent_search.xml. */
public final class RecentSearchBinding {
    private final ConstraintLayout root;
    public final PageHeader recentSearchHeader;
    public final RecyclerView recentSearchList;

    private RecentSearchBinding(ConstraintLayout root) {
        this.root = root;
        recentSearchHeader = root.findViewById(R.id.recentSearchHeader);
        recentSearchList = root.findViewById(R.id.recentSearchList);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_search, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecentSearchBinding((ConstraintLayout) root);
    }
}
