/*
 * Wraps the pax_selection layout: a LinearLayout root with four RecyclerViews, two divider views,
 * and cancel and done buttons. inflate creates the root, and the private constructor resolves each
 * child once by id into a public final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

/** View binding of layout/pax_selection.xml. */
public final class PaxSelectionBinding {
    private final LinearLayout root;
    public final RecyclerView concessionPaxListView;
    public final RecyclerView paxListView;
    public final View bottomDivider;
    public final RecyclerView paxInfoTypesView;
    public final RecyclerView dateSelectorView;
    public final View topDivider;
    public final ActionButton cancelButton;
    public final ActionButton doneButton;

    private PaxSelectionBinding(LinearLayout root) {
        this.root = root;
        concessionPaxListView = root.findViewById(R.id.concessionPaxListView);
        paxListView = root.findViewById(R.id.paxListView);
        bottomDivider = root.findViewById(R.id.bottomDivider);
        paxInfoTypesView = root.findViewById(R.id.paxInfoTypesView);
        dateSelectorView = root.findViewById(R.id.dateSelectorView);
        topDivider = root.findViewById(R.id.topDivider);
        cancelButton = root.findViewById(R.id.cancelButton);
        doneButton = root.findViewById(R.id.doneButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PaxSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result stays a plain View until the constructor call, so the LinearLayout cast runs
        // after any addView. A root of another type would throw only after it is already inside
        // parent.
        View view = inflater.inflate(R.layout.pax_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PaxSelectionBinding((LinearLayout) view);
    }
}
