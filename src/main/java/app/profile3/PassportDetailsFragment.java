/*
 * Displays a read-only passport view: onCreateView reads the profile from the "PROFILE_DATA"
 * argument and inflates the binding. onViewCreated styles the page, sets a translated header whose
 * back icon calls the activity's onBackPressed, and fills five label/value pairs from the
 * profile's IdentityDocument. Labels come from RemoteConfig translation keys and are styled
 * "inputTextTitle", values are styled "inputText", and any missing value shows "-". Dates go
 * through DateFormatter, and a listener passed to Companion.newInstance receives a
 * "PASSPORT_DETAILS" screen event at the end.
 */
package app.profile3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import config.RemoteConfig;
import databinding.PassportDetailsBinding;
import app.text.DrawableUtils;
import app.util.DateFormatter;
import model.IdentityDocument;
import model.ProfileData;
import res.DrawableIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import styling.ViewStyler;
import tracking.ScreenTracker;

public final class PassportDetailsFragment extends Fragment {
   /**
    * Static holder in Kotlin companion-object form; newInstance attaches the listener through
    * assignListener.
    */
   public static final PassportDetailsFragment.Companion companion = new PassportDetailsFragment.Companion(null);
   private ProfileData profileData;
   /**
    * Set in onCreateView only when getContext() is non-null. onViewCreated reads it before every
    * style call and throws UninitializedPropertyAccessException if it was never set.
    */
   private Context localContext;
   /**
    * Nullable; tracking is skipped when absent.
    */
   private ScreenTracker listener;
   private PassportDetailsBinding binding;

   /**
    * Static so the Companion factory can write the private listener field; null is accepted.
    */
   public static final void assignListener(PassportDetailsFragment fragment, ScreenTracker listener) {
      fragment.listener = listener;
   }

