/*
 * Shows a member's miles statement: the balance, tier and sector figures, a tier progress bar, a
 * month list, an expiring-miles box and load-more / show-less buttons. onCreateView builds a
 * non-cancelable loading dialog, a MilesStatementService and a MilesPresenter, then inflates the
 * binding. onViewCreated copies every bound view into a public field, and the presenter reads
 * those fields back through the MilesStatementView getters. The presenter's initView runs only
 * after all fields are set, and onStart, onStop and onDestroy each forward to one presenter call.
 * A ScreenTracker passed to Companion.newInstance gets one screen event per view creation.
 */
package app.profile3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import contract.MilesStatementView;
import databinding.MilesStatementBinding;
import dialog.LoadingDialog;
import base.HostActivity;
import model.ProfileData;
import app.loyalty.claim.MilesPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import service.MilesStatementService;
import tracking.ScreenTracker;

/**
 * Every view getter works the same way: it returns its field, or throws
 * UninitializedPropertyAccessException naming that field while the field is null. So a presenter
 * call that reads a view before onViewCreated has assigned it fails at the first unset view rather
 * than returning null.
 */
public final class MilesStatementFragment extends Fragment implements MilesStatementView {
   /**
    * Static holder in Kotlin companion-object form; newInstance is the only shown way a listener
    * reaches a new fragment.
    */
   public static final MilesStatementFragment.Companion companion = new MilesStatementFragment.Companion(null);
   /**
    * This field and the other public view fields below stay null until onViewCreated copies them
    * from the binding. After onDestroyView clears the binding they still point at the last views
    * assigned.
    */
   public ExpiringMilesBox expiringMilesCard;
   public ActionButton loadMoreButton;
   public ActionButton showLessButton;
   /**
    * A new presenter is built on every onCreateView call, so when the view is recreated the
    * previous instance is replaced.
    */
   public MilesPresenter milesStatementAssistant;
   public MilesStatementService milesStatementService;
   /**
    * Created in onCreateView from safeContext and made non-cancelable there, so the back key
    * cannot dismiss it.
    */
   public LoadingDialog loadingDialog;
   private MilesStatementBinding binding;
   /**
    * Assigned only when getContext() is non-null and never cleared. If it was never set,
    * onCreateView throws before building the dialog.
    */
   private Context safeContext;
   /**
    * Holds the host activity cast to HostActivity, so hosting this fragment in any other activity
    * type throws ClassCastException in onCreateView.
    */
   private HostActivity safeActivity;
   /**
    * Nullable and set only through setListener, which Companion.newInstance calls. When it is
    * null, screen tracking is skipped.
    */
   private ScreenTracker listener;
   /**
    * Read from the "PROFILE_DATA" parcelable argument. It is null when the fragment has no
    * arguments or that key is absent, so the presenter must accept null from getProfileData.
    */
   private ProfileData profileData;
   public ConstraintLayout milesStatementMainLayout;
   public PageHeader milesStatementPageHeader;
   public ConstraintLayout milesBalanceCard;
   public ConstraintLayout balanceLayout;
   public TextView memberBalanceLabel;
   public TextView memberBalanceValue;
   public TextView awardMilesLabel;
   public TextView awardMilesValue;
   public TextView tierMilesLabel;
   public TextView tierMilesValue;
   public TextView tierSectorLabel;
   public TextView tierSectorValue;
   public TextView tierLabel;
   public TextView tierValue;
   public TextView currentTier;
   public TextView nextTier;
   public ProgressBar tierProgressBar;
   /**
    * Filled from the binding's rvMonthsList view; the field and binding names differ.
    */
   public RecyclerView recyclerViewMonthList;
   public TextView milesActivitiesLabel;

