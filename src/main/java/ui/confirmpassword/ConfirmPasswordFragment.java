/*
 * Android fragment for the confirm-password screen that builds its helpers, hands its views out
 * through the screen interface and relays lifecycle events. onCreateView stores the context and
 * host activity, reads a DISPLAY_BACK flag from the arguments, creates the state handler and
 * assistant, and inflates the binding. onViewCreated copies each view from the binding into a
 * field, creates a loading dialog, calls the assistant's setUp with the flag and reports the
 * screen to the tracker. The view getters throw while their field is unset, so they work only from
 * onViewCreated until onDestroyView.
 */
package ui.confirmpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

import base.HostActivity;

import assistant.ConfirmPasswordAssistant;

import databinding.ConfirmPasswordBinding;

import dialog.LoadingDialog;

import screen.ConfirmPasswordScreen;

import state.ConfirmPasswordStateHandler;

import tracking.ScreenTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ConfirmPasswordScreen, and this instance is handed to the state handler and
 * assistant, which can then reach its views through the interface getters.
 */
public final class ConfirmPasswordFragment extends Fragment implements ConfirmPasswordScreen {
    /**
     * Shared factory. The null argument selects the constructor taking the marker, which just
     * calls the private constructor.
     */
    public static final Factory factory = new Factory(null);
    private ConfirmPasswordBinding binding;
    /**
     * False unless the arguments carry a Boolean true under DISPLAY_BACK; it is passed to the
     * assistant's setUp in onViewCreated.
     */
    private boolean displayBack;
    public ActionButton confirmPasswordButton;
    /**
     * The stored context and activity are only overwritten with non-null values, so a null from
     * getContext or getActivity on a later onCreateView keeps the earlier ones.
     */
    private Context safeContext;

    private HostActivity safeActivity;

    private ConfirmPasswordAssistant assistant;

    public ActionButton goToLoginButton;

    public ConfirmPasswordStateHandler confirmPasswordStateHandler;
    /**
     * Stays null when the fragment is not built through the factory, and onViewCreated then skips
     * screen tracking.
     */
    private ScreenTracker navigator;
    @Override
    public ActionButton getConfirmPasswordButton() {
        // These view getters read fields that onViewCreated fills. Before onViewCreated runs, the field is unset.
        ActionButton actionButton = this.confirmPasswordButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordButton");
        // Not reached, since the call above always throws; the return only meets Java's need for a
        // return value.
        return null;
    }

