/*
 * Displays a read-only summary of a member's seat, meal, marital status, email consent and
 * e-statement consent, taken from a ProfileData stored in the fragment arguments under
 * "PROFILE_DATA". The factory attaches a ScreenTracker to the new instance. onCreateView keeps the
 * context, reads the profile and inflates the binding. onViewCreated then fills the header and six
 * title/value pairs, using RemoteConfig for translated labels and ViewStyler for style ids, and
 * finally reports the screen to the tracker. The binding reference is dropped again in
 * onDestroyView, and the header's back icon hands control to the activity's back handling.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import tracking.ScreenTracker;

import app.text.DrawableUtils;

import databinding.PreferencesBinding;

import kotlin.UninitializedPropertyAccessException;

import config.RemoteConfig;

import model.AirPreferences;
import model.ProfileData;

import res.DrawableIds;

import kotlin.text.StringsKt;

import styling.ViewStyler;

/**
 * Shows the member's seat, meal, marital status and consent preferences.
 */
public final class LoyaltyPreferencesFragment extends Fragment {
    /**
     * Shared entry point for building instances, so callers never invoke the setter themselves.
     */
    public static final LoyaltyPreferencesFragment.Factory factory = new LoyaltyPreferencesFragment.Factory();
    
    public LoyaltyPreferencesFragment() {
    }

    private Context safeContext;
    private ProfileData profile;
    private ScreenTracker listener;

    /**
     * Static setter that writes straight into the given instance. The listener is not stored in
     * the arguments, so an instance the system recreates through the no-argument constructor has a
     * null listener and skips tracking.
     */
    public static final void setListener(LoyaltyPreferencesFragment thisRef, ScreenTracker listener) {
        thisRef.listener = listener;
    }

    public static final class Factory {
        private Factory() {
        }

