/*
 * Holds the views of the contact details screen. inflate builds the ConstraintLayout and
 * optionally attaches it, and the constructor resolves every field by id once. The three flags are
 * FlagBinding wrappers, built from the FrameLayout at each flag id, that expose the frame and the
 * ImageView inside it. Labels and values come in TextView pairs, grouped under email and mobile
 * number, the address section, and the billing address section with its ba-prefixed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalrotia.mdp.uikit.formheader.FormHeaderView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

/** Binding of layout/contact_details.xml. */
public final class ContactDetailsBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final PageHeader pageHeader;
    public final TextView emailLabel;
    public final TextView emailValue;
    public final TextView mobileNumberLabel;
    public final TextView mobileNumberValue;
    public final FlagBinding mobileNumberFlag;
    public final FormHeaderView addressHeader;
    public final TextView cityLabel;
    public final TextView cityValue;
    public final TextView stateLabel;
    public final TextView stateValue;
    public final TextView countryLabel;
    public final TextView countryValue;
    public final FlagBinding addressCountryFlag;
    public final FormHeaderView billingAddressHeader;
    public final TextView addressLine1Label;
    public final TextView addressLine1Value;
    public final TextView addressLine2Label;
    public final TextView addressLine2Value;
    public final TextView baCityLabel;
    public final TextView baCityValue;
    public final TextView baStateLabel;
    public final TextView baStateValue;
    public final TextView postCodeLabel;
    public final TextView postCodeValue;
    public final TextView baCountryLabel;
    public final TextView baCountryValue;
    public final FlagBinding baAddressCountryFlag;

    private ContactDetailsBinding(ConstraintLayout root) {
        this.root = root;
        // Plain findViewById returns null for an id not in the layout, so a missing view surfaces
        // later as a null field. The flag lookups differ and fail right here.
        this.mainLayout = root.findViewById(R.id.mainLayout);
        this.pageHeader = root.findViewById(R.id.pageHeader);
        this.emailLabel = root.findViewById(R.id.emailLabel);
        this.emailValue = root.findViewById(R.id.emailValue);
        this.mobileNumberLabel = root.findViewById(R.id.mobileNumberLabel);
        this.mobileNumberValue = root.findViewById(R.id.mobileNumberValue);
        // bind takes a FrameLayout and reads its first child as the ImageView. A different view at
        // this id, or a non-ImageView first child, throws ClassCastException during construction,
        // and a missing id throws NullPointerException inside bind.
        this.mobileNumberFlag = FlagBinding.bind(root.findViewById(R.id.mobileNumberFlag));
        this.addressHeader = root.findViewById(R.id.addressHeader);
        this.cityLabel = root.findViewById(R.id.cityLabel);
        this.cityValue = root.findViewById(R.id.cityValue);
        this.stateLabel = root.findViewById(R.id.stateLabel);
        this.stateValue = root.findViewById(R.id.stateValue);
        this.countryLabel = root.findViewById(R.id.countryLabel);
        this.countryValue = root.findViewById(R.id.countryValue);
        // The address flag and the billing address flag follow the same FrameLayout-with-ImageView
        // rule as the mobile number flag.
        this.addressCountryFlag = FlagBinding.bind(root.findViewById(R.id.addressCountryFlag));
        this.billingAddressHeader = root.findViewById(R.id.billingAddressHeader);
        this.addressLine1Label = root.findViewById(R.id.addressLine1Label);
        this.addressLine1Value = root.findViewById(R.id.addressLine1Value);
        this.addressLine2Label = root.findViewById(R.id.addressLine2Label);
        this.addressLine2Value = root.findViewById(R.id.addressLine2Value);
        this.baCityLabel = root.findViewById(R.id.baCityLabel);
        this.baCityValue = root.findViewById(R.id.baCityValue);
        this.baStateLabel = root.findViewById(R.id.baStateLabel);
        this.baStateValue = root.findViewById(R.id.baStateValue);
        this.postCodeLabel = root.findViewById(R.id.postCodeLabel);
        this.postCodeValue = root.findViewById(R.id.postCodeValue);
        this.baCountryLabel = root.findViewById(R.id.baCountryLabel);
        this.baCountryValue = root.findViewById(R.id.baCountryValue);
        this.baAddressCountryFlag = FlagBinding.bind(root.findViewById(R.id.baAddressCountryFlag));
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout's root must be a ConstraintLayout, or this cast fails when
        // contact_details.xml changes its root type.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.contact_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactDetailsBinding(root);
    }

    /**
     * No parent is given, so the XML root's layout_ attributes are ignored until the caller adds
     * the view somewhere.
     */
    public static ContactDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
