/*
 * Wraps the passport_details layout. Its ConstraintLayout root holds a page header and label-value
 * text pairs for nationality, number, issue date, expiry date and issuing country. Instances come
 * only from the inflate methods, which inflate the root and let the private constructor resolve
 * each child by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/passport_details.xml. */
public final class PassportDetailsBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final PageHeader pageHeader;
    public final TextView nationalityLabel;
    public final TextView nationalityValue;
    public final TextView numberLabel;
    public final TextView numberValue;
    public final TextView issueDateLabel;
    public final TextView issueDateValue;
    public final TextView expiryDateLabel;
    public final TextView expiryDateValue;
    public final TextView countryIssueLabel;
    public final TextView countryIssueValue;

    private PassportDetailsBinding(ConstraintLayout root) {
        this.root = root;
        // mainLayout has the same type as the root. View.findViewById checks the view itself
        // first, so this field would be the root if the root carries the mainLayout id.
        this.mainLayout = root.findViewById(R.id.mainLayout);
        this.pageHeader = root.findViewById(R.id.pageHeader);
        this.nationalityLabel = root.findViewById(R.id.nationalityLabel);
        this.nationalityValue = root.findViewById(R.id.nationalityValue);
        this.numberLabel = root.findViewById(R.id.numberLabel);
        this.numberValue = root.findViewById(R.id.numberValue);
        this.issueDateLabel = root.findViewById(R.id.issueDateLabel);
        this.issueDateValue = root.findViewById(R.id.issueDateValue);
        this.expiryDateLabel = root.findViewById(R.id.expiryDateLabel);
        this.expiryDateValue = root.findViewById(R.id.expiryDateValue);
        this.countryIssueLabel = root.findViewById(R.id.countryIssueLabel);
        this.countryIssueValue = root.findViewById(R.id.countryIssueValue);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PassportDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so the addView call below is the only place it
        // joins parent. That call needs a non-null parent.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.passport_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PassportDetailsBinding(root);
    }

    public static PassportDetailsBinding inflate(LayoutInflater inflater) {
        // For callers that attach or install the root themselves. No parent is used, so no layout
        // params are derived from one.
        return inflate(inflater, null, false);
    }
}
