package ui.confirmpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.e_2;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

import activity.HostActivity;

import assistant.ConfirmPasswordAssistant;

import databinding.ConfirmPasswordBinding;

import dialog.LoadingDialog;

import screen.ConfirmPasswordScreen;

import state.ConfirmPasswordStateHandler;

import tracking.ScreenTracker;

import yk.g_2;
import yk.k_2;

/**
 * Binds the confirm-password views and hands this screen to ConfirmPasswordAssistant. Factory
 * attaches a ScreenTracker at creation.
 */
public final class ConfirmPasswordFragment extends Fragment implements ConfirmPasswordScreen {
    public static final Factory factory = new Factory(null);
    private ConfirmPasswordBinding binding;
    private boolean displayBack;
    public ActionButton confirmPasswordButton;
    private Context safeContext;

    private HostActivity safeActivity;

    private ConfirmPasswordAssistant assistant;

    public ActionButton goToLoginButton;

    public ConfirmPasswordStateHandler confirmPasswordStateHandler;
    private ScreenTracker navigator;
    @Override
    public ActionButton getConfirmPasswordButton() {
        // These view getters read fields that m5 fills. Before m5 runs, the field is unset.
        ActionButton actionButton = this.confirmPasswordButton;
        if (actionButton != null) {
            return actionButton;
        }
        k_2.r("confirmPasswordButton");
        return null;
    }

    public TextView confirmPageDescription;
    public PageHeaderLarge pageHeader;
    /**
     * Valid only between R4 assigning binding and U4 clearing it. Outside that window a null
     * binding is handed to k_2.c.
     */
    private final ConfirmPasswordBinding getBinding() {
        ConfirmPasswordBinding currentBinding = this.binding;
        k_2.c(currentBinding);
        return currentBinding;
    }

    public LoadingDialog loadingDialog;
    public TextInput passwordInput;
    public TextInput repeatPasswordInput;

    @Override
    public View R4(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.e(layoutInflater, "inflater");
        // Context and activity are captured first because the state handler and assistant below
        // are built from them. If L3 or E3 returns null, the earlier value is kept.
        Context context = L3();
        if (context != null) {
            this.safeContext = context;
        }
        e_2 activity = E3();
        if (activity != null) {
            this.safeActivity = (HostActivity) activity;
        }
        // Only a Boolean under "DISPLAY_BACK" is used, and a missing key or another type gives
        // false. With no arguments bundle, displayBack keeps its prior value, which is false on a
        // new instance.
        Bundle arguments = J3();
        if (arguments != null) {
            Boolean bool = null;
            Object obj = arguments.get("DISPLAY_BACK");
            if (obj instanceof Boolean) {
                bool = (Boolean) obj;
            }
            this.displayBack = bool == null ? false : bool.booleanValue();
        }
        Context handlerContext = this.safeContext;
        if (handlerContext == null) {
            k_2.r("safeContext");
            handlerContext = null;
        }
        setConfirmPasswordStateHandler(new ConfirmPasswordStateHandler(this, handlerContext));
        Context assistantContext = this.safeContext;
        if (assistantContext == null) {
            k_2.r("safeContext");
            assistantContext = null;
        }
        HostActivity hostActivity = this.safeActivity;
        if (hostActivity == null) {
            k_2.r("safeActivity");
            hostActivity = null;
        }
        // A new assistant is built on each R4 call and replaces the previous one.
        this.assistant = new ConfirmPasswordAssistant(assistantContext, this, hostActivity, this);
        // Inflated without attaching to viewGroup. The root is returned for the caller to place.
        this.binding = ConfirmPasswordBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        k_2.d(root, "binding.root");
        return root;
    }

    @Override
    public void U4() {
        super.U4();
        // Dropping the binding lets the view tree go while the fragment instance lives on.
        // getBinding must not be called after this.
        this.binding = null;
    }

    @Override
    public ConfirmPasswordStateHandler getConfirmPasswordStateHandler() {
        ConfirmPasswordStateHandler stateHandler = this.confirmPasswordStateHandler;
        if (stateHandler != null) {
            return stateHandler;
        }
        k_2.r("confirmPasswordStateHandler");
        return null;
    }

    public TextView confirmPageLabel;
    @Override
    public TextInput getRepeatPasswordInput() {
        TextInput textInput = this.repeatPasswordInput;
        if (textInput != null) {
            return textInput;
        }
        k_2.r("repeatPasswordInput");
        return null;
    }

    public void setRepeatPasswordInput(TextInput textInput) {
        k_2.e(textInput, "<set-?>");
        this.repeatPasswordInput = textInput;
    }

    /**
     * Creates the fragment with the given tracker.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The tracker is set before the fragment is returned, so it is in place before any
         * lifecycle method runs.
         */
        public final ConfirmPasswordFragment create(ScreenTracker screenTracker) {
            ConfirmPasswordFragment confirmPasswordFragment = new ConfirmPasswordFragment();
            confirmPasswordFragment.setNavigator(screenTracker);
            return confirmPasswordFragment;
        }

        /**
         * The marker argument is unused and only selects this constructor.
         */
        public Factory(g_2 defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        k_2.r("loadingDialog");
        return null;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        k_2.e(loadingDialog, "<set-?>");
        this.loadingDialog = loadingDialog;
    }

    @Override
    public PageHeaderLarge getPageHeader() {
        PageHeaderLarge pageHeaderLarge = this.pageHeader;
        if (pageHeaderLarge != null) {
            return pageHeaderLarge;
        }
        k_2.r("pageHeader");
        return null;
    }