   /**
    * The binding is non-null only from onCreateView until onDestroyView clears it. Outside that window
    * checkNotNull throws.
    */
   private final PassportDetailsBinding getBinding() {
      PassportDetailsBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   /**
    * Does nothing when getActivity() returns null.
    */
   private static final void onBackClicked(PassportDetailsFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.getContext();
      // While detached, getContext() returns null and the field keeps its previous value.
      if (context != null) {
         this.localContext = context;
      }

      Bundle arguments = this.getArguments();
      ProfileData profileData;
      // With no arguments, the profile is null and every value row falls back to "-".
      if (arguments == null) {
         profileData = null;
      } else {
         profileData = (ProfileData)arguments.getParcelable("PROFILE_DATA");
      }

      this.profileData = profileData;
      // attachToParent is false because the fragment manager attaches the returned root to the
      // container.
      this.binding = PassportDetailsBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding ends the window in which getBinding() succeeds.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The binding is fetched once and reused for every view below.
      PassportDetailsBinding binding = this.getBinding();
      ConstraintLayout mainLayout = binding.mainLayout;
      Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
      ViewStyler.applyBackgroundStyle(mainLayout, "pageBg");
      TextView headerText = binding.pageHeader.getPageHeaderText();
      RemoteConfig.Translator translator = RemoteConfig.translator;
      // The translator instance is kept in a local and reused for every label key below.
      headerText.setText(translator.translate("tx_merciapps_passport_details"));
      ViewStyler.applyTextStyle(headerText, "headerText", headerText.getContext());
      ImageView headerIcon = binding.pageHeader.getPageHeaderIcon();
      Context context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      // The back icon comes from DrawableUtils using the captured context.
      headerIcon.setImageDrawable(DrawableUtils.getDrawable(context, DrawableIds.backIcon));
      // Clearing the tint list lets the drawable keep its own colors instead of any tint the
      // header applies.
      headerIcon.getDrawable().setTintList(null);
      // The handler gets both the fragment and the clicked view, though only the fragment is used.
      headerIcon.setOnClickListener(clickedView -> onBackClicked(this, clickedView));
      TextView label = binding.nationalityLabel;
      label.setText(translator.translate("tx_merci_text_Nationality"));
      Intrinsics.checkNotNullExpressionValue(label, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(label, "inputTextTitle", context);
      TextView value = binding.nationalityValue;
      ProfileData profileData = this.profileData;
      IdentityDocument document;
      String text;
      // Missing profile data or fields are shown as "-"
      if (profileData == null || (document = profileData.getIdentityDocument()) == null || (text = document.getNationality()) == null) {
         text = "-";
      }

      value.setText(text);
      Intrinsics.checkNotNullExpressionValue(value, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(value, "inputText", context);
      label = binding.numberLabel;
      label.setText(translator.translate("tx_merciapps_number"));
      Intrinsics.checkNotNullExpressionValue(label, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(label, "inputTextTitle", context);
      value = binding.numberValue;
      profileData = this.profileData;
      if (profileData == null || (document = profileData.getIdentityDocument()) == null || (text = document.getNumber()) == null) {
         text = "-";
      }

      value.setText(text);
      Intrinsics.checkNotNullExpressionValue(value, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(value, "inputText", context);
      label = binding.issueDateLabel;
      label.setText(translator.translate("tx_merciapps_issue_date"));
      Intrinsics.checkNotNullExpressionValue(label, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(label, "inputTextTitle", context);
      value = binding.issueDateValue;
      profileData = this.profileData;
      if (profileData == null || (document = profileData.getIdentityDocument()) == null || (text = document.getIssueDate()) == null) {
         text = "-";
      }

      // The "-" fallback is also passed through DateFormatter.format, so what a missing date shows
      // depends on that method's handling of "-".
      value.setText(DateFormatter.format(text));
      Intrinsics.checkNotNullExpressionValue(value, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(value, "inputText", context);
      label = binding.expiryDateLabel;
      label.setText(translator.translate("tx_merciapps_expiry_date"));
      Intrinsics.checkNotNullExpressionValue(label, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(label, "inputTextTitle", context);
      value = binding.expiryDateValue;
      profileData = this.profileData;
      if (profileData == null || (document = profileData.getIdentityDocument()) == null || (text = document.getExpiryDate()) == null) {
         text = "-";
      }

      // Same path as the issue date: a null profile, document or expiry date sends "-" into
      // DateFormatter.format.
      value.setText(DateFormatter.format(text));
      Intrinsics.checkNotNullExpressionValue(value, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(value, "inputText", context);
      label = binding.countryIssueLabel;
      label.setText(translator.translate("tx_merciapps_country_issue"));
      Intrinsics.checkNotNullExpressionValue(label, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(label, "inputTextTitle", context);
      value = binding.countryIssueValue;
      profileData = this.profileData;
      // Same fallback as the rows above, written as nested checks: text starts at "-" and is
      // replaced only when profile, document and country are all non-null.
      text = "-";
      if (profileData != null) {
         IdentityDocument identityDocument = profileData.getIdentityDocument();
         if (identityDocument != null) {
            String countryIssue = identityDocument.getCountryIssue();
            if (countryIssue != null) {
               text = countryIssue;
            }
         }
      }

      value.setText(text);
      Intrinsics.checkNotNullExpressionValue(value, "");
      context = this.localContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("localContext");
         context = null;
      }

      ViewStyler.applyTextStyle(value, "inputText", context);
      ScreenTracker listener = this.listener;
      if (listener != null) {
         // Tracking runs once per view creation, after every field is filled.
         listener.trackScreen("PASSPORT_DETAILS");
      }

   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Sets only the listener and no arguments, so the screen shows "-" values unless the caller
       * also supplies a bundle with "PROFILE_DATA".
       */
      public final PassportDetailsFragment newInstance(ScreenTracker listener) {
         PassportDetailsFragment fragment = new PassportDetailsFragment();
         PassportDetailsFragment.assignListener(fragment, listener);
         return fragment;
      }

      // Used by the static initializer; the marker argument is ignored.
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
