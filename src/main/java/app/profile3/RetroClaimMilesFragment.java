/*
 * Hosts the claim-miles screen and hands its behavior to a RetroClaimMilesPage. Through ClaimHost
 * it exposes that page's views, its ClaimViewModel and a loading dialog. onCreateView keeps the
 * context and the HostActivity, reads the DISPLAY_BACK flag, creates the view model and the page,
 * and inflates the binding. onViewCreated stores the header, injection container and claim button,
 * initializes the page, then tracks the screen. Lifecycle events are forwarded to the page:
 * onStart refreshes data, onStop clears the session, onDestroy clears field values, and activity
 * results pass straight through. Most getters throw UninitializedPropertyAccessException until
 * their setter has run, so this call order is required.
 */
package app.profile3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tracking.ScreenTracker;

import app.loyalty.claim.RetroClaimMilesPage;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import databinding.RetroClaimMilesBinding;

import base.HostActivity;

import kotlin.UninitializedPropertyAccessException;

import dialog.LoadingDialog;

import model.ProfileData;

import state.ClaimViewModel;

import ui.ClaimHost;

/**
 * Fragment handling the Claim miles screen.
 */
public final class RetroClaimMilesFragment extends Fragment implements ClaimHost {
  public static final Factory factory = new Factory();

  public static final class Factory {

    private Factory() {
    }

    /**
     * The listener is held only in a field, not in the arguments, so a fragment recreated by the
     * system has none and skips tracking.
     */
    public final RetroClaimMilesFragment newInstance(ScreenTracker listener) {
      RetroClaimMilesFragment fragment = new RetroClaimMilesFragment();
      fragment.setListener(listener);

      return fragment;
    }
  }

  public RetroClaimMilesPage assistant;

  public RetroClaimMilesFragment() {
  }

  private HostActivity safeActivity;
  private Context safeContext;

  /**
   * Stays false when there are no arguments.
   */
  private boolean displayBack;

  private ScreenTracker listener;

  public ClaimViewModel stateHandler;

  public LoadingDialog loadingDialog;

  public PageHeader retroClaimMilesHeader;

  private RetroClaimMilesBinding binding;

  private RetroClaimMilesBinding getBinding() {
    return binding;
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Context tmpContext = this.getContext();
    if (tmpContext != null) {
      safeContext = tmpContext;
    }

    FragmentActivity tmpActivity = this.getActivity();
    if (tmpActivity != null) {
      // The cast throws a ClassCastException if the hosting activity is not a HostActivity.
      safeActivity = (HostActivity) tmpActivity;
    }

    Bundle bundle = this.getArguments();

    if (bundle != null) {
      // Only a real Boolean counts. A missing key or another type, such as the string "true",
      // gives null and falls back to false.
      Object tmpValue = bundle.get("DISPLAY_BACK");

      Boolean displayBackValue;

      if (tmpValue instanceof Boolean) {
        displayBackValue = (Boolean) tmpValue;
      } else {
        displayBackValue = null;
      }

      boolean value;

      if (displayBackValue != null) {
        value = displayBackValue;
      } else {
        value = false;
      }

      displayBack = value;
    }

    // Each call to onCreateView replaces any earlier view model and page with new ones.
    setStateHandler(new ClaimViewModel());

      Context safeContext = this.safeContext;
    if (safeContext == null) {
        // Both the context and the activity must be present at this point; otherwise construction
        // of the page fails here.
        throw new UninitializedPropertyAccessException("safeContext");
    }

    HostActivity safeActivity = this.safeActivity;
    if (safeActivity == null) {
        throw new UninitializedPropertyAccessException("safeActivity");
    }

    // This fragment is passed for two of the constructor parameters alongside the context and
    // activity.
    RetroClaimMilesPage retroClaimMilesPage = new RetroClaimMilesPage(safeContext, this, safeActivity, this);
    setAssistant(retroClaimMilesPage);


    Bundle bundle2 = this.getArguments();
    if (bundle2 != null) {
      ProfileData profileData = (ProfileData) bundle2.getParcelable("PROFILE_DATA");
    }

    RetroClaimMilesBinding _binding = RetroClaimMilesBinding.inflate(inflater, container, false);
    this.binding = _binding;

    ConstraintLayout _root = RetroClaimMilesFragment.this.getBinding().getRoot();

    return _root;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Relies on the page created in onCreateView; getAssistant throws if none was ever set.
    getAssistant().clearFieldValues();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The page sees the result before the base fragment forwards it to any child fragments.
    getAssistant().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with onStop: data is refreshed each time the fragment becomes visible, and the
    // session is cleared each time it stops.
    getAssistant().refreshData();
  }

