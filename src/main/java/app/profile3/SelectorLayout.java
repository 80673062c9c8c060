/*
 * A compound ConstraintLayout that inflates its selector layout into itself and exposes the
 * holder, the title TextView and the FieldSelector as public fields. The constructor hides the
 * selector's icon frame and applies the "searchHeading2" and "searchContent2" text styles using
 * the context it was built with.
 */
package app.profile3;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

import app.databinding.SelectorBinding;

import kotlin.jvm.internal.Intrinsics;

import styling.ViewStyler;

public final class SelectorLayout extends ConstraintLayout {
   public ConstraintLayout selectorHolder;
   public TextView selectorTitle;
   public FieldSelector selectorView;
   /**
    * Kept for the style calls in applyTextStyles; it is the context given to the constructor.
    */
   private Context context;
   private SelectorBinding binding;

   public SelectorLayout(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // attachToRoot is true, so the inflated views become children of this layout as soon as it
      // is constructed.
      SelectorBinding inflated = SelectorBinding.inflate(LayoutInflater.from(context), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f…safeContext), this, true)");
      this.binding = inflated;
      ConstraintLayout holder = this.binding.selectorHolder;
      Intrinsics.checkNotNullExpressionValue(holder, "binding.selectorHolder");
      this.setSelectorHolder(holder);
      TextView title = this.binding.selectorTitle;
      Intrinsics.checkNotNullExpressionValue(title, "binding.selectorTitle");
      this.setSelectorTitle(title);
      FieldSelector selector = this.binding.selectorView;
      Intrinsics.checkNotNullExpressionValue(selector, "binding.selectorView");
      this.setSelectorView(selector);
      // GONE also removes the icon frame from layout measurement, so the selector text can use
      // that space.
      this.getSelectorView().getFieldSelectorIconFrame().setVisibility(GONE);
      // Must follow the setters above, because the getters it uses throw while their fields are
      // unset.
      this.applyTextStyles();
   }

   private final void applyTextStyles() {
      ViewStyler.applyTextStyle(this.getSelectorTitle(), "searchHeading2", this.context);
      // The style is applied to the FieldSelector's inner text view, not to the selector as a
      // whole.
      ViewStyler.applyTextStyle(this.getSelectorView().getFieldSelectorText(), "searchContent2", this.context);
   }

   public ConstraintLayout getSelectorHolder() {
      ConstraintLayout selectorHolder = this.selectorHolder;
      if (selectorHolder != null) {
         return selectorHolder;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("selectorHolder");
         return null;
      }
   }

   public TextView getSelectorTitle() {
      TextView selectorTitle = this.selectorTitle;
      if (selectorTitle != null) {
         return selectorTitle;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("selectorTitle");
         return null;
      }
   }

   public FieldSelector getSelectorView() {
      FieldSelector selectorView = this.selectorView;
      if (selectorView != null) {
         return selectorView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("selectorView");
         return null;
      }
   }

   /**
    * These setters reject null, so once the constructor has set the fields they can be replaced
    * but never cleared.
    */
   public void setSelectorHolder(ConstraintLayout selectorHolder) {
      Intrinsics.checkNotNullParameter(selectorHolder, "<set-?>");
      this.selectorHolder = selectorHolder;
   }

   public void setSelectorTitle(TextView selectorTitle) {
      Intrinsics.checkNotNullParameter(selectorTitle, "<set-?>");
      this.selectorTitle = selectorTitle;
   }

   public void setSelectorView(FieldSelector selectorView) {
      Intrinsics.checkNotNullParameter(selectorView, "<set-?>");
      this.selectorView = selectorView;
   }
}
