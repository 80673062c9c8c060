/*
 * Wraps the preferences layout. Its ConstraintLayout root holds an inner main layout, a header,
 * and title-value TextView pairs for seat, meal, marital status, email consent and e-statement
 * consent. inflate builds the root, and the private constructor looks up each child once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/preferences.xml. */
public final class PreferencesBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout preferencesMainLayout;
    public final PageHeader preferencesHeader;
    public final TextView seatTitle;
    public final TextView seatValue;
    public final TextView mealTitle;
    public final TextView mealValue;
    public final TextView maritalStatusTitle;
    public final TextView maritalStatusValue;
    public final TextView emailConsentTitle;
    public final TextView emailConsentValue;
    public final TextView eStatementConsentTitle;
    public final TextView eStatementConsentValue;

    private PreferencesBinding(ConstraintLayout root) {
        // The fields are set once here and are final, so a binding stays tied to one inflated
        // tree. A fresh tree needs a new inflate call.
        this.root = root;
        this.preferencesMainLayout = root.findViewById(R.id.preferencesMainLayout);
        this.preferencesHeader = root.findViewById(R.id.preferencesHeader);
        this.seatTitle = root.findViewById(R.id.seatTitle);
        this.seatValue = root.findViewById(R.id.seatValue);
        this.mealTitle = root.findViewById(R.id.mealTitle);
        this.mealValue = root.findViewById(R.id.mealValue);
        this.maritalStatusTitle = root.findViewById(R.id.maritalStatusTitle);
        this.maritalStatusValue = root.findViewById(R.id.maritalStatusValue);
        this.emailConsentTitle = root.findViewById(R.id.emailConsentTitle);
        this.emailConsentValue = root.findViewById(R.id.emailConsentValue);
        this.eStatementConsentTitle = root.findViewById(R.id.eStatementConsentTitle);
        this.eStatementConsentValue = root.findViewById(R.id.eStatementConsentValue);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. The block below adds the root to parent only when
        // asked, and then parent must be non-null.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PreferencesBinding(root);
    }

    public static PreferencesBinding inflate(LayoutInflater inflater) {
        // Passes a null parent together with a false flag, which is the only combination that is
        // valid without a parent.
        return inflate(inflater, null, false);
    }
}
