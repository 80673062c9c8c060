/*
 * A custom ConstraintLayout that inflates a generated binding into itself, copies each bound child
 * view into a public field through its setter, and then styles those views once. The label and
 * value text get named text styles, the icon frame is hidden, the arrow gets a fixed drawable and
 * the container gets a ButtonBackground. Every getter throws UninitializedPropertyAccessException
 * while its field is null. The constructor therefore fills all fields before calling styleViews,
 * which reads them only through getters.
 */
package app.enroll2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AutoCompleteBinding;

import drawable.ButtonBackground;

import res.DrawableIds;

import styling.ViewStyler;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCompleteSelector extends ConstraintLayout {
    /**
     * Created once in the constructor. The public view fields below point into the view tree of
     * this binding.
     */
    private AutoCompleteBinding binding;
    /**
     * Each view field is filled once by the constructor. If null is later written to a field
     * directly, the setter's check is bypassed and the matching getter throws.
     */
    public ConstraintLayout autoCompleteSelectorContainer;
    public TextView autoCompleteLabel;
    public TextView autoCompleteValue;
    public FrameLayout iconFrame1;
    public ImageView autoCompleteImage;
    public ImageView autoCompleteArrow;

    public AutoCompleteSelector(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true attaches the inflated layout as children of this view, so the caller adds
        // nothing to the hierarchy itself.
        AutoCompleteBinding inflate = AutoCompleteBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        ConstraintLayout constraintLayout = this.binding.autoCompleteSelectorContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.autoCompleteSelectorContainer");
        setAutoCompleteSelectorContainer(constraintLayout);
        TextView textView = this.binding.autoCompleteLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.autoCompleteLabel");
        setAutoCompleteLabel(textView);
        // The autoCompleteValue field is taken from the binding's autoCompleteView, not from a
        // view named after the field.
        TextView valueView = this.binding.autoCompleteView;
        Intrinsics.checkNotNullExpressionValue(valueView, "binding.autoCompleteView");
        setAutoCompleteValue(valueView);
        FrameLayout frameLayout = this.binding.iconFrame1;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.iconFrame1");
        setIconFrame1(frameLayout);
        ImageView imageView = this.binding.autoCompleteImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.autoCompleteImage");
        setAutoCompleteImage(imageView);
        ImageView arrowView = this.binding.autoCompleteArrow;
        Intrinsics.checkNotNullExpressionValue(arrowView, "binding.autoCompleteArrow");
        setAutoCompleteArrow(arrowView);
        // This must stay last: styleViews reads every view through a getter, and any field still
        // unset would make that getter throw.
        styleViews();
    }

    private final void styleViews() {
        ViewStyler.applyTextStyle(getAutoCompleteLabel(), "inputTextTitle", getContext());
        ViewStyler.applyTextStyle(getAutoCompleteValue(), "inputText", getContext());
        // INVISIBLE keeps the frame's space in the layout. GONE would collapse it and let
        // neighbouring constraints shift.
        getIconFrame1().setVisibility(View.INVISIBLE);
        getAutoCompleteArrow().setImageResource(DrawableIds.autoCompleteArrowIcon);
        // Each selector builds its own ButtonBackground from three style keys and the value 1.
        // That drawable becomes the container's background.
        ButtonBackground buttonBackground = new ButtonBackground("widgetBorder", 1, "widgetBg", "widgetBorderShadow");
        ConstraintLayout autoCompleteSelectorContainer = getAutoCompleteSelectorContainer();
        autoCompleteSelectorContainer.setBackground(buttonBackground);
    }

    /**
     * All view getters follow this pattern: they return the field, or throw
     * UninitializedPropertyAccessException naming the property when it is null.
     */
    public ImageView getAutoCompleteArrow() {
        ImageView imageView = this.autoCompleteArrow;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteArrow");
        return null;
    }

    public ImageView getAutoCompleteImage() {
        ImageView imageView = this.autoCompleteImage;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteImage");
        return null;
    }

    public TextView getAutoCompleteLabel() {
        TextView textView = this.autoCompleteLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteLabel");
        return null;
    }

    public ConstraintLayout getAutoCompleteSelectorContainer() {
        ConstraintLayout constraintLayout = this.autoCompleteSelectorContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteSelectorContainer");
        return null;
    }

    public TextView getAutoCompleteValue() {
        TextView textView = this.autoCompleteValue;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteValue");
        return null;
    }

    /**
     * Returns the binding currently held. It may differ from the one the view fields came from if
     * setBinding has been called.
     */
    public final AutoCompleteBinding getBinding() {
        return this.binding;
    }

    public FrameLayout getIconFrame1() {
        FrameLayout frameLayout = this.iconFrame1;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconFrame1");
        return null;
    }

    /**
     * All view setters reject a null argument and do nothing else. Assigning a new view does not
     * restyle it or attach it to this layout.
     */
    public void setAutoCompleteArrow(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.autoCompleteArrow = imageView;
    }

    public void setAutoCompleteImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.autoCompleteImage = imageView;
    }

    public void setAutoCompleteLabel(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.autoCompleteLabel = textView;
    }

    public void setAutoCompleteSelectorContainer(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.autoCompleteSelectorContainer = constraintLayout;
    }

    public void setAutoCompleteValue(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.autoCompleteValue = textView;
    }

    /**
     * Replaces only the binding reference. The public view fields keep pointing at the views
     * copied in the constructor.
     */
    public final void setBinding(AutoCompleteBinding autoCompleteBinding) {
        Intrinsics.checkNotNullParameter(autoCompleteBinding, "<set-?>");
        this.binding = autoCompleteBinding;
    }

    public void setIconFrame1(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.iconFrame1 = frameLayout;
    }
}
