/*
 * Base fragment that wires a shared toolbar, or an EBT variant of it, plus a profile popup, gates
 * flows on permissions and device settings, and runs a dotted loading-text animation. A subclass
 * calls setupToolbar, and optionally setupEbtToolbar after it; both store their binding, attach
 * click handlers and rebuild the profile popup, which the back callback and profile button later
 * read through getPopupWindow. onCreate pulls the Bluetooth, location and permission helpers from
 * ServiceLocator, so hasRequiredPermissions and the helper getters must run after it. onStart
 * attaches the back callback to the fragment's lifecycle, and one Handler carries the loading
 * animation until stopLoadingAnimation clears it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import jb.AnalyticsEvent;
import bb.AnalyticsTracker;
import bb.AppSession;
import app.core.DialogStrings;
import app.core.NavDestinations;
import app.databinding.PopupProfileBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarEbtBinding;
import hb.ServiceLocator;
import app.flow.FlowHost;
import app.flow.FlowState;
import app.helpers.BluetoothHelper;
import app.helpers.LocationHelper;
import app.helpers.PermissionHelper;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ToolbarFragment extends Fragment {

    private BluetoothHelper bluetoothHelper;
    protected LocationHelper locationHelper;
    protected PermissionHelper permissionHelper;
    /**
     * Emptied by clearViewCache when the view is destroyed; a null map means there is nothing to
     * clear.
     */
    private HashMap viewCache;
    private PopupWindow popupWindow;
    private ToolbarBinding toolbarBinding;
    private ToolbarEbtBinding toolbarEbtBinding;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; animateLoadingText and stopLoadingAnimation share it.
     */
    private final Handler handler = new Handler();
    /**
     * Created enabled; once onStart registers it, a back press first closes an open profile popup
     * before anything else happens.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Throws if neither setup method has built the popup yet, so a subclass must call
            // setupToolbar or setupEbtToolbar before the user can press back.
            if (getPopupWindow().isShowing()) {
                getPopupWindow().dismiss();
            } else {
                // Disabling itself first makes the dispatcher skip this callback when
                // onBackPressed runs, so the press reaches the next handler or the activity
                // default instead of looping back here; it is re-enabled for the next press.
                setEnabled(false);
                ComponentActivity activity = ToolbarFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                setEnabled(true);
            }
        }
    };

    /**
     * Anchors the popup below the profile button; both popupWindow and toolbarBinding must be set,
     * so this works only after setupToolbar has run.
     */
    private void showPopupWindow() {
        PopupWindow window = popupWindow;
        if (window == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        ToolbarBinding binding = toolbarBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
        }

        window.showAsDropDown(binding.btnProfile);
    }

    private PopupWindow getPopupWindow() {
        PopupWindow window = popupWindow;
        if (window == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        return window;
    }

    /**
     * Builds a fresh popup each time a setup method runs, replacing any earlier one, and binds the
     * profile view model from ServiceLocator to its layout; requireContext throws if the fragment
     * is not attached.
     */
    private void initProfilePopup() {
        PopupProfileBinding binding = PopupProfileBinding.inflate(LayoutInflater.from(this.requireContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "BridaviaPopupProfileBindin\u2026r.from(requireContext()))");
        binding.setViewModel(ServiceLocator.get().profileComponent().profileViewModel());
        // -2 for width and height is WRAP_CONTENT, so the popup takes the size of its inflated
        // content.
        popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
        popupWindow.setOutsideTouchable(true);
        // A tap anywhere on the popup opens the EBT registration screen, logs the profile email
        // change event when analytics exists, and closes the popup.
        binding.getRoot().setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(ToolbarFragment.this).navigate(NavDestinations.REGISTER_EBT);
                AnalyticsTracker analytics = AppSession.INSTANCE.get().analytics();
                if (analytics != null) {
                    analytics.trackEvent(AnalyticsEvent.PROFILE_CHANGE_EMAIL, null);
                }

                ToolbarFragment.this.getPopupWindow().dismiss();
            }
        }));
    }

    /**
     * Visibility maps true to VISIBLE (0) and false to GONE (8); a null titleRes hides the title
     * label, otherwise the label text comes from that resource.
     */
    protected final void setupToolbar(ToolbarBinding binding, boolean showProfile,
                                      boolean showClose, boolean showBack, Integer titleRes) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.toolbarBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
        }

        // Defers to the activity's back handling, which runs the registered back callback first,
        // so an open popup closes before any navigation.
        binding.btnBack.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = ToolbarFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }

            }
        }));
        binding = this.toolbarBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
        }

        // Close acts only when the host activity implements FlowHost; with any other host the tap
        // does nothing.
        binding.btnClose.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = ToolbarFragment.this.getActivity();
                FlowHost flowHost = activity instanceof FlowHost ? (FlowHost) activity : null;
                if (flowHost != null) {
                    flowHost.closeFlow();
                }

            }
        }));
        binding = this.toolbarBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
        }

        // Shows the popup first, then logs the open event; when analytics is null only the popup
        // appears.
        binding.btnProfile.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolbarFragment.this.showPopupWindow();
                AnalyticsTracker analytics = AppSession.INSTANCE.get().analytics();
                if (analytics != null) {
                    analytics.trackEvent(AnalyticsEvent.PROFILE_OPEN, null);
                }

            }
        }));
        binding = this.toolbarBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
        }

        ImageButton button = binding.btnBack;
        Intrinsics.checkNotNullExpressionValue(button, "toolbarBinding.btnBack");
        button.setVisibility(showBack ? 0 : 8);
        binding = this.toolbarBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
        }

        button = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(button, "toolbarBinding.btnClose");
        button.setVisibility(showClose ? 0 : 8);
        binding = this.toolbarBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
        }

        button = binding.btnProfile;
        Intrinsics.checkNotNullExpressionValue(button, "toolbarBinding.btnProfile");
        button.setVisibility(showProfile ? 0 : 8);
        // The Integer is unboxed only when a resource is given; the null case skips setText and
        // hides the label instead.
        if (titleRes != null) {
            int titleResID = titleRes;
            binding = this.toolbarBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
            }

            binding.labelTitle.setText(titleResID);
        } else {
            binding = this.toolbarBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
            }

            TextView title = binding.labelTitle;
            Intrinsics.checkNotNullExpressionValue(title, "toolbarBinding.labelTitle");
            title.setVisibility(View.GONE);
        }

        // Runs last, so the popup exists before any profile tap or back press can reach
        // getPopupWindow.
        this.initProfilePopup();
    }

    // Fills in the default arguments whose bits are set in mask
    public static void setupToolbarDefaults(ToolbarFragment fragment, ToolbarBinding binding, boolean showProfile, boolean showClose, boolean showBack, Integer titleRes, int mask, Object marker) {
        // A non-null marker is rejected at once. Bit 1 is never tested, so binding always comes
        // from the caller, while bits 2, 4, 8 and 16 reset showProfile, showClose, showBack and
        // titleRes. Example: mask 6 with showProfile true and showClose false calls setupToolbar
        // with showProfile false and showClose true, leaving showBack and titleRes as passed.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupToolbar");
        } else {
            if ((mask & 2) != 0) {
                showProfile = false;
            }

            if ((mask & 4) != 0) {
                showClose = true;
            }

            if ((mask & 8) != 0) {
                showBack = false;
            }

            if ((mask & 16) != 0) {
                titleRes = null;
            }

            fragment.setupToolbar(binding, showProfile, showClose, showBack, titleRes);
        }
    }

    /**
     * Same back and close wiring as setupToolbar, applied to the EBT toolbar, with no profile
     * button or title handling.
     */
    protected final void setupEbtToolbar(ToolbarEbtBinding binding, boolean showClose, boolean showBack) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.toolbarEbtBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarEbtBinding");
        }

        binding.btnBack.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = ToolbarFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }

            }
        }));
        binding = this.toolbarEbtBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarEbtBinding");
        }

        binding.btnClose.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = ToolbarFragment.this.getActivity();
                FlowHost flowHost = activity instanceof FlowHost ? (FlowHost) activity : null;
                if (flowHost != null) {
                    flowHost.closeFlow();
                }

            }
        }));
        binding = this.toolbarEbtBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarEbtBinding");
        }

        ImageButton button = binding.btnBack;
        Intrinsics.checkNotNullExpressionValue(button, "toolbarEbtBinding.btnBack");
        button.setVisibility(showBack ? 0 : 8);
        binding = this.toolbarEbtBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarEbtBinding");
        }

        button = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(button, "toolbarEbtBinding.btnClose");
        button.setVisibility(showClose ? 0 : 8);
        // With both back and close shown on the EBT toolbar, the main toolbar's close button is
        // hidden; this reads toolbarBinding, so setupToolbar must have run first or this throws.
        // With showClose true and showBack false the main close button is left as it was.
        if (showClose && showBack) {
            ToolbarBinding mainBinding = this.toolbarBinding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
            }

            mainBinding.btnClose.setVisibility(View.GONE);
        }

        // Rebuilds the profile popup, replacing the one setupToolbar built.
        this.initProfilePopup();
    }

    /**
     * The positive button opens the system wireless settings screen and closes the dialog; the
     * negative button only closes it through the shared DismissListener.
     */
    public final void showWirelessSettingsDialog() {
        (new AlertDialog.Builder(this.requireContext())).setTitle(DialogStrings.title).setMessage(DialogStrings.message).setPositiveButton(DialogStrings.positiveLabel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ToolbarFragment.this.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                dialog.dismiss();
            }
        }).setNegativeButton(DialogStrings.negativeLabel, DismissListener.instance).create().show();
    }

    /**
     * Shows the text followed by one to three dots, changing every 800 ms. For "Loading" the
     * frames are "Loading.  ", "Loading.. ", "Loading...", then back to one dot, until
     * stopLoadingAnimation or another call clears the handler.
     */
    @SuppressLint({"SetTextI18n"})
    public final void animateLoadingText(TextView textView, String text) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(text, "text");
        // Without this a second call would leave two runnables writing to the text views in turn.
        this.stopLoadingAnimation();
        // Three spaces match the width of three dots, so the first frame is as wide as the ones
        // that follow.
        textView.setText(text + StringsKt.repeat(" ", 3));
        Runnable runnable = new Runnable() {
            private int step = 1;

            @Override
            public void run() {
                // One to three dots, padded with spaces so the text keeps its width
                textView.setText(text + StringsKt.repeat(".", this.step) + StringsKt.repeat(" ", 3 - this.step));
                // step stays in 1..3, which keeps 3 - step from going negative for repeat.
                ++this.step;
                if (this.step > 3) {
                    this.step = 1;
                }

                // The runnable posts itself again, so the loop never ends on its own.
                ToolbarFragment.this.handler.postDelayed(this, 800L);
            }
        };
        this.handler.post(runnable);
    }

    public final void stopLoadingAnimation() {
        // A null token removes every callback and message on this handler, not just the animation
        // runnable.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Maps the three handled flow states to navigation destination ids; any other state throws
     * NoWhenBranchMatchedException.
     */
    protected final int getFlowDestination(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        int destination;
        switch (flowState) {
            case CHECK_IN_FLOW:
                destination = NavDestinations.CHECK_IN;
                break;
            case BOARDING_PASSES_FLOW:
                destination = NavDestinations.BOARDING_PASSES;
                break;
            case REGISTER_EBT_FLOW:
                destination = NavDestinations.REGISTER_EBT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return destination;
    }

    /**
     * Throws until the helper is assigned, which onCreate does.
     */
    protected final LocationHelper getLocationHelper() {
        LocationHelper helper = this.locationHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationHelper");
        }

        return helper;
    }

    /**
     * Same rule as getLocationHelper: throws until onCreate has assigned the helper.
     */
    protected final PermissionHelper getPermissionHelper() {
        PermissionHelper helper = this.permissionHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
        }

        return helper;
    }

    /**
     * Checks in order: base permissions, then on API 31 (S) and above the extra permissions, then
     * location enabled, then Bluetooth enabled. The first failing check navigates to PERMISSIONS,
     * LOCATION_SETTINGS or BLUETOOTH_SETTINGS and returns false; true means every check passed and
     * nothing was navigated. Example: on API 30 with base permissions granted and location off,
     * the API 31 step is skipped and the user lands on LOCATION_SETTINGS.
     */
    protected final boolean hasRequiredPermissions() {
        PermissionHelper permissions = this.permissionHelper;
        if (permissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
        }

        boolean result = false;
        boolean granted;
        if (permissions.hasBasePermissions()) {
            // Below S this block is skipped, so older devices need only the base permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions = this.permissionHelper;
                if (permissions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                }

                granted = permissions.hasApi31Permissions();
                if (!granted) {
                    NavHostFragment.findNavController(this).navigate(NavDestinations.PERMISSIONS);
                    return false;
                }
            }

            LocationHelper location = this.locationHelper;
            if (location == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationHelper");
            }

            granted = location.isLocationEnabled();
            if (!granted) {
                NavHostFragment.findNavController(this).navigate(NavDestinations.LOCATION_SETTINGS);
                return false;
            }

            BluetoothHelper bluetooth = this.bluetoothHelper;
            if (bluetooth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bluetoothHelper");
            }

            // getContext() returns null once the fragment is detached, and that null is what the
            // helper receives.
            granted = bluetooth.isBluetoothEnabled(this.getContext());
            if (granted) {
                result = true;
            } else {
                NavHostFragment.findNavController(this).navigate(NavDestinations.BLUETOOTH_SETTINGS);
            }

            return result;
        } else {
            NavHostFragment.findNavController(this).navigate(NavDestinations.PERMISSIONS);
            return false;
        }
    }

    /**
     * The helpers are assigned here, so anything that reads them must run after onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bluetoothHelper = ServiceLocator.get().bluetoothHelper();
        this.locationHelper = ServiceLocator.get().locationHelper();
        this.permissionHelper = ServiceLocator.get().permissionHelper();
    }

    @Override
    public void onStart() {
        super.onStart();
        ComponentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Removing before adding keeps a restarted fragment from registering the same callback
        // twice; with the fragment as lifecycle owner, the dispatcher uses it only while the
        // fragment is started.
        this.backCallback.remove();
        activity.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache when the view goes away, so its entries do not outlive the view.
        this.clearViewCache();
    }

    /**
     * A null cache is skipped, so calling this before anything has been cached does nothing.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
