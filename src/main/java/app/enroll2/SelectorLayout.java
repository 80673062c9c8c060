/*
 * A custom ConstraintLayout that inflates a generated binding into itself, copies its holder,
 * title and FieldSelector into public fields through setters, and then adjusts them once. The
 * FieldSelector's icon frame is removed from the layout, and the title and the selector's text get
 * named text styles. The setters run before styleViews because it reads the views through getters
 * that throw while a field is null.
 */
package app.enroll2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SelectorBinding;

import styling.ViewStyler;

import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorLayout extends ConstraintLayout {
    /**
     * The context passed to the constructor, kept in its own field. styleViews uses this field
     * rather than the View's own getContext.
     */
    private Context context;
    private SelectorBinding binding;
    public ConstraintLayout selectorHolder;
    public TextView selectorTitle;
    public FieldSelector selectorView;

    public SelectorLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Passing true attaches the inflated layout as children of this view.
        SelectorBinding inflate = SelectorBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026safeContext), this, true)");
        this.binding = inflate;
        ConstraintLayout constraintLayout = this.binding.selectorHolder;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.selectorHolder");
        setSelectorHolder(constraintLayout);
        TextView textView = this.binding.selectorTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.selectorTitle");
        setSelectorTitle(textView);
        FieldSelector fieldSelector = this.binding.selectorView;
        Intrinsics.checkNotNullExpressionValue(fieldSelector, "binding.selectorView");
        setSelectorView(fieldSelector);
        // GONE removes the icon frame's space entirely, so the selector text can use that width.
        getSelectorView().getFieldSelectorIconFrame().setVisibility(View.GONE);
        styleViews();
    }

    private final void styleViews() {
        // The title gets the same named text style as the label in AutoCompleteSelector, and the
        // selector text gets the same style as its value.
        ViewStyler.applyTextStyle(getSelectorTitle(), "inputTextTitle", this.context);
        ViewStyler.applyTextStyle(getSelectorView().getFieldSelectorText(), "inputText", this.context);
    }

    public final SelectorBinding getBinding() {
        return this.binding;
    }

    /**
     * The getters here, like the others in this class, throw UninitializedPropertyAccessException
     * when their field is null, which can only happen if a field is nulled after construction.
     */
    public ConstraintLayout getSelectorHolder() {
        ConstraintLayout constraintLayout = this.selectorHolder;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectorHolder");
        return null;
    }

    public TextView getSelectorTitle() {
        TextView textView = this.selectorTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectorTitle");
        return null;
    }

    public FieldSelector getSelectorView() {
        FieldSelector fieldSelector = this.selectorView;
        if (fieldSelector != null) {
            return fieldSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectorView");
        return null;
    }

    /**
     * Swaps only the binding reference. The view fields keep the views copied in the constructor,
     * and no restyling happens.
     */
    public final void setBinding(SelectorBinding selectorBinding) {
        Intrinsics.checkNotNullParameter(selectorBinding, "<set-?>");
        this.binding = selectorBinding;
    }

    public void setSelectorHolder(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.selectorHolder = constraintLayout;
    }

    public void setSelectorTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.selectorTitle = textView;
    }

    public void setSelectorView(FieldSelector fieldSelector) {
        Intrinsics.checkNotNullParameter(fieldSelector, "<set-?>");
        this.selectorView = fieldSelector;
    }
}