        public final LoyaltyPreferencesFragment newInstance(ScreenTracker listener) {
            LoyaltyPreferencesFragment thisRef = new LoyaltyPreferencesFragment();
            LoyaltyPreferencesFragment.setListener(thisRef, listener);

            return thisRef;
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private PreferencesBinding _binding;

    @SuppressWarnings("ConstantConditions")
    private PreferencesBinding getBinding() {
        return _binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    // Throws while the context has not been set in onCreateView.
    private Context getSafeContext() {
        Context safeContext = this.safeContext;
        if (safeContext == null) {
            throw new UninitializedPropertyAccessException("safeContext");
        }
        return safeContext;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState
    ) {
        Context tmpCtx = this.getContext();
        if (tmpCtx != null) safeContext = tmpCtx;

        Bundle profileData = this.getArguments();
        // With no arguments the profile stays null, and every value row below then shows "-".
        profile = profileData == null ? null : (ProfileData) profileData.getParcelable("PROFILE_DATA");

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = PreferencesBinding.inflate(inflater, container, false);

        ConstraintLayout root = getBinding().getRoot();

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PreferencesBinding binding = getBinding();

        {//main layout
            ConstraintLayout e = binding.preferencesMainLayout;
            // "pageBg" is a style id looked up by ViewStyler, not a resource name.
            ViewStyler.applyBackground(e, "pageBg");
        }

        {//TITLE:
            TextView e = binding.preferencesHeader.getPageHeaderText();
            String key = "tx_merci_loyalty_profile_preferences";
            e.setText(RemoteConfig.Companion.translate(key));

            String id = "headerText";
            // getSafeContext throws here if onCreateView found no context, so none of the styling
            // below runs without one.
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//ICON:
            ImageView e = binding.preferencesHeader.getPageHeaderIcon();
            int icon = DrawableIds.backIcon;
            Drawable drawable = DrawableUtils.getDrawable(getSafeContext(), icon);
            e.setImageDrawable(drawable);
            // Clearing the tint list keeps the icon in its own colors instead of any tint the
            // ImageView would apply.
            e.getDrawable().setTintList(null);

            // Back navigation goes through onHeaderBackClick so a detached fragment does nothing.
            e.setOnClickListener(LoyaltyPreferencesFragment.this::onHeaderBackClick);
        }

        {//Seat title: 
            TextView e = binding.seatTitle;
            String key = "tx_merci_loyalty_preferences_seat";
            e.setText(RemoteConfig.Companion.translate(key));

            String id = "inputTextTitle";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//Seat value: 
            TextView e = binding.seatValue;

            String seat;
            // The null checks cover both a missing profile and a profile that has no preferences.
            AirPreferences preferences = profile == null ? null : profile.getPreferences();
            if (preferences == null) {
                seat = null;
            } else {
                seat = preferences.getSeat();
            }

            String seat2;
            // Kotlin's isBlank is true for an empty string and for whitespace only, so a seat of "
            // " displays "-" while "12A" displays unchanged.
            if (seat == null || StringsKt.isBlank(seat)) {
                seat2 = "-";
            } else {
                // Reaches this branch only when profile and its preferences were non-null above,
                // so this reads the same seat again.
                seat2 = profile.getPreferences().getSeat();
            }

            e.setText(seat2);

            String id = "inputText";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//Meal title: 
            TextView e = binding.mealTitle;
            String key = "tx_merci_loyalty_preferences_meal";
            e.setText(RemoteConfig.Companion.translate(key));

            String id = "inputTextTitle";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//Meal value: 
            TextView e = binding.mealValue;

            String meal;
            AirPreferences preferences = profile == null ? null : profile.getPreferences();
            if (preferences == null) {
                meal = null;
            } else {
                meal = preferences.getMeal();
            }

            String meal2;
            // Same blank rule as the seat: null, "" or spaces all become "-".
            if (meal == null || StringsKt.isBlank(meal)) {
                meal2 = "-";
            } else {
                meal2 = profile.getPreferences().getMeal();
            }

            e.setText(meal2);

            String id = "inputText";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//Marital Status title: 
            TextView e = binding.maritalStatusTitle;
            String key = "tx_merciapps_loyalty_marital_status";
            e.setText(RemoteConfig.Companion.translate(key));

            String id = "inputTextTitle";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//Marital Status value: 
            TextView e = binding.maritalStatusValue;

            String marital;
            AirPreferences preferences = profile == null ? null : profile.getPreferences();
            if (preferences == null) {
                marital = null;
            } else {
                marital = preferences.getMaritalStatus();
            }

            String marital2;
            // Same blank rule as seat and meal.
            if (marital == null || StringsKt.isBlank(marital)) {
                marital2 = "-";
            } else {
                marital2 = profile.getPreferences().getMaritalStatus();
            }

            e.setText(marital2);

            String id = "inputText";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//Email title: 
            TextView e = binding.emailConsentTitle;
            String key = "tx_merciapps_loyalty_consent_email";
            e.setText(RemoteConfig.Companion.translate(key));

            String id = "inputTextTitle";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//Email value: 
            TextView e = binding.emailConsentValue;

            String email;
            AirPreferences preferences = profile == null ? null : profile.getPreferences();
            if (preferences == null) {
                email = null;
            } else {
                email = preferences.getEmailConsent();
            }

            String email2;
            // Unlike the three rows above, only null is replaced here, so an empty or
            // whitespace-only consent string is displayed as it is.
            if (email == null) {
                email2 = "-";
            } else {
                email2 = email;
            }

            e.setText(email2);

            String id = "inputText";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//EStatement title: 
            TextView e = binding.eStatementConsentTitle;
            String key = "tx_merciapps_loyalty_consent_estatement";
            e.setText(RemoteConfig.Companion.translate(key));

            String id = "inputTextTitle";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        {//EStatement value: 
            TextView e = binding.eStatementConsentValue;
            String n;

            AirPreferences x = profile == null ? null : profile.getPreferences();
            if (x == null) {
                n = null;
            } else {
                n = x.getEStatementConsent();
            }

            // As with email consent, only null becomes "-"; a blank value passes through.
            if (n == null) {
                n = "-";
            }

            e.setText(n);

            String id = "inputText";
            ViewStyler.applyTextStyle(e, id, getSafeContext());
        }

        // Tracking
        ScreenTracker l = this.listener;
        // Runs on every onViewCreated, so each time the view is recreated, for example on
        // returning from the back stack, the screen is tracked again.
        if (l != null) {
            String tag = "PREFERENCES";
            l.trackScreen(tag);
        }
    }

    /**
     * When the fragment is no longer attached, getActivity returns null and the click is ignored.
     */
    private void onHeaderBackClick(View view) {
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