  @Override
  public void onStop() {
    super.onStop();
    getAssistant().clearSession();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    PageHeader header = RetroClaimMilesFragment.this.getBinding().retroClaimMilesHeader;
    this.setRetroClaimMilesHeader(header);

    ScrollView scrollView = RetroClaimMilesFragment.this.getBinding().retroClaimMilesScrollView;
    this.setScrollView(scrollView);

    LinearLayout viewToInject = RetroClaimMilesFragment.this.getBinding().retroClaimMilesViewToInject;
    this.setRetroClaimMilesViewToInject(viewToInject);

    ActionButton claimMiles = RetroClaimMilesFragment.this.getBinding().claimMiles;
    this.setClaimMiles(claimMiles);

    // The page is initialized only after the header, injection container and button are stored, so
    // the ClaimHost getters return them instead of throwing.
    this.getAssistant().initialize(this.displayBack);

    ScreenTracker listener = this.getListener();
    if (listener != null) {
      listener.trackScreen("RETRO_CLAIM_MILES");
    }
  }

  /**
   * Set only through setLoadingDialog, which nothing here calls, so it throws until another caller
   * supplies one.
   */
  @Override
  public LoadingDialog getLoadingDialog() {
    LoadingDialog loadingDialog = this.loadingDialog;
    if (loadingDialog != null) {
      return loadingDialog;
    } else {
      throw new UninitializedPropertyAccessException("loadingDialog");
    }
  }

  @Override
  public void setLoadingDialog(LoadingDialog loadingDialog) {
    this.loadingDialog = loadingDialog;
  }

  /**
   * May return null; callers must check it, as onViewCreated does.
   */
  @Override
  public ScreenTracker getListener() {
    return this.listener;
  }

  @Override
  public ClaimViewModel getStateHandler() {
    ClaimViewModel stateHandler = this.stateHandler;
    if (stateHandler != null) {
      return stateHandler;
    } else {
      throw new UninitializedPropertyAccessException("stateHandler");
    }
  }

  public RetroClaimMilesPage getAssistant() {
    RetroClaimMilesPage assistant = this.assistant;
    if (assistant != null) {
      return assistant;
    } else {
      throw new UninitializedPropertyAccessException("assistant");
    }
  }

  @Override
  public LinearLayout getRetroClaimMilesViewToInject() {
    LinearLayout viewToInject = this.retroClaimMilesViewToInject;
    if (viewToInject != null) {
      return viewToInject;
    } else {
      throw new UninitializedPropertyAccessException("retroClaimMilesViewToInject");
    }
  }

  @Override
  public PageHeader getRetroClaimMilesHeader() {
    PageHeader header = this.retroClaimMilesHeader;
    if (header != null) {
      return header;
    } else {
      throw new UninitializedPropertyAccessException("retroClaimMilesHeader");
    }
  }

  public void setStateHandler(ClaimViewModel stateHandler) {
    this.stateHandler = stateHandler;
  }

  public void setAssistant(RetroClaimMilesPage assistant) {
    this.assistant = assistant;
  }

  public void setRetroClaimMilesHeader(PageHeader retroClaimMilesHeader) {
    this.retroClaimMilesHeader = retroClaimMilesHeader;
  }

  // The scroll view is not kept.
  public void setScrollView(ScrollView view) {
  }

  public void setListener(ScreenTracker listener) {
    this.listener = listener;
  }

  public ActionButton claimMiles;

  @Override
  public ActionButton getClaimMiles() {
    if (claimMiles != null) {
      return claimMiles;
    } else {
      throw new UninitializedPropertyAccessException("claimMiles");
    }
  }

  public void setClaimMiles(ActionButton claimMiles) {
    this.claimMiles = claimMiles;
  }

  public void setRetroClaimMilesViewToInject(LinearLayout retroClaimMilesViewToInject) {
    this.retroClaimMilesViewToInject = retroClaimMilesViewToInject;
  }

  public LinearLayout retroClaimMilesViewToInject;

}
