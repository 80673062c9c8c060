/*
 * Renders a read-only contact screen with email, mobile number and country flag, a main address
 * block and a billing address block. Each address block is shown or hidden by a remote
 * configuration flag read in onViewCreated. The Factory creates the fragment and attaches a
 * ScreenTracker, and onCreateView reads the profile from the fragment arguments under
 * "PROFILE_DATA" and inflates the binding. onViewCreated then runs the bind methods in a fixed
 * order; each reaches views through getBinding, so they work only between onCreateView and
 * onDestroyView. Missing values show "-", empty billing values show "_", and flag images come from
 * loadFlagDrawable with an "img_question" fallback.
 */
package app.profile3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import config.RemoteConfig;
import app.databinding.ContactDetailsBinding;
import app.databinding.FlagBinding;
import res.DrawableIds;
import drawable.ButtonBackground;
import styling.ViewStyler;
import app.text.DimensionUtils;
import app.text.DrawableUtils;
import app.text.TextConversionsKt;
import tracking.ScreenTracker;
import model.ProfileData;

import com.dalrotia.mdp.uikit.formheader.FormHeaderView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * ContactDetailsFragment - Handles display of user contact information
 * in profile settings.
 * <p>
 * This fragment displays email, mobile number, and multiple address types
 * (main address, billing address) with support for toggling their visibility.
 * </p>
 * <p>
 * Configuration flags control the visibility of the different address sections.
 * </p>
 */
public final class ContactDetailsFragment extends Fragment {

    /** Binding object for the fragment's views */
    private ContactDetailsBinding binding;

    /** Context for resource access */
    private Context localContext;

    /** User profile data containing contact information */
    private ProfileData profileData;

    /** Listener notified of the displayed screen */
    private ScreenTracker listener;

    /**
     * Factory for creating ContactDetailsFragment instances.
     * Implements the Factory pattern for fragment creation.
     */
    public static final Factory factory = new Factory();


    /**
     * Holder for newInstance, reached through the static factory field; it is the only code here
     * that sets the tracking listener.
     */
    public static final class Factory {

        /**
         * Private, so the static factory field is the only Factory instance.
         */
        private Factory() {
        }

        /**
         * Attaches the listener to a fresh fragment but sets no arguments, so profileData stays
         * null unless the caller also supplies a bundle with "PROFILE_DATA" before the view is
         * created.
         */
        public final ContactDetailsFragment newInstance(ScreenTracker listener) {
            ContactDetailsFragment fragment = new ContactDetailsFragment();
            fragment.setListener(listener);
            return fragment;
        }
    }

    /**
     * Sets the screen tracker listener.
     *
     * @param listener The ScreenTracker to set
     */
    private void setListener(ScreenTracker listener) {
        // The listener lives only in this field, so a fragment instance created without the
        // factory keeps it null and onViewCreated skips the tracking call.
        this.listener = listener;
    }

    /**
     * Gets the binding object for accessing views.
     *
     * @return The fragment's binding object
     * @throws NullPointerException if binding is null
     */
    private ContactDetailsBinding getBinding() {
        ContactDetailsBinding b = this.binding;
        // Throws NullPointerException when binding is null, which is the case before onCreateView
        // and after onDestroyView; any bind method called outside that window fails here.
        Intrinsics.checkNotNull(b);
        return b;
    }

    /**
     * Creates the view hierarchy for the fragment and initializes member variables.
     *
     * @param inflater           The LayoutInflater to create views
     * @param container          The parent view for the fragment UI
     * @param savedInstanceState Bundle containing saved state
     * @return The root view of the fragment
     */
    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // localContext is only overwritten when a context is available; otherwise it keeps its
        // earlier value, which is null on first creation, and the styling calls and
        // loadFlagDrawable then receive null.
        Context context = getContext();
        if (context != null) {
            localContext = context;
        }