   /**
    * The binding is non-null only from inflation in onCreateView until onDestroyView clears it. Outside that
    * window checkNotNull throws.
    */
   private final MilesStatementBinding getBinding() {
      MilesStatementBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Override
   public TextView getAwardMilesLabel() {
      TextView awardMilesLabel = this.awardMilesLabel;
      if (awardMilesLabel != null) {
         return awardMilesLabel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("awardMilesLabel");
         return null;
      }
   }

   /**
    * Each setter for a non-null view or service field rejects null through checkNotNullParameter,
    * so these fields can be replaced but never cleared through a setter.
    */
   public void setMemberBalanceValue(TextView memberBalanceValue) {
      Intrinsics.checkNotNullParameter(memberBalanceValue, "<set-?>");
      this.memberBalanceValue = memberBalanceValue;
   }

   @Override
   public TextView getMemberBalanceLabel() {
      TextView memberBalanceLabel = this.memberBalanceLabel;
      if (memberBalanceLabel != null) {
         return memberBalanceLabel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("memberBalanceLabel");
         return null;
      }
   }

   public void setMilesActivitiesLabel(TextView milesActivitiesLabel) {
      Intrinsics.checkNotNullParameter(milesActivitiesLabel, "<set-?>");
      this.milesActivitiesLabel = milesActivitiesLabel;
   }

   public void setMilesBalanceCard(ConstraintLayout milesBalanceCard) {
      Intrinsics.checkNotNullParameter(milesBalanceCard, "<set-?>");
      this.milesBalanceCard = milesBalanceCard;
   }

   public void setMilesStatementAssistant(MilesPresenter milesStatementAssistant) {
      Intrinsics.checkNotNullParameter(milesStatementAssistant, "<set-?>");
      this.milesStatementAssistant = milesStatementAssistant;
   }

   @Override
   public TextView getNextTier() {
      TextView nextTier = this.nextTier;
      if (nextTier != null) {
         return nextTier;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("nextTier");
         return null;
      }
   }

   public void setMilesStatementMainLayout(ConstraintLayout milesStatementMainLayout) {
      Intrinsics.checkNotNullParameter(milesStatementMainLayout, "<set-?>");
      this.milesStatementMainLayout = milesStatementMainLayout;
   }

   @Override
   public RecyclerView getRecyclerViewMonthList() {
      RecyclerView recyclerViewMonthList = this.recyclerViewMonthList;
      if (recyclerViewMonthList != null) {
         return recyclerViewMonthList;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerViewMonthList");
         return null;
      }
   }

   public void setMilesStatementPageHeader(PageHeader milesStatementPageHeader) {
      Intrinsics.checkNotNullParameter(milesStatementPageHeader, "<set-?>");
      this.milesStatementPageHeader = milesStatementPageHeader;
   }

   @Override
   public ActionButton getShowLessButton() {
      ActionButton showLessButton = this.showLessButton;
      if (showLessButton != null) {
         return showLessButton;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("showLessButton");
         return null;
      }
   }

   public void setMilesStatementService(MilesStatementService milesStatementService) {
      Intrinsics.checkNotNullParameter(milesStatementService, "<set-?>");
      this.milesStatementService = milesStatementService;
   }

   @Override
   public TextView getTierMilesValue() {
      TextView tierMilesValue = this.tierMilesValue;
      if (tierMilesValue != null) {
         return tierMilesValue;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tierMilesValue");
         return null;
      }
   }

   public void setNextTier(TextView nextTier) {
      Intrinsics.checkNotNullParameter(nextTier, "<set-?>");
      this.nextTier = nextTier;
   }

   public void setRecyclerViewMonthList(RecyclerView recyclerViewMonthList) {
      Intrinsics.checkNotNullParameter(recyclerViewMonthList, "<set-?>");
      this.recyclerViewMonthList = recyclerViewMonthList;
   }

   @Override
   public ConstraintLayout getMilesStatementMainLayout() {
      ConstraintLayout milesStatementMainLayout = this.milesStatementMainLayout;
      if (milesStatementMainLayout != null) {
         return milesStatementMainLayout;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("milesStatementMainLayout");
         return null;
      }
   }

   @Override
   public TextView getAwardMilesValue() {
      TextView awardMilesValue = this.awardMilesValue;
      if (awardMilesValue != null) {
         return awardMilesValue;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("awardMilesValue");
         return null;
      }
   }

   public void setShowLessButton(ActionButton showLessButton) {
      Intrinsics.checkNotNullParameter(showLessButton, "<set-?>");
      this.showLessButton = showLessButton;
   }

   public void setTierLabel(TextView tierLabel) {
      Intrinsics.checkNotNullParameter(tierLabel, "<set-?>");
      this.tierLabel = tierLabel;
   }

   public void setTierMilesLabel(TextView tierMilesLabel) {
      Intrinsics.checkNotNullParameter(tierMilesLabel, "<set-?>");
      this.tierMilesLabel = tierMilesLabel;
   }

   public void setTierMilesValue(TextView tierMilesValue) {
      Intrinsics.checkNotNullParameter(tierMilesValue, "<set-?>");
      this.tierMilesValue = tierMilesValue;
   }

   public void setTierProgressBar(ProgressBar tierProgressBar) {
      Intrinsics.checkNotNullParameter(tierProgressBar, "<set-?>");
      this.tierProgressBar = tierProgressBar;
   }

   @Override
   public TextView getTierMilesLabel() {
      TextView tierMilesLabel = this.tierMilesLabel;
      if (tierMilesLabel != null) {
         return tierMilesLabel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tierMilesLabel");
         return null;
      }
   }

   public void setTierSectorLabel(TextView tierSectorLabel) {
      Intrinsics.checkNotNullParameter(tierSectorLabel, "<set-?>");
      this.tierSectorLabel = tierSectorLabel;
   }

   public void setTierSectorValue(TextView tierSectorValue) {
      Intrinsics.checkNotNullParameter(tierSectorValue, "<set-?>");
      this.tierSectorValue = tierSectorValue;
   }

   public void setTierValue(TextView tierValue) {
      Intrinsics.checkNotNullParameter(tierValue, "<set-?>");
      this.tierValue = tierValue;
   }

   /**
    * Runs before onViewCreated and sets up everything the presenter needs except the views:
    * context, host activity, profile data, loading dialog, service, the presenter itself, and
    * finally the binding.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.getContext();
      // getContext() is null while the fragment is detached; in that case the field keeps any
      // earlier value.
      if (context != null) {
         this.safeContext = context;
      }

      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // Unchecked cast: the host must be a HostActivity.
         this.safeActivity = (HostActivity)activity;
      }

      Bundle arguments = this.getArguments();
      ProfileData profileData;
      // Without an arguments bundle there is no profile; setProfileData stores null rather than
      // throwing.
      if (arguments == null) {
         profileData = null;
      } else {
         profileData = (ProfileData)arguments.getParcelable("PROFILE_DATA");
      }

      this.setProfileData(profileData);
      context = this.safeContext;
      // Fails here, before any object is created, when no context was ever captured.
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      this.setLoadingDialog(new LoadingDialog(context));
      // Not cancelable, so only code can dismiss the dialog.
      this.getLoadingDialog().setCancelable(false);
      // A fresh service per onCreateView call; nothing here reuses an earlier one.
      this.setMilesStatementService(new MilesStatementService());
      context = this.safeContext;
      HostActivity hostActivity;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      hostActivity = this.safeActivity;
      if (hostActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
         hostActivity = null;
      }

      // The presenter receives the captured context, this fragment as its MilesStatementView, the
      // host activity, and this fragment again in the fourth position. It is created before the
      // binding exists, so its constructor must not read any view getter.
      this.setMilesStatementAssistant(new MilesPresenter(context, this, hostActivity, this));
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself; passing true would add it twice.
      this.binding = MilesStatementBinding.inflate(inflater, container, false);
      NestedScrollView root = this.getBinding().getRoot();
      // The root is a NestedScrollView, so the whole statement scrolls as one page.
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Runs after onDestroyView, when the binding is already null but the view fields still hold
      // their last views. It throws if onCreateView never created the presenter.
      this.getMilesStatementAssistant().showEmptyState();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding here makes any later getBinding() call throw until the next
      // onCreateView.
      this.binding = null;
   }

   @Override
   public TextView getCurrentTier() {
      TextView currentTier = this.currentTier;
      if (currentTier != null) {
         return currentTier;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("currentTier");
         return null;
      }
   }

   @Override
   public PageHeader getMilesStatementPageHeader() {
      PageHeader milesStatementPageHeader = this.milesStatementPageHeader;
      if (milesStatementPageHeader != null) {
         return milesStatementPageHeader;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("milesStatementPageHeader");
         return null;
      }
   }

   @Override
   public TextView getTierSectorValue() {
      TextView tierSectorValue = this.tierSectorValue;
      if (tierSectorValue != null) {
         return tierSectorValue;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tierSectorValue");
         return null;
      }
   }

   @Override
   public LoadingDialog getLoadingDialog() {
      LoadingDialog loadingDialog = this.loadingDialog;
      if (loadingDialog != null) {
         return loadingDialog;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
         return null;
      }
   }

   public void setLoadingDialog(LoadingDialog loadingDialog) {
      Intrinsics.checkNotNullParameter(loadingDialog, "<set-?>");
      this.loadingDialog = loadingDialog;
   }

   /**
    * May return null; callers must check, as onViewCreated does.
    */
   public ScreenTracker getListener() {
      return this.listener;
   }

   @Override
   public ProfileData getProfileData() {
      // Nullable, with no fallback: it returns whatever onCreateView read from the arguments.
      return this.profileData;
   }

   @Override
   public ExpiringMilesBox getExpiringMilesCard() {
      ExpiringMilesBox expiringMilesCard = this.expiringMilesCard;
      if (expiringMilesCard != null) {
         return expiringMilesCard;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("expiringMilesCard");
         return null;
      }
   }

   @Override
   public TextView getTierLabel() {
      TextView tierLabel = this.tierLabel;
      if (tierLabel != null) {
         return tierLabel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tierLabel");
         return null;
      }
   }

   @Override
   public TextView getTierValue() {
      TextView tierValue = this.tierValue;
      if (tierValue != null) {
         return tierValue;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tierValue");
         return null;
      }
   }

   @Override
   public TextView getMemberBalanceValue() {
      TextView memberBalanceValue = this.memberBalanceValue;
      if (memberBalanceValue != null) {
         return memberBalanceValue;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("memberBalanceValue");
         return null;
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // Called on every start, including each return from the background, after the view exists;
      // the presenter's showErrorState is what runs.
      this.getMilesStatementAssistant().showErrorState();
   }

   @Override
   public void onStop() {
      super.onStop();
      // Called on every stop; the presenter's showContentState is what runs.
      this.getMilesStatementAssistant().showContentState();
   }

   public void setProfileData(ProfileData profileData) {
      // Unlike the view setters, this accepts null.
      this.profileData = profileData;
   }

   /**
    * Copies each binding view into its field, then starts the presenter, then tracks the screen.
    * Every copy goes through checkNotNullExpressionValue, so a layout missing one of these views
    * fails here with the binding path in the message.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // getBinding() is safe at this point because onCreateView has just inflated the binding; it
      // is called again for each view instead of being cached in a local.
      ConstraintLayout layout = this.getBinding().milesStatementMainLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.milesStatementMainLayout");
      this.setMilesStatementMainLayout(layout);
      PageHeader pageHeader = this.getBinding().milesStatementPageHeader;
      Intrinsics.checkNotNullExpressionValue(pageHeader, "binding.milesStatementPageHeader");
      this.setMilesStatementPageHeader(pageHeader);
      ConstraintLayout card = this.getBinding().milesBalanceCard;
      Intrinsics.checkNotNullExpressionValue(card, "binding.milesBalanceCard");
      this.setMilesBalanceCard(card);
      // The layout local is reused for balanceLayout once milesStatementMainLayout has been
      // stored.
      layout = this.getBinding().balanceLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.balanceLayout");
      this.setBalanceLayout(layout);
      TextView textView = this.getBinding().memberBalanceLabel;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.memberBalanceLabel");
      this.setMemberBalanceLabel(textView);
      textView = this.getBinding().memberBalanceValue;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.memberBalanceValue");
      this.setMemberBalanceValue(textView);
      textView = this.getBinding().awardMilesLabel;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.awardMilesLabel");
      this.setAwardMilesLabel(textView);
      textView = this.getBinding().awardMilesValue;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.awardMilesValue");
      this.setAwardMilesValue(textView);
      textView = this.getBinding().tierMilesLabel;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tierMilesLabel");
      this.setTierMilesLabel(textView);
      textView = this.getBinding().tierMilesValue;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tierMilesValue");
      this.setTierMilesValue(textView);
      textView = this.getBinding().tierSectorLabel;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tierSectorLabel");
      this.setTierSectorLabel(textView);
      textView = this.getBinding().tierSectorValue;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tierSectorValue");
      this.setTierSectorValue(textView);
      textView = this.getBinding().tierLabel;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tierLabel");
      this.setTierLabel(textView);
      textView = this.getBinding().tierValue;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tierValue");
      this.setTierValue(textView);
      textView = this.getBinding().currentTier;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.currentTier");
      this.setCurrentTier(textView);
      textView = this.getBinding().nextTier;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.nextTier");
      this.setNextTier(textView);
      ProgressBar progressBar = this.getBinding().tierProgressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.tierProgressBar");
      this.setTierProgressBar(progressBar);
      // The binding's rvMonthsList becomes recyclerViewMonthList.
      RecyclerView recyclerView = this.getBinding().rvMonthsList;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvMonthsList");
      this.setRecyclerViewMonthList(recyclerView);
      textView = this.getBinding().milesActivitiesLabel;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.milesActivitiesLabel");
      this.setMilesActivitiesLabel(textView);
      ExpiringMilesBox expiringMilesBox = this.getBinding().expiringMilesBox;
      Intrinsics.checkNotNullExpressionValue(expiringMilesBox, "binding.expiringMilesBox");
      this.setExpiringMilesCard(expiringMilesBox);
      ActionButton button = this.getBinding().loadMoreButton;
      Intrinsics.checkNotNullExpressionValue(button, "binding.loadMoreButton");
      this.setLoadMoreButton(button);
      button = this.getBinding().showLessButton;
      Intrinsics.checkNotNullExpressionValue(button, "binding.showLessButton");
      this.setShowLessButton(button);
      // Must stay after every setter above: initView reads views through getters that throw on
      // unset fields, so moving this call earlier breaks on the first field not yet assigned.
      this.getMilesStatementAssistant().initView();
      // Tracking runs after initView, once per view creation, and is skipped when no listener was
      // supplied.
      ScreenTracker listener = this.getListener();
      if (listener != null) {
         // The screen name passed to the tracker is "MILES_ACTIVITIES".
         listener.trackScreen("MILES_ACTIVITIES");
      }

   }

   @Override
   public TextView getMilesActivitiesLabel() {
      TextView milesActivitiesLabel = this.milesActivitiesLabel;
      if (milesActivitiesLabel != null) {
         return milesActivitiesLabel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("milesActivitiesLabel");
         return null;
      }
   }

   @Override
   public MilesStatementService getMilesStatementService() {
      MilesStatementService milesStatementService = this.milesStatementService;
      if (milesStatementService != null) {
         return milesStatementService;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("milesStatementService");
         return null;
      }
   }

   @Override
   public ProgressBar getTierProgressBar() {
      ProgressBar tierProgressBar = this.tierProgressBar;
      if (tierProgressBar != null) {
         return tierProgressBar;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tierProgressBar");
         return null;
      }
   }

   /**
    * Used by the lifecycle hooks, which therefore rely on onCreateView having run at least once;
    * before that it throws.
    */
   public MilesPresenter getMilesStatementAssistant() {
      MilesPresenter milesStatementAssistant = this.milesStatementAssistant;
      if (milesStatementAssistant != null) {
         return milesStatementAssistant;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("milesStatementAssistant");
         return null;
      }
   }

   @Override
   public ActionButton getLoadMoreButton() {
      ActionButton loadMoreButton = this.loadMoreButton;
      if (loadMoreButton != null) {
         return loadMoreButton;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loadMoreButton");
         return null;
      }
   }

   public void setAwardMilesLabel(TextView awardMilesLabel) {
      Intrinsics.checkNotNullParameter(awardMilesLabel, "<set-?>");
      this.awardMilesLabel = awardMilesLabel;
   }

   public void setAwardMilesValue(TextView awardMilesValue) {
      Intrinsics.checkNotNullParameter(awardMilesValue, "<set-?>");
      this.awardMilesValue = awardMilesValue;
   }

   public void setBalanceLayout(ConstraintLayout balanceLayout) {
      Intrinsics.checkNotNullParameter(balanceLayout, "<set-?>");
      this.balanceLayout = balanceLayout;
   }

   public void setCurrentTier(TextView currentTier) {
      Intrinsics.checkNotNullParameter(currentTier, "<set-?>");
      this.currentTier = currentTier;
   }

   public void setExpiringMilesCard(ExpiringMilesBox expiringMilesCard) {
      Intrinsics.checkNotNullParameter(expiringMilesCard, "<set-?>");
      this.expiringMilesCard = expiringMilesCard;
   }

   @Override
   public ConstraintLayout getMilesBalanceCard() {
      ConstraintLayout milesBalanceCard = this.milesBalanceCard;
      if (milesBalanceCard != null) {
         return milesBalanceCard;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("milesBalanceCard");
         return null;
      }
   }

   @Override
   public ConstraintLayout getBalanceLayout() {
      ConstraintLayout balanceLayout = this.balanceLayout;
      if (balanceLayout != null) {
         return balanceLayout;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("balanceLayout");
         return null;
      }
   }

   public void setListener(ScreenTracker listener) {
      // Accepts null, which turns screen tracking off.
      this.listener = listener;
   }

   @Override
   public TextView getTierSectorLabel() {
      TextView tierSectorLabel = this.tierSectorLabel;
      if (tierSectorLabel != null) {
         return tierSectorLabel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tierSectorLabel");
         return null;
      }
   }

   public void setLoadMoreButton(ActionButton loadMoreButton) {
      Intrinsics.checkNotNullParameter(loadMoreButton, "<set-?>");
      this.loadMoreButton = loadMoreButton;
   }

   public void setMemberBalanceLabel(TextView memberBalanceLabel) {
      Intrinsics.checkNotNullParameter(memberBalanceLabel, "<set-?>");
      this.memberBalanceLabel = memberBalanceLabel;
   }

   /**
    * Static factory holder; its private constructor is reached through the marker constructor used
    * by the static field initializer.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Sets only the listener and no arguments bundle. Profile data is therefore null unless the
       * caller also supplies a bundle with "PROFILE_DATA".
       */
      public final MilesStatementFragment newInstance(ScreenTracker listener) {
         MilesStatementFragment fragment = new MilesStatementFragment();
         fragment.setListener(listener);
         return fragment;
      }

      // Used by the static initializer; the marker argument is ignored.
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
