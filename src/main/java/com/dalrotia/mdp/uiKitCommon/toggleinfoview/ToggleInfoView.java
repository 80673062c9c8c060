/*
 * Inflates the toggle-info layout into this ConstraintLayout and keeps direct references to its
 * views, taken from the generated binding: two text views, an info image, a ToggleView switch and
 * a progress bar. The constructor fills every field before any getter can run, then applies the
 * "searchHeading2" style to the first text view only. Callers use the getters to reach the views
 * and set text, images, checked state and progress themselves. The setters only replace the stored
 * reference and do not touch the inflated layout or re-apply styling.
 */
package com.dalrotia.mdp.uiKitCommon.toggleinfoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import styling.ViewStyler;

import u3.ToggleInfoBinding;

import kotlin.jvm.internal.Intrinsics;

/*
 * Toggle Info View with Text and Image
 */
public final class ToggleInfoView extends ConstraintLayout {

	/**
	 * Holds the binding created by inflate with attachToParent true, so its views are already
	 * children of this layout when the fields below are filled.
	 */
	private ToggleInfoBinding binding;
	private TextView toggleText;
	private TextView toggleText2;
	private ImageView infoImage;
	private ToggleView toggleSwitch;
	private ProgressBar progressBar;

	public ToggleInfoView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		ToggleInfoBinding inflated = ToggleInfoBinding.inflate(LayoutInflater.from(context), this, true);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
		binding = inflated;
		TextView tvToggleText = binding.toggleText;
		Intrinsics.checkNotNullExpressionValue(tvToggleText, "binding.toggleText");
		toggleText = tvToggleText;
		TextView tvToggleText2 = binding.toggleText2;
		Intrinsics.checkNotNullExpressionValue(tvToggleText2, "binding.toggleText2");
		toggleText2 = tvToggleText2;
		ImageView tvInfoImage = binding.infoImage;
		Intrinsics.checkNotNullExpressionValue(tvInfoImage, "binding.infoImage");
		infoImage = tvInfoImage;
		ToggleView tvToggleSwitch = binding.toggleSwitch;
		Intrinsics.checkNotNullExpressionValue(tvToggleSwitch, "binding.toggleSwitch");
		toggleSwitch = tvToggleSwitch;
		ProgressBar pBar = binding.milesProgressBar;
		Intrinsics.checkNotNullExpressionValue(pBar, "binding.milesProgressBar");
		progressBar = pBar;

		// Must run after toggleText is assigned, because the style is applied to that field; the
		// second text view gets no style here.
		applyHeadingStyle();
	}

	private void applyHeadingStyle() {
		ViewStyler.applyStyleWithContext(toggleText, "searchHeading2", getContext());
	}

	@NotNull
	public final ToggleInfoBinding getBinding() {
		return binding;
	}

	@NotNull
	public final ImageView getInfoImage() {
		return infoImage;
	}

	@NotNull
	public final ProgressBar getProgressBar() {
		return progressBar;
	}

	@NotNull
	public final ToggleView getToggleSwitch() {
		return toggleSwitch;
	}

	@NotNull
	public final TextView getToggleText() {
		return toggleText;
	}

	@NotNull
	public final TextView getToggleText2() {
		return toggleText2;
	}

	/**
	 * Replacing the binding does not refresh the view fields, which still point at the views of
	 * the binding inflated in the constructor.
	 */
	public final void setBinding(@NotNull ToggleInfoBinding toggleInfoBinding) {
		Intrinsics.checkNotNullParameter(toggleInfoBinding, "<set-?>");
		binding = toggleInfoBinding;
	}

	public final void setInfoImage(@NotNull ImageView imageView) {
		Intrinsics.checkNotNullParameter(imageView, "<set-?>");
		infoImage = imageView;
	}

	public final void setProgressBar(@NotNull ProgressBar progressBar) {
		Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
		this.progressBar = progressBar;
	}

	public final void setToggleSwitch(@NotNull ToggleView toggleView) {
		Intrinsics.checkNotNullParameter(toggleView, "<set-?>");
		toggleSwitch = toggleView;
	}

	/**
	 * A text view set here is not styled; only the one present at construction received
	 * "searchHeading2".
	 */
	public final void setToggleText(@NotNull TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		toggleText = textView;
	}

	public final void setToggleText2(@NotNull TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		toggleText2 = textView;
	}

}