    @Override
    public TextInput getPasswordInput() {
        TextInput textInput = this.passwordInput;
        if (textInput != null) {
            return textInput;
        }
        k_2.r("passwordInput");
        return null;
    }

    @Override
    public ActionButton getGoToLoginButton() {
        ActionButton actionButton = this.goToLoginButton;
        if (actionButton != null) {
            return actionButton;
        }
        k_2.r("goToLoginButton");
        return null;
    }


    @Override
    public void k5() {
        super.k5();
        ConfirmPasswordAssistant currentAssistant = this.assistant;
        if (currentAssistant == null) {
            k_2.r("assistant");
            currentAssistant = null;
        }
        // Forwarded after super.k5, so the assistant acts after the base step.
        currentAssistant.onResume();
    }

    @Override
    public void l5() {
        super.l5();
        ConfirmPasswordAssistant currentAssistant = this.assistant;
        if (currentAssistant == null) {
            k_2.r("assistant");
            currentAssistant = null;
        }
        // Same order as k5: super.l5 runs first, then onPause.
        currentAssistant.onPause();
    }

    public ScreenTracker getNavigator() {
        return this.navigator;
    }

    @Override
    public void m5(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.m5(view, bundle);
        // Each view is copied from the binding into its own field, so the screen getters return
        // them without going through the binding.
        PageHeaderLarge pageHeaderLarge = getBinding().confirmPasswordPageHeader;
        k_2.d(pageHeaderLarge, "binding.confirmPasswordPageHeader");
        setPageHeader(pageHeaderLarge);
        ConstraintLayout constraintLayout = getBinding().confirmPasswordView;
        k_2.d(constraintLayout, "binding.confirmPasswordView");
        setLayout(constraintLayout);
        TextView textView = getBinding().confirmPasswordLabel;
        k_2.d(textView, "binding.confirmPasswordLabel");
        setConfirmPageLabel(textView);
        TextView textView2 = getBinding().confirmPasswordDescription;
        k_2.d(textView2, "binding.confirmPasswordDescription");
        setConfirmPageDescription(textView2);
        TextInput textInput = getBinding().passwordInput;
        k_2.d(textInput, "binding.passwordInput");
        setPasswordInput(textInput);
        TextInput textInput2 = getBinding().confirmPasswordInput;
        k_2.d(textInput2, "binding.confirmPasswordInput");
        setRepeatPasswordInput(textInput2);
        ActionButton actionButton = getBinding().confirmPasswordButton;
        k_2.d(actionButton, "binding.confirmPasswordButton");
        setConfirmPasswordButton(actionButton);
        ActionButton actionButton2 = getBinding().loginButton;
        k_2.d(actionButton2, "binding.loginButton");
        setGoToLoginButton(actionButton2);
        // A new LoadingDialog is built on each m5 call, tied to the context captured in R4.
        Context context = this.safeContext;
        ConfirmPasswordAssistant currentAssistant = null;
        if (context == null) {
            k_2.r("safeContext");
            context = null;
        }
        setLoadingDialog(new LoadingDialog(context));
        ConfirmPasswordAssistant storedAssistant = this.assistant;
        if (storedAssistant == null) {
            k_2.r("assistant");
        } else {
            currentAssistant = storedAssistant;
        }
        // Runs only after every view field and the dialog are set, because the assistant holds
        // this screen and can reach them through its getters.
        currentAssistant.setUp(this.displayBack);
        // Null when the fragment was not made through Factory or setNavigator, and then no screen
        // is tracked.
        ScreenTracker navigator = getNavigator();
        if (navigator != null) {
            navigator.trackScreen("CONFIRM_PASSWORD_FRAGMENT");
        }
    }

    @Override
    public TextView getConfirmPageDescription() {
        TextView textView = this.confirmPageDescription;
        if (textView != null) {
            return textView;
        }
        k_2.r("confirmPageDescription");
        return null;
    }

    public void setConfirmPageDescription(TextView textView) {
        k_2.e(textView, "<set-?>");
        this.confirmPageDescription = textView;
    }

    public void setConfirmPageLabel(TextView textView) {
        k_2.e(textView, "<set-?>");
        this.confirmPageLabel = textView;
    }

    @Override
    public TextView getConfirmPageLabel() {
        TextView textView = this.confirmPageLabel;
        if (textView != null) {
            return textView;
        }
        k_2.r("confirmPageLabel");
        return null;
    }

    public void setConfirmPasswordButton(ActionButton actionButton) {
        k_2.e(actionButton, "<set-?>");
        this.confirmPasswordButton = actionButton;
    }


    public void setConfirmPasswordStateHandler(ConfirmPasswordStateHandler stateHandler) {
        k_2.e(stateHandler, "<set-?>");
        this.confirmPasswordStateHandler = stateHandler;
    }

    public void setNavigator(ScreenTracker screenTracker) {
        this.navigator = screenTracker;
    }

    public void setGoToLoginButton(ActionButton actionButton) {
        k_2.e(actionButton, "<set-?>");
        this.goToLoginButton = actionButton;
    }

    public void setPageHeader(PageHeaderLarge pageHeaderLarge) {
        k_2.e(pageHeaderLarge, "<set-?>");
        this.pageHeader = pageHeaderLarge;
    }

    public void setPasswordInput(TextInput textInput) {
        k_2.e(textInput, "<set-?>");
        this.passwordInput = textInput;
    }

    // The layout is only checked for null, not stored.
    public void setLayout(ConstraintLayout constraintLayout) {
        k_2.e(constraintLayout, "<set-?>");
    }
}
