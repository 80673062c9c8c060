/*
 * A Fragment implementing TripDetailsView that hands its page logic to an EnrollPageController and
 * exposes its bound views to it through getters. onCreateView captures the context and
 * HostActivity, reads the DISPLAY_BACK argument, builds an EnrollStateHandler around this
 * fragment, creates the controller from those three, and inflates the layout. onViewCreated copies
 * the bound views into fields, creates a non-cancelable LoadingDialog, and calls setupPage with
 * the back flag. Lifecycle callbacks then forward to the controller: onStart clears selected data,
 * onStop refreshes data, onDestroy resets data and drops the binding, and activity results are
 * passed through. An optional ScreenTracker, supplied by Factory.create, is told when the fragment
 * and its view are created.
 */
package app.enroll2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import base.HostActivity;

import app.databinding.EnrollBinding;

import dialog.LoadingDialog;

import app.enroll.EnrollPageController;

import state.EnrollStateHandler;

import theme.ColorResolver;

import tracking.ScreenTracker;

import app.views.TripDetailsView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.pagination.PaginationSelector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollFragment extends Fragment implements TripDetailsView {
    /**
     * The shared instance through which callers build the fragment with a tracker attached.
     */
    public static final Factory Factory = new Factory((DefaultConstructorMarker) null);
    /**
     * Set in onCreateView before the controller is built, because the controller receives it
     * through getEnrollPageStateHandler.
     */
    public EnrollStateHandler enrollPageStateHandler;
    public LinearLayout datePickerView;
    public PageHeader registerHeader;
    public PaginationSelector registerPagination;
    public TextView registerLabelView;
    /**
     * May stay null: it is set only through setCallbacks, and every use checks for null first.
     */
    private ScreenTracker callbacks;
    public LoadingDialog loadingDialog;
    /**
     * Filled from getContext in onCreateView. If getContext returns null there, the field keeps
     * its old value, and on a first call the read below throws.
     */
    private Context safeContext;
    /**
     * Filled by casting the host activity in onCreateView, so a host that is not a HostActivity
     * causes a ClassCastException.
     */
    private HostActivity safeActivity;
    public LinearLayout registerViewToInject;
    public ActionButton registerPrimaryButton;
    public ActionButton registerSecondaryButton;
    private EnrollPageController assistant;
    private EnrollBinding binding;
    /**
     * Read from the arguments in onCreateView and passed to setupPage in onViewCreated.
     */
    private boolean displayBack;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reports the "ENROLL_FRAGMENT" tag only when a tracker was supplied.
        ScreenTracker summaryCard = getSummaryCard();
        if (summaryCard != null) {
            summaryCard.onFragmentCreated("ENROLL_FRAGMENT");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        EnrollPageController enrollPageController = this.assistant;
        if (enrollPageController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollPageController = null;
        }
        // The controller sees the result before the base Fragment handling runs. This call throws
        // if onCreateView has not yet created the controller.
        enrollPageController.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = getContext();
        if (context != null) {
            this.safeContext = context;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.safeActivity = (HostActivity) activity;
        }
        Bundle arguments = getArguments();
        HostActivity hostActivity = null;
        Object displayBackValue = arguments == null ? null : arguments.get("DISPLAY_BACK");
        // Only a real Boolean counts. For example, a missing bundle, a missing key or the String
        // "true" all give false, while Boolean.TRUE gives true.
        Boolean displayBackFlag = displayBackValue instanceof Boolean ? (Boolean) displayBackValue : null;
        this.displayBack = displayBackFlag == null ? false : displayBackFlag.booleanValue();
        Context stateHandlerContext = this.safeContext;
        if (stateHandlerContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            stateHandlerContext = null;
        }
        // The handler receives this fragment as its view, so it can reach the views through the
        // TripDetailsView getters once onViewCreated has filled them.
        setEnrollPageStateHandler(new EnrollStateHandler(this, stateHandlerContext));
        Context assistantContext = this.safeContext;
        if (assistantContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            assistantContext = null;
        }
        HostActivity currentActivity = this.safeActivity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        } else {
            hostActivity = currentActivity;
        }
        // The controller is created here, before any view exists. onStart, onStop, onDestroy and
        // onActivityResult all depend on this field and throw while it is unset.
        this.assistant = new EnrollPageController(hostActivity, assistantContext, getEnrollPageStateHandler());
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        this.binding = EnrollBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EnrollPageController enrollPageController = this.assistant;
        if (enrollPageController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollPageController = null;
        }
        // super.onDestroy runs first, then the controller resets its enrollment data.
        enrollPageController.resetEnrollData();
        // Clearing the binding makes requireBinding fail from here on. The copied view fields are
        // not cleared.
        this.binding = null;
    }

    @Override
    public ScreenTracker getSummaryCard() {
        return this.callbacks;
    }

    @Override
    public void onStart() {
        super.onStart();
        EnrollPageController enrollPageController = this.assistant;
        if (enrollPageController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollPageController = null;
        }
        // Runs on every start, so selections are cleared each time the fragment becomes visible
        // again, not only on first creation.
        enrollPageController.clearSelectedData();
    }

    @Override
    public void onStop() {
        super.onStop();
        EnrollPageController enrollPageController = this.assistant;
        if (enrollPageController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollPageController = null;
        }
        // Runs on every stop, paired with the clearing in onStart.
        enrollPageController.refreshEnrollData();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each bound view is copied into its field through a setter before setupPage runs, so the
        // getters the controller may reach through this fragment no longer throw.
        PageHeader pageHeader = requireBinding().registerHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeader, "binding.registerHeader");
        setRegisterHeader(pageHeader);
        PaginationSelector paginationSelector = requireBinding().registerPagination;
        Intrinsics.checkNotNullExpressionValue(paginationSelector, "binding.registerPagination");
        setRegisterPagination(paginationSelector);
        TextView textView = requireBinding().registerLabelView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.registerLabelView");
        setRegisterLabelView(textView);
        ScrollView scrollView = requireBinding().registerScrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.registerScrollView");
        setRegisterScrollView(scrollView);
        ConstraintLayout constraintLayout = requireBinding().registerView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.registerView");
        setRegisterView(constraintLayout);
        LinearLayout linearLayout = requireBinding().registerViewToInject;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.registerViewToInject");
        setRegisterViewToInject(linearLayout);
        ActionButton actionButton = requireBinding().registerPrimaryButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.registerPrimaryButton");
        setRegisterPrimaryButton(actionButton);
        ActionButton secondaryButton = requireBinding().registerSecondaryButton;
        Intrinsics.checkNotNullExpressionValue(secondaryButton, "binding.registerSecondaryButton");
        setRegisterSecondaryButton(secondaryButton);
        LinearLayout datePicker = requireBinding().datePickerView;
        Intrinsics.checkNotNullExpressionValue(datePicker, "binding.datePickerView");
        setDatePickerView(datePicker);
        HostActivity hostActivity = this.safeActivity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            hostActivity = null;
        }
        // The dialog is tied to the captured HostActivity and is marked not cancelable before the
        // controller gets a chance to show it.
        setLoadingDialog(new LoadingDialog(hostActivity));
        getLoadingDialog().setCancelable(false);
        EnrollPageController enrollPageController = this.assistant;
        if (enrollPageController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollPageController = null;
        }
        // Called only after every field above is set. Moving it earlier would let getters reached
        // from the controller throw UninitializedPropertyAccessException.
        enrollPageController.setupPage(this.displayBack);
        // The pagination background comes from the "stepperContainerBg" color key and is applied
        // after setupPage has run.
        getRegisterPagination().setBackgroundColor(ColorResolver.getColor("stepperContainerBg"));
        ScreenTracker summaryCard = getSummaryCard();
        if (summaryCard != null) {
            // The tracker gets a second notification, for view creation, with the same tag used in
            // onActivityCreated.
            summaryCard.onFragmentViewCreated("ENROLL_FRAGMENT");
        }
    }

    /**
     * Throws NullPointerException before onCreateView and after onDestroy.
     */
    private final EnrollBinding requireBinding() {
        EnrollBinding enrollBinding = this.binding;
        Intrinsics.checkNotNull(enrollBinding);
        return enrollBinding;
    }

    /**
     * Builds fragments and attaches the tracker. The private constructor plus the marker
     * constructor restrict construction to the static field above.
     */
    public static final class Factory {
        private Factory() {
        }

        public final EnrollFragment create(ScreenTracker tracker) {
            // The fragment is created without arguments, so displayBack resolves to false unless
            // the caller adds a DISPLAY_BACK Boolean afterwards.
            EnrollFragment enrollFragment = new EnrollFragment();
            enrollFragment.setCallbacks(tracker);
            return enrollFragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * View getters throw UninitializedPropertyAccessException until onViewCreated sets their
     * field. onDestroy leaves these fields in place.
     */
    @Override
    public LinearLayout getDatePickerView() {
        LinearLayout linearLayout = this.datePickerView;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("datePickerView");
        return null;
    }

    public void setDatePickerView(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.datePickerView = linearLayout;
    }

    /**
     * Accepts null with no check, which leaves getSummaryCard returning null.
     */
    public void setCallbacks(ScreenTracker tracker) {
        this.callbacks = tracker;
    }

    @Override
    public PageHeader getRegisterHeader() {
        PageHeader pageHeader = this.registerHeader;
        if (pageHeader != null) {
            return pageHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerHeader");
        return null;
    }

    @Override
    public TextView getRegisterLabelView() {
        TextView textView = this.registerLabelView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerLabelView");
        return null;
    }

    @Override
    public PaginationSelector getRegisterPagination() {
        PaginationSelector paginationSelector = this.registerPagination;
        if (paginationSelector != null) {
            return paginationSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerPagination");
        return null;
    }

    @Override
    public ActionButton getRegisterPrimaryButton() {
        ActionButton actionButton = this.registerPrimaryButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerPrimaryButton");
        return null;
    }

    @Override
    public ActionButton getRegisterSecondaryButton() {
        ActionButton actionButton = this.registerSecondaryButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerSecondaryButton");
        return null;
    }

    @Override
    public LinearLayout getRegisterViewToInject() {
        LinearLayout linearLayout = this.registerViewToInject;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerViewToInject");
        return null;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Set in onViewCreated, so the controller cannot reach the dialog through this getter
        // before the view exists.
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        return null;
    }

    public void setLoadingDialog(LoadingDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<set-?>");
        this.loadingDialog = dialog;
    }

    @Override
    public EnrollStateHandler getEnrollPageStateHandler() {
        // Unlike the view getters, this one works from onCreateView onward, because the handler is
        // set there.
        EnrollStateHandler enrollStateHandler = this.enrollPageStateHandler;
        if (enrollStateHandler != null) {
            return enrollStateHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("enrollPageStateHandler");
        return null;
    }

    public void setEnrollPageStateHandler(EnrollStateHandler enrollStateHandler) {
        Intrinsics.checkNotNullParameter(enrollStateHandler, "<set-?>");
        this.enrollPageStateHandler = enrollStateHandler;
    }

    public void setRegisterHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        this.registerHeader = pageHeader;
    }

    public void setRegisterLabelView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.registerLabelView = textView;
    }

    public void setRegisterPagination(PaginationSelector paginationSelector) {
        Intrinsics.checkNotNullParameter(paginationSelector, "<set-?>");
        this.registerPagination = paginationSelector;
    }

    public void setRegisterPrimaryButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.registerPrimaryButton = actionButton;
    }

    public void setRegisterSecondaryButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.registerSecondaryButton = actionButton;
    }

    public void setRegisterView(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
    }

    public void setRegisterViewToInject(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.registerViewToInject = linearLayout;
    }

    public void setRegisterScrollView(ScrollView scrollView) {
        Intrinsics.checkNotNullParameter(scrollView, "<set-?>");
    }
}
