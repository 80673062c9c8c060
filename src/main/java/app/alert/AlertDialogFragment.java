/*
 * Shows a full-width alert dialog with a title, a message and up to two action buttons whose texts
 * come from the arguments bundle. The companion's newInstance stores the texts in the bundle and
 * keeps the two callbacks in plain fields, so they are not part of the arguments. Android then
 * drives the lifecycle: onCreate runs the create callback, and onCreateView inflates the binding.
 * onViewCreated copies the bound views into the public fields, fills the texts, hides any button
 * with no label, applies the styles and finally runs the view-created callback. onStart then
 * resizes the dialog window.
 */
package app.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import c3.JsonUtils;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import config.RemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import styling.ViewStyler;

import drawable.ButtonBackground;

import u3.AlertDialogBinding;

public final class AlertDialogFragment extends DialogFragment {
    /**
     * Holds the factory methods; FACTORY refers to this same object.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion FACTORY = Companion;
    public TextView alertTitle;
    public TextView alertMessage;
    public ActionButton secondaryButton;
    public ActionButton primaryButton;
    /**
     * Run with this fragment at the end of onCreate, before any view exists; it is set only
     * through the static setter.
     */
    private Function1<? super AlertDialogFragment, Unit> onCreateCallback;
    /**
     * Run last in onViewCreated, after texts and styles are applied, so the callback sees the
     * finished views and anything it sets on them is not overwritten here.
     */
    private Function1<? super AlertDialogFragment, Unit> onViewCreatedCallback;
    /**
     * Set in onCreateView and read through getBinding, which throws if it is still null.
     */
    private AlertDialogBinding binding;

    /**
     * Static setters let the companion's factory fill the private callback fields before the
     * fragment is added.
     */
    public static final void setOnCreateCallback(AlertDialogFragment fragment,
            Function1<? super AlertDialogFragment, Unit> callback) {
        fragment.onCreateCallback = callback;
    }

    public static final void setOnViewCreatedCallback(AlertDialogFragment fragment,
            Function1<? super AlertDialogFragment, Unit> callback) {
        fragment.onViewCreatedCallback = callback;
    }

