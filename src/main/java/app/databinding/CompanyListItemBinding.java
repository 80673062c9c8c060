/*
 * Wraps the company_list_item layout. inflate creates its LinearLayout root and attaches it to
 * parent only when asked. The constructor looks up the name text and the divider once, so callers
 * use the fields instead of repeated findViewById calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout/company_list_item.xml. */
public final class CompanyListItemBinding {
    private final LinearLayout root;
    public final TextView companyName;
    public final FrameLayout companyDivider;

    private CompanyListItemBinding(LinearLayout root) {
        this.root = root;
        this.companyName = root.findViewById(R.id.companyName);
        this.companyDivider = root.findViewById(R.id.companyDivider);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CompanyListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.company_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CompanyListItemBinding(root);
    }

    public static CompanyListItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML are not applied
        // until a parent receives it.
        return inflate(inflater, null, false);
    }
}
