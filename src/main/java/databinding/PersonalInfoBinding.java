/*
 * Wraps the personal_info layout. Its ConstraintLayout root holds an inner main layout, a page
 * header, and label-value TextView pairs for title, first, middle and last name, suffix, date of
 * birth, gender, nationality, email, and frequent-flyer programme and number. The inflate methods
 * produce the root, and the private constructor resolves every child by id once. These fields
 * therefore point at the same views for the whole life of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/personal_info.xml. */
public final class PersonalInfoBinding {
    /**
     * The inflated top element. getRoot returns it unchanged so callers can install or attach it.
     */
    private final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final PageHeader header;
    public final TextView titleLabel;
    public final TextView titleValue;
    public final TextView firstNameLabel;
    public final TextView firstNameValue;
    public final TextView middleNameLabel;
    public final TextView middleNameValue;
    public final TextView lastNameLabel;
    public final TextView lastNameValue;
    public final TextView suffixLabel;
    public final TextView suffixValue;
    public final TextView dobLabel;
    public final TextView dobValue;
    public final TextView genderLabel;
    public final TextView genderValue;
    public final TextView nationalityLabel;
    public final TextView nationalityValue;
    public final TextView emailLabel;
    public final TextView emailValue;
    public final TextView ffProgrammeLabel;
    public final TextView ffProgrammeValue;
    public final TextView ffNumberLabel;
    public final TextView ffNumberValue;

    private PersonalInfoBinding(ConstraintLayout root) {
        // Each lookup searches the root and its descendants. An id missing from personal_info
        // leaves its field null instead of failing here, so the problem only surfaces when that
        // field is used.
        this.root = root;
        this.mainLayout = root.findViewById(R.id.mainLayout);
        this.header = root.findViewById(R.id.header);
        this.titleLabel = root.findViewById(R.id.titleLabel);
        this.titleValue = root.findViewById(R.id.titleValue);
        this.firstNameLabel = root.findViewById(R.id.firstNameLabel);
        this.firstNameValue = root.findViewById(R.id.firstNameValue);
        this.middleNameLabel = root.findViewById(R.id.middleNameLabel);
        this.middleNameValue = root.findViewById(R.id.middleNameValue);
        this.lastNameLabel = root.findViewById(R.id.lastNameLabel);
        this.lastNameValue = root.findViewById(R.id.lastNameValue);
        this.suffixLabel = root.findViewById(R.id.suffixLabel);
        this.suffixValue = root.findViewById(R.id.suffixValue);
        this.dobLabel = root.findViewById(R.id.dobLabel);
        this.dobValue = root.findViewById(R.id.dobValue);
        this.genderLabel = root.findViewById(R.id.genderLabel);
        this.genderValue = root.findViewById(R.id.genderValue);
        this.nationalityLabel = root.findViewById(R.id.nationalityLabel);
        this.nationalityValue = root.findViewById(R.id.nationalityValue);
        this.emailLabel = root.findViewById(R.id.emailLabel);
        this.emailValue = root.findViewById(R.id.emailValue);
        this.ffProgrammeLabel = root.findViewById(R.id.ffProgrammeLabel);
        this.ffProgrammeValue = root.findViewById(R.id.ffProgrammeValue);
        this.ffNumberLabel = root.findViewById(R.id.ffNumberLabel);
        this.ffNumberValue = root.findViewById(R.id.ffNumberValue);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater give the root layout params from
        // parent. The cast needs the layout's top element to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.personal_info, parent, false);
        // Attaching is done manually, so a true flag must come with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PersonalInfoBinding(root);
    }

    public static PersonalInfoBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach. The root has no parent-derived layout params
        // until some container adds it.
        return inflate(inflater, null, false);
    }
}
