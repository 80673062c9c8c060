/*
 * Binds one voucher row. inflate creates the ConstraintLayout detached and adds it to the parent
 * only when asked, and the constructor finds the description text and item icon by id. Inside a
 * RecyclerView adapter attachToParent stays false, since the list attaches rows itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

/** One voucher or SK element row (layout voucher). */
public final class VoucherBinding {
    public final ConstraintLayout root;
    public final TextView voucherDescription;
    public final ImageView voucherItemIcon;

    private VoucherBinding(ConstraintLayout root) {
        this.root = root;
        this.voucherDescription = root.findViewById(R.id.voucherDescription);
        this.voucherItemIcon = root.findViewById(R.id.voucherItemIcon);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static VoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VoucherBinding(root);
    }
}
