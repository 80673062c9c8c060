/*
 * onCreateView builds its helpers in a fixed order. First comes a non-dismissible LoadingDialog
 * from the cached context, then the cached host activity, a new VouchersStateHandler and the
 * VouchersAssistant, and only then the binding. onViewCreated stores the three bound views, calls
 * setup(true) on the assistant and reports the VOUCHERS screen. The dialog, state handler and
 * assistant are replaced by new instances on every onCreateView.
 */
package app.profile3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.loyalty.claim.VouchersAssistant;

import databinding.FragmentVouchersBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import contract.VouchersView;
import tracking.ScreenTracker;
import base.HostActivity;
import dialog.LoadingDialog;
import state.VouchersStateHandler;

/**
 * Vouchers screen that binds a header, a list and an empty view, and forwards setup, resume and
 * pause to a VouchersAssistant. The view getters throw until onViewCreated has stored the views
 * and again after onDestroyView has cleared them.
 */
public final class VouchersFragment extends Fragment implements VouchersView {
    /**
     * Shared factory. Only create() sets the screen tracker, so an instance from the no-argument
     * constructor reports no screen events.
     */
    public static final VouchersFragmentFactory Companion = new VouchersFragmentFactory(null);
    private ScreenTracker screenTracker;
    /**
     * Public for the VouchersView contract. getStateHandler() and getLoadingDialog() throw until
     * the first onCreateView has set these fields.
     */
    public VouchersStateHandler stateHandler;
    public PageHeader vouchersHeader;
    public RecyclerView voucherRecyclerView;
    public EmptyView emptyView;
    public LoadingDialog loadingDialog;
    /**
     * Assigned on each onCreateView and cleared in onDestroyView, so getBinding() returns the
     * latest binding while the view exists.
     */
    private FragmentVouchersBinding binding;
    /**
     * Overwritten only with non-null values, so a call where getContext() or getActivity() returns
     * null reuses the last cached one. A first call with no context or no activity throws.
     */
    private Context localContext;
    private HostActivity activity;
    private VouchersAssistant assistant;

    private final FragmentVouchersBinding getBinding() {
        FragmentVouchersBinding fragmentVouchersBinding = this.binding;
        Intrinsics.checkNotNull(fragmentVouchersBinding);
        return fragmentVouchersBinding;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context localContext = getContext();
        if (localContext != null) {
            this.localContext = localContext;
        }
        Context localContext2 = this.localContext;
        HostActivity hostActivity = null;
        if (localContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localContext");
            localContext2 = null;
        }
        // Needs the context cached above. If none was ever cached, the throw in the previous
        // branch stops the method before the dialog is made.
        setLoadingDialog(new LoadingDialog(localContext2));
        // getLoadingDialog() cannot throw here, because the dialog was stored on the line above.
        getLoadingDialog().setDismissible(false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The host must be a HostActivity; otherwise this cast throws ClassCastException.
            this.activity = (HostActivity) activity;
        }
        setStateHandler(new VouchersStateHandler());
        Context localContext3 = this.localContext;
        if (localContext3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localContext");
            localContext3 = null;
        }
        HostActivity hostActivity2 = this.activity;
        if (hostActivity2 != null) {
            hostActivity = hostActivity2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        }
        // Stored privately with no getter. onStart(), onStop() and onViewCreated each check it and throw if
        // onCreateView has not run.
        this.assistant = new VouchersAssistant(localContext3, this, hostActivity, this);
        // Inflated after the assistant exists. attachToRoot is false because the fragment
        // framework adds the returned root to the container itself.
        this.binding = FragmentVouchersBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Rejects null, so once set the handler can be replaced but never cleared.
     */
    public void setStateHandler(VouchersStateHandler vouchersStateHandler) {
        Intrinsics.checkNotNullParameter(vouchersStateHandler, "<set-?>");
        this.stateHandler = vouchersStateHandler;
    }

    @Override
    public RecyclerView getVoucherRecyclerView() {
        RecyclerView recyclerView = this.voucherRecyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("voucherRecyclerView");
        return null;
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

    @Override
    public EmptyView getEmptyView() {
        EmptyView emptyView = this.emptyView;
        if (emptyView != null) {
            return emptyView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emptyView");
        return null;
    }

    /**
     * Rejects null, so the dialog built in onCreateView can only be swapped for another one.
     */
    public void setLoadingDialog(LoadingDialog loadingDialog) {
        Intrinsics.checkNotNullParameter(loadingDialog, "<set-?>");
        this.loadingDialog = loadingDialog;
    }

    public ScreenTracker getScreenTracker() {
        return this.screenTracker;
    }

    @Override
    public VouchersStateHandler getStateHandler() {
        VouchersStateHandler vouchersStateHandler = this.stateHandler;
        if (vouchersStateHandler != null) {
            return vouchersStateHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
        return null;
    }

    /**
     * Runs after onCreateView in the fragment lifecycle, so the assistant check fails only if
     * onCreateView never completed.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        VouchersAssistant vouchersAssistant = this.assistant;
        if (vouchersAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            vouchersAssistant = null;
        }
        vouchersAssistant.resume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        VouchersAssistant vouchersAssistant = this.assistant;
        if (vouchersAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            vouchersAssistant = null;
        }
        vouchersAssistant.pause();
    }

    /**
     * Only the binding and the three view fields are cleared. loadingDialog, stateHandler and the
     * assistant stay set until the next onCreateView replaces them.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.vouchersHeader = null;
        this.voucherRecyclerView = null;
        this.emptyView = null;
    }

    @Override
    public PageHeader getVouchersHeader() {
        PageHeader pageHeader = this.vouchersHeader;
        if (pageHeader != null) {
            return pageHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vouchersHeader");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PageHeader pageHeader = getBinding().vouchersPageHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeader, "binding.vouchersPageHeader");
        setVouchersHeader(pageHeader);
        RecyclerView recyclerView = getBinding().vouchersRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.vouchersRecyclerView");
        setVoucherRecyclerView(recyclerView);
        EmptyView emptyView = getBinding().voucherEmptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.voucherEmptyView");
        setEmptyView(emptyView);
        // setup(true) runs only after all three views are stored, so VouchersView getters called
        // during setup return views rather than throwing.
        VouchersAssistant vouchersAssistant = this.assistant;
        if (vouchersAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            vouchersAssistant = null;
        }
        vouchersAssistant.setup(true);
        ScreenTracker screenTracker = getScreenTracker();
        if (screenTracker != null) {
            // Sent on each onViewCreated, so every view recreation reports VOUCHERS again. It is
            // skipped when no tracker was supplied.
            screenTracker.trackScreen("VOUCHERS");
        }
    }

    /**
     * Non-null only. onDestroyView clears the field directly, not through this setter.
     */
    public void setEmptyView(EmptyView emptyView) {
        Intrinsics.checkNotNullParameter(emptyView, "<set-?>");
        this.emptyView = emptyView;
    }

    public void setVoucherRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.voucherRecyclerView = recyclerView;
    }

    public void setVouchersHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        this.vouchersHeader = pageHeader;
    }

    public static final class VouchersFragmentFactory {
        private VouchersFragmentFactory() {
        }

        public VouchersFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the tracker as given, null included, and puts nothing in the arguments bundle.
         */
        public final VouchersFragment create(ScreenTracker screenTracker) {
            VouchersFragment fragment = new VouchersFragment();
            fragment.setScreenTracker(screenTracker);
            return fragment;
        }
    }

    /**
     * Accepts null, which turns off screen tracking in onViewCreated.
     */
    public void setScreenTracker(ScreenTracker screenTracker) {
        this.screenTracker = screenTracker;
    }
}
