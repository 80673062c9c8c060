/*
 * Wraps the inflated fragment_vouchers layout, whose root must be a ConstraintLayout, and looks up
 * its page header, voucher list and empty view once, when the binding is built. Callers get an
 * instance only through the inflate methods, which create the root and then pass it to the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/fragment_vouchers.xml. */
public final class FragmentVouchersBinding {
    private final ConstraintLayout root;
    public final PageHeader vouchersPageHeader;
    public final RecyclerView vouchersRecyclerView;
    public final EmptyView voucherEmptyView;

    private FragmentVouchersBinding(ConstraintLayout root) {
        this.root = root;
        this.vouchersPageHeader = root.findViewById(R.id.vouchersPageHeader);
        this.vouchersRecyclerView = root.findViewById(R.id.vouchersRecyclerView);
        this.voucherEmptyView = root.findViewById(R.id.voucherEmptyView);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentVouchersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply the root's layout params without
        // adding it. The addView below does the attaching, so parent must be non-null whenever
        // attachToParent is true.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_vouchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentVouchersBinding(root);
    }

    public static FragmentVouchersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