    public TextView confirmPageDescription;
    public PageHeaderLarge pageHeader;
    /**
     * Valid only between onCreateView assigning binding and onDestroyView clearing it. Outside that window a null
     * binding is handed to Intrinsics.checkNotNull.
     */
    private final ConfirmPasswordBinding getBinding() {
        ConfirmPasswordBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    public LoadingDialog loadingDialog;
    public TextInput passwordInput;
    public TextInput repeatPasswordInput;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Context and activity are captured first because the state handler and assistant below
        // are built from them. If getContext or getActivity returns null, the earlier value is kept.
        Context context = getContext();
        if (context != null) {
            this.safeContext = context;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast requires the host activity to be a HostActivity; any other activity class
            // raises ClassCastException here.
            this.safeActivity = (HostActivity) activity;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            Boolean bool = null;
            // A missing key or a non-Boolean value, such as the string "true", leaves bool null
            // and falls back to false. With no arguments bundle at all, displayBack keeps its
            // previous value.
            Object obj = arguments.get("DISPLAY_BACK");
            if (obj instanceof Boolean) {
                bool = (Boolean) obj;
            }
            this.displayBack = bool == null ? false : bool.booleanValue();
        }
        Context handlerContext = this.safeContext;
        if (handlerContext == null) {
            // Throws when no context has ever been stored; the null assignment after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            handlerContext = null;
        }
        // The handler and assistant are created before the binding is inflated, so during their
        // construction none of the view getters can return a value yet.
        setConfirmPasswordStateHandler(new ConfirmPasswordStateHandler(this, handlerContext));
        Context assistantContext = this.safeContext;
        if (assistantContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            assistantContext = null;
        }
        HostActivity hostActivity = this.safeActivity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            hostActivity = null;
        }
        // A new assistant is built on each onCreateView call and replaces the previous one.
        this.assistant = new ConfirmPasswordAssistant(assistantContext, this, hostActivity, this);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = ConfirmPasswordBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding, the view fields and the dialog lets the view tree go while the fragment instance lives on.
        // getBinding must not be called after this.
        this.binding = null;
        // Once these are cleared, the view getters and getLoadingDialog throw until onViewCreated
        // runs again.
        this.pageHeader = null;
        this.confirmPageLabel = null;
        this.confirmPageDescription = null;
        this.passwordInput = null;
        this.repeatPasswordInput = null;
        this.confirmPasswordButton = null;
        this.goToLoginButton = null;
        this.loadingDialog = null;
    }

    @Override
    public ConfirmPasswordStateHandler getConfirmPasswordStateHandler() {
        ConfirmPasswordStateHandler stateHandler = this.confirmPasswordStateHandler;
        if (stateHandler != null) {
            return stateHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordStateHandler");
        return null;
    }

    public TextView confirmPageLabel;
    @Override
    public TextInput getRepeatPasswordInput() {
        TextInput textInput = this.repeatPasswordInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repeatPasswordInput");
        return null;
    }

    public void setRepeatPasswordInput(TextInput textInput) {
        // checkNotNullParameter throws on null, so a setter can never clear a view field; only
        // onDestroyView sets them back to null.
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.repeatPasswordInput = textInput;
    }

    /**
     * Creates the fragment with the given tracker.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The tracker is set before the fragment is attached, so it is in place when onViewCreated
         * reports the screen. A null tracker is accepted and only turns tracking off.
         */
        public final ConfirmPasswordFragment create(ScreenTracker screenTracker) {
            ConfirmPasswordFragment confirmPasswordFragment = new ConfirmPasswordFragment();
            confirmPasswordFragment.setNavigator(screenTracker);
            return confirmPasswordFragment;
        }

        /**
         * The marker is not used; this overload only reaches the private constructor for the
         * static factory field.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        return null;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        Intrinsics.checkNotNullParameter(loadingDialog, "<set-?>");
        this.loadingDialog = loadingDialog;
    }

    @Override
    public PageHeaderLarge getPageHeader() {
        PageHeaderLarge pageHeaderLarge = this.pageHeader;
        if (pageHeaderLarge != null) {
            return pageHeaderLarge;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageHeader");
        return null;
    }

    @Override
    public TextInput getPasswordInput() {
        TextInput textInput = this.passwordInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
        return null;
    }

    @Override
    public ActionButton getGoToLoginButton() {
        ActionButton actionButton = this.goToLoginButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goToLoginButton");
        return null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Throws if onCreateView has not run, because the assistant is created only there.
        ConfirmPasswordAssistant currentAssistant = this.assistant;
        if (currentAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            currentAssistant = null;
        }
        // Forwarded after super.onStart, so the assistant acts after the base step.
        currentAssistant.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ConfirmPasswordAssistant currentAssistant = this.assistant;
        if (currentAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            currentAssistant = null;
        }
        // Same order as onStart: super.onStop runs first, then onPause.
        currentAssistant.onPause();
    }

    /**
     * May return null, so callers have to check it, as onViewCreated does before tracking.
     */
    public ScreenTracker getNavigator() {
        return this.navigator;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup goes through getBinding, so this method needs the binding set by
        // onCreateView. Each view is stored through a setter that rejects null.
        PageHeaderLarge pageHeaderLarge = getBinding().confirmPasswordPageHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeaderLarge, "binding.confirmPasswordPageHeader");
        setPageHeader(pageHeaderLarge);
        ConstraintLayout constraintLayout = getBinding().confirmPasswordView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.confirmPasswordView");
        setLayout(constraintLayout);
        TextView textView = getBinding().confirmPasswordLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.confirmPasswordLabel");
        setConfirmPageLabel(textView);
        TextView textView2 = getBinding().confirmPasswordDescription;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.confirmPasswordDescription");
        setConfirmPageDescription(textView2);
        TextInput textInput = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "binding.passwordInput");
        setPasswordInput(textInput);
        TextInput textInput2 = getBinding().confirmPasswordInput;
        Intrinsics.checkNotNullExpressionValue(textInput2, "binding.confirmPasswordInput");
        setRepeatPasswordInput(textInput2);
        ActionButton actionButton = getBinding().confirmPasswordButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.confirmPasswordButton");
        setConfirmPasswordButton(actionButton);
        ActionButton actionButton2 = getBinding().loginButton;
        Intrinsics.checkNotNullExpressionValue(actionButton2, "binding.loginButton");
        setGoToLoginButton(actionButton2);
        // A new LoadingDialog is built on each onViewCreated call, tied to the context captured in onCreateView.
        Context context = this.safeContext;
        // Stays null unless an assistant is stored; in the other case the throw below ends the
        // method before setUp.
        ConfirmPasswordAssistant currentAssistant = null;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            context = null;
        }
        setLoadingDialog(new LoadingDialog(context));
        ConfirmPasswordAssistant storedAssistant = this.assistant;
        if (storedAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
        } else {
            currentAssistant = storedAssistant;
        }
        // setUp runs only after every view field and the loading dialog are set, so any getter the
        // assistant calls from it returns a value.
        currentAssistant.setUp(this.displayBack);
        ScreenTracker navigator = getNavigator();
        if (navigator != null) {
            // Tracking comes last, after setup, and happens only when a tracker was supplied.
            navigator.trackScreen("CONFIRM_PASSWORD_FRAGMENT");
        }
    }

    @Override
    public TextView getConfirmPageDescription() {
        TextView textView = this.confirmPageDescription;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmPageDescription");
        return null;
    }

    public void setConfirmPageDescription(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.confirmPageDescription = textView;
    }

    public void setConfirmPageLabel(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.confirmPageLabel = textView;
    }

    @Override
    public TextView getConfirmPageLabel() {
        TextView textView = this.confirmPageLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmPageLabel");
        return null;
    }

    public void setConfirmPasswordButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.confirmPasswordButton = actionButton;
    }


    public void setConfirmPasswordStateHandler(ConfirmPasswordStateHandler stateHandler) {
        Intrinsics.checkNotNullParameter(stateHandler, "<set-?>");
        this.confirmPasswordStateHandler = stateHandler;
    }

    public void setNavigator(ScreenTracker screenTracker) {
        this.navigator = screenTracker;
    }

    public void setGoToLoginButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.goToLoginButton = actionButton;
    }

    public void setPageHeader(PageHeaderLarge pageHeaderLarge) {
        Intrinsics.checkNotNullParameter(pageHeaderLarge, "<set-?>");
        this.pageHeader = pageHeaderLarge;
    }

    public void setPasswordInput(TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.passwordInput = textInput;
    }

    // The layout is only checked for null, not stored.
    public void setLayout(ConstraintLayout constraintLayout) {
        // The parameter still must not be null, so a null layout makes this check throw.
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
    }
}
