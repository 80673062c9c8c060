/*
 * Inflates the account information layout and looks up its header and the label and value text
 * views for membership number, login id, tier and email. It keeps them as final fields for the
 * screen to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/account_information.xml. */
public final class AccountInformationBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final PageHeader header;
    public final TextView membershipNumberLabel;
    public final TextView membershipNumberValue;
    public final TextView loginIdLabel;
    public final TextView loginIdValue;
    public final TextView tierLabel;
    public final TextView tierValue;
    public final TextView emailLabel;
    public final TextView emailValue;

    /**
     * Each lookup runs under root; an id the layout lacks leaves its field null rather than
     * failing here.
     */
    private AccountInformationBinding(ConstraintLayout root) {
        this.root = root;
        this.mainLayout = root.findViewById(R.id.mainLayout);
        this.header = root.findViewById(R.id.header);
        this.membershipNumberLabel = root.findViewById(R.id.membershipNumberLabel);
        this.membershipNumberValue = root.findViewById(R.id.membershipNumberValue);
        this.loginIdLabel = root.findViewById(R.id.loginIdLabel);
        this.loginIdValue = root.findViewById(R.id.loginIdValue);
        this.tierLabel = root.findViewById(R.id.tierLabel);
        this.tierValue = root.findViewById(R.id.tierValue);
        this.emailLabel = root.findViewById(R.id.emailLabel);
        this.emailValue = root.findViewById(R.id.emailValue);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AccountInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the new root's layout params
        // from parent while returning the layout's own root, which the cast expects to be a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.account_information, parent, false);
        // Attaching is a separate addView call, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new AccountInformationBinding(root);
    }
}