        // With no arguments bundle, or no parcel under "PROFILE_DATA", profileData is null and
        // every bind method falls back to its "-" placeholder.
        Bundle args = getArguments();
        this.profileData = (args == null)
                ? null
                : args.getParcelable("PROFILE_DATA");

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ContactDetailsBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    /**
     * Cleans up resources when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        // Clearing the binding lets the old view hierarchy be released while the fragment instance
        // survives, for example on the back stack.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Initializes the fragment after its view has been created.
     * Binds all views and reports the displayed screen.
     *
     * @param view               The view returned by onCreateView
     * @param savedInstanceState Bundle containing saved state
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so binding, localContext and profileData are already set when
        // the bind methods below read them.
        super.onViewCreated(view, savedInstanceState);

        // Reads the configuration flags for the address sections
        boolean mainAddressFlag = TextConversionsKt.toBooleanOrDefault(RemoteConfig.Companion.getValue("enableProfileMainAddress"), true);
        // Both flags take true as the fallback passed in, so this block is shown unless the config
        // value converts to false.
        boolean billingAddressFlag = TextConversionsKt.toBooleanOrDefault(RemoteConfig.Companion.getValue("enableProfileBillingAddress"), true);

        // Binds all views and elements of the layout

        bindToolbar();               // Toolbar with back navigation button
        // Order matters only in that every bind method needs the binding; bindMobileNumber and the
        // country binders read back text they set themselves to decide on the flag.
        bindEmail();                 // Email address
        bindMobileNumber();          // Mobile number
        // false routes to hideMainAddress instead of the four bind steps.
        bindMainAddress(mainAddressFlag);      // Main/home address
        bindBillingAddress(billingAddressFlag); // Billing address

        // Tracking fires once per view creation, so returning from the back stack reports the
        // screen again.
        if (listener != null) {
            listener.trackScreen("CONTACT_DETAILS");
        }
    }

    /**
     * Binds the toolbar with back navigation.
     * Sets up the header text, icon, and click handler.
     */
    private void bindToolbar() {
        ContactDetailsBinding b = getBinding();

        // Page background and header text are styled by key through ViewStyler before the header
        // content is filled.
        ConstraintLayout mainLayout = b.mainLayout;
        ViewStyler.applyBackground(mainLayout, "pageBg");

        TextView headerText = b.pageHeader.getPageHeaderText();
        headerText.setText(RemoteConfig.Companion.translate("tx_merciapps_contact_details"));
        ViewStyler.applyTextStyle(headerText, "headerText", headerText.getContext());

        ImageView backIcon = b.pageHeader.getPageHeaderIcon();
        backIcon.setImageDrawable(DrawableUtils.getDrawable(localContext, DrawableIds.backArrow));
        // Clearing the tint list lets the arrow keep the drawable's own colours instead of a tint
        // the header view might apply.
        backIcon.getDrawable().setTintList(null);

        backIcon.setOnClickListener(v -> {
            // getActivity is null once the fragment is detached, so a late click does nothing
            // instead of failing.
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Binds the user's email address.
     */
    private void bindEmail() {
        ContactDetailsBinding b = getBinding();

        TextView emailLabel = b.emailLabel;
        emailLabel.setText(RemoteConfig.Companion.translate("tx_merci_text_booking_email"));
        ViewStyler.applyTextStyle(emailLabel, "inputTextTitle", localContext);

        TextView emailValue = b.emailValue;
        // Both a null profile and a null email show "-"; an empty email string is shown as is.
        emailValue.setText(profileData != null && profileData.getEmail() != null ? profileData.getEmail() : "-");
        ViewStyler.applyTextStyle(emailValue, "inputText", localContext);
    }

    /**
     * Binds the user's mobile number.
     */
    private void bindMobileNumber() {
        ContactDetailsBinding b = getBinding();

        TextView mobileLabel = b.mobileNumberLabel;
        mobileLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_lbl_mob_number"));
        ViewStyler.applyTextStyle(mobileLabel, "inputTextTitle", localContext);

        TextView mobileValue = b.mobileNumberValue;
        // Each link of the chain profile, contact points, mobile number is null-checked, so any
        // missing link shows "-".
        mobileValue.setText(
                profileData != null && profileData.getContactPoints() != null
                        && profileData.getContactPoints().getMobileNumber() != null
                        ? profileData.getContactPoints().getMobileNumber() : "-"
        );
        ViewStyler.applyTextStyle(mobileValue, "inputText", localContext);

        // The placeholder just written doubles as the signal: a real number gets a flag, "-" hides
        // the flag frame.
        if (!Intrinsics.areEqual(b.mobileNumberValue.getText(), "-")) {
            FlagBinding flagBinding = b.mobileNumberFlag;
            ImageView iconImageView = flagBinding.iconImage;
            String countryCode = ((profileData == null) || (profileData.getContactPoints() == null)
                    ? ""
                    : profileData.getContactPoints().getCountryCode());
            if (countryCode == null) countryCode = "";
            // Locale.ENGLISH keeps lowercasing independent of the device locale, for example "IN"
            // stays "in" on a Turkish device rather than getting a dotless i; loadFlagDrawable
            // lowercases again, which leaves the value unchanged.
            countryCode = countryCode.toLowerCase(Locale.ENGLISH);
            iconImageView.setImageDrawable(loadFlagDrawable(countryCode));
            // The flag frame gets a ButtonBackground styled by the "countrySelectionBg" key; the
            // numeric arguments are passed through unchanged.
            flagBinding.iconFrame.setBackground(new ButtonBackground("countrySelectionBg", 5, null, null, null, 0.0f, 60, null));
        } else {
            View iconFrame = b.mobileNumberFlag.iconFrame;
            // Throws with the quoted expression name if the binding holds no frame.
            Intrinsics.checkNotNullExpressionValue(iconFrame, "mobileNumberFlag.iconFrame");
            iconFrame.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the main/home address section, or hides it.
     * Sets up the header, city, state, and country fields.
     */
    private void bindMainAddress(boolean showMainAddress) {

        // The four main-address steps run in order; the city, state and country label and value
        // views are not set visible here, only the flag frame is.
        if(showMainAddress){
            bindMainHeader();
            bindMainCity();
            bindMainState();
            bindMainCountry();
        }else{
            hideMainAddress();
        }

    }

    /**
     * Binds the main address header.
     */
    private void bindMainHeader() {
        ContactDetailsBinding b = getBinding();

        FormHeaderView headerView = b.addressHeader;
        ViewStyler.applyBackground(headerView, "list2TitleBg");

        FormHeaderView addressHeader = b.addressHeader;
        // The header's icon is hidden so only the title remains in the section header.
        addressHeader.getIcon().setVisibility(View.GONE);

        TextView title = addressHeader.getTitle();
        // dpToPx returns a float and both paddings are truncated by the int casts, so a result
        // such as 39.4 becomes 39.
        float padding16 = DimensionUtils.dpToPx(16);
        int padding15 = (int) DimensionUtils.dpToPx(15);
        // Relative padding puts the 16dp inset on the start side, so it follows right-to-left
        // layouts.
        title.setPaddingRelative((int) padding16, padding15, 0, padding15);
        title.setText(RemoteConfig.Companion.translate("tx_merciapps_addr"));
        // All caps is applied on the view, so the translated text stays in its stored case.
        title.setAllCaps(true);
        ViewStyler.applyTextStyle(title, "list2TitleText", title.getContext());
    }

    /**
     * Binds the main address city field.
     */
    private void bindMainCity() {
        ContactDetailsBinding b = getBinding();

        TextView cityLabel = b.cityLabel;
        cityLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_label_city"));
        ViewStyler.applyTextStyle(cityLabel, "inputTextTitle", localContext);

        TextView cityValue = b.cityValue;
        // City, state and country each fall back to "-" independently, so one missing field does
        // not blank the others.
        cityValue.setText(
                profileData != null && profileData.getAddress() != null
                        && profileData.getAddress().getCity() != null
                        ? profileData.getAddress().getCity() : "-"
        );
        ViewStyler.applyTextStyle(cityValue, "inputText", localContext);
    }

    /**
     * Binds the main address state field.
     */
    private void bindMainState() {
        ContactDetailsBinding b = getBinding();

        TextView stateLabel = b.stateLabel;
        stateLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_state"));
        ViewStyler.applyTextStyle(stateLabel, "inputTextTitle", localContext);

        TextView stateValue = b.stateValue;
        stateValue.setText(
                profileData != null && profileData.getAddress() != null
                        && profileData.getAddress().getState() != null
                        ? profileData.getAddress().getState() : "-"
        );
        ViewStyler.applyTextStyle(stateValue, "inputText", localContext);
    }

    /**
     * Binds the main address country field.
     */
    private void bindMainCountry() {
        ContactDetailsBinding b = getBinding();

        TextView countryLabel = b.countryLabel;
        countryLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_country"));
        ViewStyler.applyTextStyle(countryLabel, "inputTextTitle", localContext);

        TextView countryValue = b.countryValue;
        // The label text comes from getCountryName, while the flag code below comes from
        // getCountry().getCode(), a separate object.
        countryValue.setText(
                profileData != null && profileData.getAddress() != null
                        && profileData.getAddress().getCountryName() != null
                        ? profileData.getAddress().getCountryName() : "-"
        );
        ViewStyler.applyTextStyle(countryValue, "inputText", localContext);

        // Only a non-placeholder name shows the flag; the frame is set visible explicitly here
        // because the billing and hide paths may leave it gone.
        if (!Intrinsics.areEqual(b.countryValue.getText(), "-")) {

            FlagBinding flagBinding = b.addressCountryFlag;

            flagBinding.iconFrame.setVisibility(View.VISIBLE);
            ImageView iconImageView = flagBinding.iconImage;
            // If getCountry() is null the code is empty even though a name was shown, and
            // loadFlagDrawable then decides which image appears.
            String countryCode = ((profileData == null) || (profileData.getAddress() == null) || (profileData.getAddress().getCountry() == null)
                    ? ""
                    : profileData.getAddress().getCountry().getCode());
            if (countryCode == null) countryCode = "";
            iconImageView.setImageDrawable(loadFlagDrawable(countryCode));
            flagBinding.iconFrame.setBackground(new ButtonBackground("countrySelectionBg", 5, null, null, null, 0.0f, 60, null));
        } else {
            View iconFrame = b.addressCountryFlag.iconFrame;
            Intrinsics.checkNotNullExpressionValue(iconFrame, "addressCountryFlag.iconFrame");
            iconFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all main address fields.
     */
    private void hideMainAddress() {
        // Each view of the block is hidden one by one.
        ContactDetailsBinding b = getBinding();

        // Hide header and all fields
        b.addressHeader.setVisibility(View.GONE);
        // GONE rather than INVISIBLE so the hidden rows take no space in the ConstraintLayout.
        b.cityLabel.setVisibility(View.GONE);
        b.cityValue.setVisibility(View.GONE);
        b.stateLabel.setVisibility(View.GONE);
        b.stateValue.setVisibility(View.GONE);
        b.countryLabel.setVisibility(View.GONE);
        b.countryValue.setVisibility(View.GONE);

        // Hide the flag view
        View mainAddressFlagIconFrame = b.addressCountryFlag.iconFrame;
        // The flag frame is hidden separately because it is not one of the label or value views
        // listed above.
        mainAddressFlagIconFrame.setVisibility(View.GONE);
    }

    /**
     * Binds the billing address section, or hides it.
     * Sets up all fields including address lines, city, state, country, and postcode.
     */
    private void bindBillingAddress(boolean showBillingAddress) {

        // Runs six steps, with postcode bound before country; the order has no data dependency
        // between the steps.
        if(showBillingAddress){
            bindBillingHeader();
            bindBillingAddressLines();
            bindBillingCity();
            bindBillingState();
            bindBillingPostcode();
            bindBillingCountry();
        }else{
            // hideBillingAddress is the exact counterpart of the six steps above, covering the
            // same views.
            hideBillingAddress();
        }
    }

    /**
     * Binds the billing address header.
     */
    private void bindBillingHeader() {
        ContactDetailsBinding b = getBinding();

        FormHeaderView baAddressHeaderView = b.billingAddressHeader;
        ViewStyler.applyBackground(baAddressHeaderView, "list2TitleBg");

        FormHeaderView baAddressHeader = b.billingAddressHeader;
        // Unlike the main header, the billing header is set visible explicitly, as are all billing
        // fields below.
        baAddressHeader.setVisibility(View.VISIBLE);

        FormHeaderView headerView = baAddressHeader;
        headerView.getIcon().setVisibility(View.GONE);

        TextView title = headerView.getTitle();
        float padding16 = DimensionUtils.dpToPx(16);
        int padding15 = (int) DimensionUtils.dpToPx(15);
        title.setPaddingRelative((int) padding16, padding15, 0, padding15);
        // Same padding and caps treatment as bindMainHeader; only the translation key differs.
        title.setText(RemoteConfig.Companion.translate("tx_merciapps_localpl_emerbladdr"));
        title.setAllCaps(true);
        ViewStyler.applyTextStyle(title, "list2TitleText", title.getContext());
    }

    /**
     * Binds the billing address line fields.
     */
    private void bindBillingAddressLines() {
        ContactDetailsBinding b = getBinding();

        // Address Line 1
        TextView addressLine1Label = b.addressLine1Label;
        addressLine1Label.setVisibility(View.VISIBLE);

        String labelText = RemoteConfig.Companion.translate("tx_merciapps_address_line1");
        TextView labelView = addressLine1Label;
        labelView.setText(labelText);
        ViewStyler.applyTextStyle(labelView, "inputTextTitle", localContext);

        TextView addressLine1Value = b.addressLine1Value;
        addressLine1Value.setVisibility(View.VISIBLE);
        String line1Value = (profileData != null && profileData.getBillingAddress() != null && profileData.getBillingAddress().getAddressLine1() != null)
                ? profileData.getBillingAddress().getAddressLine1()
                : "-";
        addressLine1Value.setText(line1Value.length() > 0 ? line1Value : "_");
        ViewStyler.applyTextStyle(addressLine1Value, "inputText", localContext);

        // Address Line 2
        TextView addressLine2Label = b.addressLine2Label;
        addressLine2Label.setVisibility(View.VISIBLE);
        addressLine2Label.setText(RemoteConfig.Companion.translate("tx_merciapps_address_line2"));
        ViewStyler.applyTextStyle(addressLine2Label, "inputTextTitle", localContext);

        TextView addressLine2Value = b.addressLine2Value;
        addressLine2Value.setVisibility(View.VISIBLE);
        String line2Value = (profileData != null && profileData.getBillingAddress() != null && profileData.getBillingAddress().getAddressLine2() != null)
                ? profileData.getBillingAddress().getAddressLine2()
                : "-";
        addressLine2Value.setText(line2Value.length() > 0 ? line2Value : "_");
        ViewStyler.applyTextStyle(addressLine2Value, "inputText", localContext);
    }

    /**
     * Binds the billing address city field.
     */
    private void bindBillingCity() {
        ContactDetailsBinding b = getBinding();

        TextView baCityLabel = b.baCityLabel;
        baCityLabel.setVisibility(View.VISIBLE);
        baCityLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_label_city"));
        ViewStyler.applyTextStyle(baCityLabel, "inputTextTitle", localContext);

        TextView baCityValue = b.baCityValue;
        baCityValue.setVisibility(View.VISIBLE);
        // Same "-" for null and "_" for empty rule as the address lines.
        String baCityText = (profileData != null && profileData.getBillingAddress() != null && profileData.getBillingAddress().getCity() != null)
                ? profileData.getBillingAddress().getCity()
                : "-";
        baCityValue.setText(baCityText.length() > 0 ? baCityText : "_");
        ViewStyler.applyTextStyle(baCityValue, "inputText", localContext);
    }

    /**
     * Binds the billing address state field.
     */
    private void bindBillingState() {
        ContactDetailsBinding b = getBinding();

        TextView baStateLabel = b.baStateLabel;
        baStateLabel.setVisibility(View.VISIBLE);
        baStateLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_state"));
        ViewStyler.applyTextStyle(baStateLabel, "inputTextTitle", localContext);

        TextView baStateValue = b.baStateValue;
        baStateValue.setVisibility(View.VISIBLE);
        // A null state shows "-", and a state of "" shows "_".
        String stateText = (profileData != null && profileData.getBillingAddress() != null && profileData.getBillingAddress().getState() != null)
                ? profileData.getBillingAddress().getState()
                : "-";
        baStateValue.setText(stateText.length() > 0 ? stateText : "_");
        ViewStyler.applyTextStyle(baStateValue, "inputText", localContext);
    }

    /**
     * Binds the billing address country field.
     */
    private void bindBillingCountry() {
        ContactDetailsBinding b = getBinding();

        TextView baCountryLabel = b.baCountryLabel;
        baCountryLabel.setVisibility(View.VISIBLE);
        baCountryLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_country"));
        ViewStyler.applyTextStyle(baCountryLabel, "inputTextTitle", localContext);

        TextView baCountryValue = b.baCountryValue;
        baCountryValue.setVisibility(View.VISIBLE);
        // The chain requires billing address, country object and country name all non-null,
        // otherwise "-".
        String baCountryText = (profileData != null && profileData.getBillingAddress() != null && profileData.getBillingAddress().getCountry() != null && profileData.getBillingAddress().getCountry().getName() != null)
                ? profileData.getBillingAddress().getCountry().getName()
                : "-";
        baCountryValue.setText(baCountryText.length() > 0 ? baCountryText : "_");
        ViewStyler.applyTextStyle(baCountryValue, "inputText", localContext);

        // An empty country name shows "_", which is not "-", so the flag branch still runs in that
        // case.
        if (!Intrinsics.areEqual(b.baCountryValue.getText(), "-")) {
            View baCountryFlagIconFrame = b.baAddressCountryFlag.iconFrame;
            baCountryFlagIconFrame.setVisibility(View.VISIBLE);
            ImageView baCountryFlagImageView = b.baAddressCountryFlag.iconImage;
            String countryCode = ((profileData == null) || (profileData.getBillingAddress() == null) || (profileData.getBillingAddress().getCountry() == null) || (profileData.getBillingAddress().getCountry().getCode() == null)
                    ? ""
                    : profileData.getBillingAddress().getCountry().getCode());
            if (countryCode == null) countryCode = "";
            // The code is not lowercased here; loadFlagDrawable does it, so "FR" and "fr" both
            // look up "flag_fr".
            baCountryFlagImageView.setImageDrawable(loadFlagDrawable(countryCode));
            baCountryFlagIconFrame.setBackground(new ButtonBackground("countrySelectionBg", 5, null, null, null, 0.0f, 60, null));
        } else {
            View baCountryFlagIconFrame = b.baAddressCountryFlag.iconFrame;
            Intrinsics.checkNotNullExpressionValue(baCountryFlagIconFrame, "baAddressCountryFlag.iconFrame");
            // Without a country name the frame is removed from layout, not just left empty.
            baCountryFlagIconFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the billing address postcode field.
     */
    private void bindBillingPostcode() {
        ContactDetailsBinding b = getBinding();

        TextView postCodeLabel = b.postCodeLabel;
        postCodeLabel.setVisibility(View.VISIBLE);
        postCodeLabel.setText(RemoteConfig.Companion.translate("tx_merciapps_address_postcode"));
        ViewStyler.applyTextStyle(postCodeLabel, "inputTextTitle", localContext);

        TextView postCodeValue = b.postCodeValue;
        postCodeValue.setVisibility(View.VISIBLE);
        // Null postcode shows "-" and an empty postcode shows "_"; no flag or extra logic applies.
        String postcodeText = (profileData != null && profileData.getBillingAddress() != null && profileData.getBillingAddress().getPostCode() != null)
                ? profileData.getBillingAddress().getPostCode()
                : "-";
        postCodeValue.setText(postcodeText.length() > 0 ? postcodeText : "_");
        ViewStyler.applyTextStyle(postCodeValue, "inputText", localContext);
    }

    /**
     * Hides all billing address fields.
     */
    private void hideBillingAddress() {
        ContactDetailsBinding b = getBinding();

        // Hide header
        b.billingAddressHeader.setVisibility(View.GONE);
        // Hide all fields
        b.addressLine1Label.setVisibility(View.GONE);
        // Labels and values are hidden together so no orphan label remains for the hidden section.
        b.addressLine1Value.setVisibility(View.GONE);
        b.addressLine2Label.setVisibility(View.GONE);
        b.addressLine2Value.setVisibility(View.GONE);
        b.baCityLabel.setVisibility(View.GONE);
        b.baCityValue.setVisibility(View.GONE);
        b.baStateLabel.setVisibility(View.GONE);
        b.baStateValue.setVisibility(View.GONE);
        b.baCountryLabel.setVisibility(View.GONE);
        b.baCountryValue.setVisibility(View.GONE);
        b.postCodeLabel.setVisibility(View.GONE);
        b.postCodeValue.setVisibility(View.GONE);

        // Hide the flag view
        View baCountryFlagIconFrame = b.baAddressCountryFlag.iconFrame;
        // The billing flag frame is hidden here too, since bindBillingCountry is not called on
        // this path.
        baCountryFlagIconFrame.setVisibility(View.GONE);
    }

    /**
     * Loads a flag drawable for the specified country code.
     * Falls back to a question mark image if the flag isn't found.
     *
     * @param countryCode The country code
     * @return A Drawable containing the country flag
     */
    private Drawable loadFlagDrawable(String countryCode) {
        // ENGLISH locale gives a stable lowercase key, for example "GB" becomes "flag_gb".
        String lowerCountryCode = countryCode.toLowerCase(Locale.ENGLISH);
        String flagResourceName = "flag_" + lowerCountryCode;
        // The resource is looked up by name through localContext; a null result means no drawable
        // of that name could be loaded.
        Drawable flagDrawable = TextConversionsKt.loadDrawableResource(flagResourceName, localContext);
        if (flagDrawable == null) {
            // Falls back to the "img_question" drawable so callers always receive an image.
            flagDrawable = TextConversionsKt.loadDrawableResource("img_question", localContext);
            // If the fallback drawable cannot be loaded either, this throws NullPointerException
            // instead of returning null.
            Intrinsics.checkNotNull(flagDrawable);
        }
        return flagDrawable;
    }
}