    /**
     * checkNotNull throws when the view has not been created yet, so call this only from
     * onCreateView onward.
     */
    private AlertDialogBinding getBinding() {
        AlertDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Sets the window to match the parent's width and wrap its content's height, and removes the
     * window's background drawable. Both null checks matter because no dialog or window may exist
     * yet.
     */
    private void applyDialogLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(null);
            }
        }
    }

    /**
     * Null or empty text hides the view with GONE, so it takes no layout space; otherwise the text
     * is set and the view shown. Example: a null secondaryButtonText leaves only the primary
     * button visible.
     */
    private void bindOptionalText(TextView view, String text) {
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Function1<? super AlertDialogFragment, Unit> onCreateCallback = this.onCreateCallback;
        if (onCreateCallback != null) {
            onCreateCallback.invoke(this);
        }
    }

    public final TextView getAlertMessage() {
        return alertMessage;
    }

    public final TextView getAlertTitle() {
        return alertTitle;
    }

    public final ActionButton getPrimaryButton() {
        return primaryButton;
    }

    public final ActionButton getSecondaryButton() {
        return secondaryButton;
    }

    /**
     * Styles are looked up by name. The dp scale factor for each button background falls back to
     * 1.0 when the fragment has no context, so requireContext is reached only when a context
     * exists.
     */
    public final void applyCustomStyles() {
        ViewStyler.setTextStyle(getAlertTitle(), "customTitle1Text", getContext());
        ViewStyler.setTextStyle(getAlertMessage(), "customMessage1Text", getContext());
        Button primary = getPrimaryButton();
        float primaryScaleFactor;
        if (getContext() == null) {
            primaryScaleFactor = 1.0F;
        } else {
            Context context = requireContext();
            primaryScaleFactor = JsonUtils.getDpScaleFactor(context);
        }
        primary.setBackground(
                new ButtonBackground("customBtn1PrimaryBg", 5, null, null, null, primaryScaleFactor, 28, null));
        ViewStyler.setTextStyle(getPrimaryButton(), "customBtn1PrimaryText", getContext());
        Button secondary = getSecondaryButton();
        float secondaryScaleFactor;
        if (getContext() == null) {
            secondaryScaleFactor = 1.0F;
        } else {
            Context context = requireContext();
            secondaryScaleFactor = JsonUtils.getDpScaleFactor(context);
        }
        secondary.setBackground(new ButtonBackground("customBtn1SecondaryBorder", 4, "customBtn1SecondaryBg", null,
                null, secondaryScaleFactor, 24, null));
        ViewStyler.setTextStyle(getSecondaryButton(), "customBtn1SecondaryText", getContext());
    }

    public final void setAlertMessage(TextView alertMessage) {
        this.alertMessage = alertMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be stored before the root is returned, because onViewCreated reads the
        // views through getBinding.
        binding = AlertDialogBinding.inflate(inflater, container, false);
        FrameLayout root = getBinding().getRoot();
        return root;
    }

    public final void setAlertTitle(TextView alertTitle) {
        this.alertTitle = alertTitle;
    }

    public final void setPrimaryButton(ActionButton primaryButton) {
        this.primaryButton = primaryButton;
    }

    public final void setSecondaryButton(ActionButton secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, when the dialog and its window exist, so the layout change takes
        // effect.
        applyDialogLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The public fields are filled first because every step below, and the callback, reaches
        // the views through their getters.
        setAlertTitle(getBinding().alertTitle);
        setAlertMessage(getBinding().alertMessage);
        setPrimaryButton(getBinding().primaryButton);
        setSecondaryButton(getBinding().secondaryButton);
        // Arguments are null when the fragment was built without newInstance; the views then keep
        // their layout texts.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Title and message are set unconditionally, so a missing key leaves them empty but
            // still visible, unlike the buttons.
            getAlertTitle().setText(arguments.getString("title"));
            getAlertMessage().setText(arguments.getString("message"));
            bindOptionalText(getPrimaryButton(), arguments.getString("primaryButtonText"));
            bindOptionalText(getSecondaryButton(), arguments.getString("secondaryButtonText"));
        }
        applyCustomStyles();
        Function1<? super AlertDialogFragment, Unit> onViewCreatedCallback = this.onViewCreatedCallback;
        if (onViewCreatedCallback != null) {
            onViewCreatedCallback.invoke(this);
        }
    }

    public static final class Companion {
        private Companion() {}

        // Fills in the default arguments selected by the bits of mask
        public static AlertDialogFragment newInstance$default(Companion companion, String title, String message,
                String positiveButtonText, String negativeButtonText, Function1 onViewCreatedCallback,
                Function1 onCreateCallback, boolean isCancellable, int mask, Object marker) {
            // Each mask bit selects a default for one parameter. Example: mask 12 (4 | 8) replaces
            // both button texts with RemoteConfig strings and keeps the given title. Bit 2 is
            // never tested, so message always passes through unchanged, and bit 0x40 forces
            // isCancellable to true.
            return companion.newInstance(
                    (mask & 1) != 0 ? RemoteConfig.INSTANCE.getString("tx_merci_text_booking_apis_information") : title,
                    message,
                    (mask & 4) != 0 ? RemoteConfig.INSTANCE.getString("tx_merci_awd_ok") : positiveButtonText,
                    (mask & 8) != 0 ? RemoteConfig.INSTANCE.getString("tx_merciapps_cancel") : negativeButtonText,
                    (mask & 0x10) != 0 ? null : onViewCreatedCallback,
                    (mask & 0x20) != 0 ? null : onCreateCallback,
                    (mask & 0x40) != 0 ? true : isCancellable);
        }

        /**
         * Texts go into the bundle under the keys onViewCreated reads, callbacks go into fields,
         * and cancelability is set on the fragment itself.
         */
        public final AlertDialogFragment newInstance(String title, String message, String positiveButtonText,
                String negativeButtonText, Function1<? super AlertDialogFragment, Unit> onViewCreatedCallback,
                Function1<? super AlertDialogFragment, Unit> onCreateCallback, boolean isCancellable) {
            AlertDialogFragment fragment = new AlertDialogFragment();
            AlertDialogFragment.setOnViewCreatedCallback(fragment, onViewCreatedCallback);
            AlertDialogFragment.setOnCreateCallback(fragment, onCreateCallback);
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("message", message);
            bundle.putString("primaryButtonText", positiveButtonText);
            bundle.putString("secondaryButtonText", negativeButtonText);
            fragment.setArguments(bundle);
            fragment.setCancelable(isCancellable);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
