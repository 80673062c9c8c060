/*
 * Inflates dates_list and keeps its date text and RecyclerView as fields resolved once in the
 * constructor. The RecyclerView still needs a layout manager and an adapter from the caller before
 * it shows any items.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/dates_list.xml. */
public final class DatesListBinding {
    private final LinearLayout root;
    public final TextView activityDate;
    public final RecyclerView rvActivities;

    private DatesListBinding(LinearLayout root) {
        this.root = root;
        this.activityDate = root.findViewById(R.id.activityDate);
        this.rvActivities = root.findViewById(R.id.rvActivities);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DatesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand when asked, so one path serves both
        // cases. attachToParent true with a null parent throws a NullPointerException.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dates_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DatesListBinding(root);
    }

    public static DatesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
