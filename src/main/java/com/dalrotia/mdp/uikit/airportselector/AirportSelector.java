/*
 * Departure/arrival picker: a ConstraintLayout that inflates two airport containers, a swap icon
 * and dividers, then styles and labels them with translated text. Taps are reported through the
 * AirportSelectorContract callbacks, and a container tap passes the selector and -1. Tapping the
 * swap icon slides the containers via AnimationUtils.slideSwap and may also rotate the icon.
 * SwapCallback and RotateCallback call back into onSwapFinished and onRotateFinished when each
 * animation ends. After a slide, the departure and arrival references are exchanged, the listeners
 * are rebound and onViewsSwapped fires, so the fields always name the views in their current role.
 */
package com.dalrotia.mdp.uikit.airportselector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.DimensionUtils;
import app.text.TextConversionsKt;
import app.text.ViewExtensionsKt;

import c3.AnimationUtils;

import config.RemoteConfig;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import styling.ViewStyler;

import theme.ColorResolver;

import u3.AirportSelectorBinding;

import u9.AirportSelectorContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AirportSelector extends ConstraintLayout implements AirportSelectorContract {
	@NotNull
	private AirportSelectorBinding binding;
	/**
	 * Lateinit-style view references: each getter throws UninitializedPropertyAccessException
	 * while its field is null, so the constructor must assign them before any getter, click
	 * binding or swap runs.
	 */
	@NotNull
	public ConstraintLayout departureContainer;
	@NotNull
	public ConstraintLayout arrivalContainer;
	@NotNull
	public TextView departureAirportCity;
	@NotNull
	public TextView departureAirportCode;
	@NotNull
	public ImageView departureAirportIcon;
	@NotNull
	public View departureAirportDivider;
	@NotNull
	public View arrivalAirportDivider;
	@NotNull
	public ImageView switchIcon;
	@NotNull
	public TextView arrivalAirportCity;
	@NotNull
	public TextView arrivalAirportCode;
	@NotNull
	public ImageView arrivalAirportIcon;
	/**
	 * Called with this selector and -1 when the container currently in the departure role is
	 * tapped; when null, taps are ignored.
	 */
	@Nullable
	private Function2<? super AirportSelectorContract, ? super Integer, Unit> onDepartureSelected;
	@Nullable
	private Function2<? super AirportSelectorContract, ? super Integer, Unit> onArrivalSelected;
	/**
	 * Fired after every completed slide swap, once the field references have been exchanged and
	 * the click listeners rebound.
	 */
	@Nullable
	private Function0<Unit> onViewsSwapped;
	private boolean multiCityType;
	/**
	 * When false, swaps still slide the containers but the swap icon does not rotate.
	 */
	private boolean rotateSwapIcon;
	/**
	 * False until the first swap and flipped by each performSwap; it picks the icon drawables and
	 * the argument order for slideSwap.
	 */
	private boolean swapStatus;
	/**
	 * True while the icon rotation runs; set in animateSwapIcon and cleared only by
	 * onRotateFinished.
	 */
	private boolean swapInProgress;
	/**
	 * True while a slide swap runs; set in onSwapClicked and cleared only by onSwapFinished, so
	 * taps in between are dropped.
	 */
	private boolean slideInProgress;
	/**
	 * Passed unchanged to both the slide and the rotate animations; the constructor sets it to
	 * 500.
	 */
	private long animationDuration;

	@NotNull
	public final AirportSelectorBinding getBinding() {
		return this.binding;
	}

	public final void setBinding(@NotNull AirportSelectorBinding viewBinding) {
		Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
		this.binding = viewBinding;
	}

	@NotNull
	public ConstraintLayout getDepartureContainer() {
		// Kotlin lateinit pattern: the null branch always throws, so the return null after it is
		// never reached.
		ConstraintLayout container = this.departureContainer;
		if (container != null) {
			return container;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("departureContainer");
			return null;
		}
	}

	public void setDepartureContainer(@NotNull ConstraintLayout container) {
		Intrinsics.checkNotNullParameter(container, "<set-?>");
		this.departureContainer = container;
	}

	@Override
	@NotNull
	public ConstraintLayout getArrivalContainer() {
		ConstraintLayout container = this.arrivalContainer;
		if (container != null) {
			return container;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("arrivalContainer");
			return null;
		}
	}

	public void setArrivalContainer(@NotNull ConstraintLayout container) {
		Intrinsics.checkNotNullParameter(container, "<set-?>");
		this.arrivalContainer = container;
	}

	@Override
	@NotNull
	public TextView getDepartureAirportCity() {
		TextView textView = this.departureAirportCity;
		if (textView != null) {
			return textView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("departureAirportCity");
			return null;
		}
	}

	public void setDepartureAirportCity(@NotNull TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.departureAirportCity = textView;
	}

	@Override
	@NotNull
	public TextView getDepartureAirportCode() {
		TextView textView = this.departureAirportCode;
		if (textView != null) {
			return textView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("departureAirportCode");
			return null;
		}
	}

	public void setDepartureAirportCode(@NotNull TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.departureAirportCode = textView;
	}

	@NotNull
	public ImageView getDepartureAirportIcon() {
		ImageView imageView = this.departureAirportIcon;
		if (imageView != null) {
			return imageView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("departureAirportIcon");
			return null;
		}
	}

	public void setDepartureAirportIcon(@NotNull ImageView imageView) {
		Intrinsics.checkNotNullParameter(imageView, "<set-?>");
		this.departureAirportIcon = imageView;
	}

	@NotNull
	public View getDepartureAirportDivider() {
		View divider = this.departureAirportDivider;
		if (divider != null) {
			return divider;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("departureAirportDivider");
			return null;
		}
	}

	public void setDepartureAirportDivider(@NotNull View divider) {
		Intrinsics.checkNotNullParameter(divider, "<set-?>");
		this.departureAirportDivider = divider;
	}

	@NotNull
	public View getArrivalAirportDivider() {
		View divider = this.arrivalAirportDivider;
		if (divider != null) {
			return divider;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportDivider");
			return null;
		}
	}

	public void setArrivalAirportDivider(@NotNull View divider) {
		Intrinsics.checkNotNullParameter(divider, "<set-?>");
		this.arrivalAirportDivider = divider;
	}

	@Override
	@NotNull
	public ImageView getSwitchIcon() {
		ImageView imageView = this.switchIcon;
		if (imageView != null) {
			return imageView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("switchIcon");
			return null;
		}
	}

	public void setSwitchIcon(@NotNull ImageView imageView) {
		Intrinsics.checkNotNullParameter(imageView, "<set-?>");
		this.switchIcon = imageView;
	}

	@Override
	@NotNull
	public TextView getArrivalAirportCity() {
		TextView textView = this.arrivalAirportCity;
		if (textView != null) {
			return textView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportCity");
			return null;
		}
	}

	public void setArrivalAirportCity(@NotNull TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.arrivalAirportCity = textView;
	}

	@Override
	@NotNull
	public TextView getArrivalAirportCode() {
		TextView textView = this.arrivalAirportCode;
		if (textView != null) {
			return textView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportCode");
			return null;
		}
	}

	public void setArrivalAirportCode(@NotNull TextView textView) {
		Intrinsics.checkNotNullParameter(textView, "<set-?>");
		this.arrivalAirportCode = textView;
	}

	@NotNull
	public ImageView getArrivalAirportIcon() {
		ImageView imageView = this.arrivalAirportIcon;
		if (imageView != null) {
			return imageView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportIcon");
			return null;
		}
	}

	public void setArrivalAirportIcon(@NotNull ImageView imageView) {
		Intrinsics.checkNotNullParameter(imageView, "<set-?>");
		this.arrivalAirportIcon = imageView;
	}

	@Nullable
	public Function2<AirportSelectorContract, Integer, Unit> getOnDepartureSelected() {
		// Unchecked cast that narrows the stored wildcard type; the stored function itself is
		// returned as is.
		return (Function2<AirportSelectorContract, Integer, Unit>) this.onDepartureSelected;
	}

	@Override
	public void setOnDepartureSelected(@Nullable Function2<? super AirportSelectorContract, ? super Integer, Unit> listener) {
		this.onDepartureSelected = listener;
	}

	@Nullable
	public Function2<AirportSelectorContract, Integer, Unit> getOnArrivalSelected() {
		return (Function2<AirportSelectorContract, Integer, Unit>) this.onArrivalSelected;
	}

	@Override
	public void setOnArrivalSelected(@Nullable Function2<? super AirportSelectorContract, ? super Integer, Unit> listener) {
		this.onArrivalSelected = listener;
	}

	@Nullable
	public Function0<Unit> getOnViewsSwapped() {
		return this.onViewsSwapped;
	}

	@Override
	public void setOnViewsSwapped(@Nullable Function0<Unit> listener) {
		this.onViewsSwapped = listener;
	}

	@Override
	public boolean isMultiCityType() {
		return this.multiCityType;
	}

	public void setMultiCityType(boolean type) {
		this.multiCityType = type;
	}

	public boolean getRotateSwapIcon() {
		return this.rotateSwapIcon;
	}

	public void setRotateSwapIcon(boolean rotate) {
		this.rotateSwapIcon = rotate;
	}

	public boolean getSwapStatus() {
		return this.swapStatus;
	}

	public void setSwapStatus(boolean didSwapAirports) {
		this.swapStatus = didSwapAirports;
	}

	public final long getAnimationDuration() {
		return this.animationDuration;
	}

	public final void setAnimationDuration(long duration) {
		this.animationDuration = duration;
	}

	/**
	 * Passes both airport icons to mirrorIfRtl with this view's context; it runs once from the
	 * constructor, after the icons are assigned.
	 */
	private final void updateIconDirections() {
		ImageView icon = this.getDepartureAirportIcon();
		Context context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		ViewExtensionsKt.mirrorIfRtl(icon, context);
		icon = this.getArrivalAirportIcon();
		context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		ViewExtensionsKt.mirrorIfRtl(icon, context);
	}

	private final void clearAnimating() {
		this.swapInProgress = false;
	}

	/**
	 * Exchanges only the container, city and code references; the icons and dividers keep their
	 * fields. The listeners must then be rebound, because each container's listener was chosen by
	 * its old role: without setupClickListeners, tapping the container now in the departure slot
	 * would still fire onArrivalSelected. onViewsSwapped runs last so that it sees the new roles.
	 */
	private final void swapAirports() {
		ConstraintLayout tempConstraint = this.getArrivalContainer();
		this.setArrivalContainer(this.getDepartureContainer());
		this.setDepartureContainer(tempConstraint);
		TextView tempTextView = this.getArrivalAirportCity();
		this.setArrivalAirportCity(this.getDepartureAirportCity());
		this.setDepartureAirportCity(tempTextView);
		tempTextView = this.getArrivalAirportCode();
		this.setArrivalAirportCode(this.getDepartureAirportCode());
		this.setDepartureAirportCode(tempTextView);
		this.setupClickListeners();
		Function0<Unit> swappedListener = this.getOnViewsSwapped();
		if (swappedListener != null) {
			swappedListener.invoke();
		}

	}

	/**
	 * Starts a rotation only when none is running and rotation is enabled. With rotateSwapIcon
	 * false, swapInProgress is never set, so this guard stays open.
	 */
	private final void animateSwapIcon() {
		// ignore presses while a rotation is still running
		if (!this.swapInProgress) {
			if (this.getRotateSwapIcon()) {
				this.swapInProgress = true;
				// RotateCallback carries this selector to onRotateFinished, which clears
				// swapInProgress when the rotation ends.
				AnimationUtils.rotate(this.getSwitchIcon(), 180.0F, this.animationDuration, new RotateCallback(this));
			}
		}

	}

	/**
	 * Replaces any earlier listeners on both containers. The lambdas read the callback fields at
	 * tap time, so callbacks set later still take effect.
	 */
	private final void setupClickListeners() {
		this.getDepartureContainer().setOnClickListener(view -> onDepartureContainerClicked(this, view));
		this.getArrivalContainer().setOnClickListener(view -> onArrivalContainerClicked(this, view));
	}

	private static void onDepartureContainerClicked(AirportSelector selector, View view) {
		Intrinsics.checkNotNullParameter(selector, "this$0");
		Function2<AirportSelectorContract, Integer, Unit> listener = selector.getOnDepartureSelected();
		if (listener != null) {
			// -1 is passed as the integer argument for every container tap.
			listener.invoke(selector, -1);
		}

	}

	private static void onArrivalContainerClicked(AirportSelector selector, View view) {
		Intrinsics.checkNotNullParameter(selector, "this$0");
		Function2<AirportSelectorContract, Integer, Unit> listener = selector.getOnArrivalSelected();
		if (listener != null) {
			listener.invoke(selector, -1);
		}

	}

	/**
	 * Bound once in the constructor to the swap icon; that reference is never exchanged, so it
	 * needs no rebinding.
	 */
	private static void onSwitchIconClicked(AirportSelector selector, View view) {
		Intrinsics.checkNotNullParameter(selector, "this$0");
		selector.onSwapClicked();
	}

	/**
	 * Order matters: slideInProgress is set before performSwap starts the slide, so a second tap
	 * during the animation returns early. The rotation is attempted separately and may be skipped
	 * by its own guard.
	 */
	private final void onSwapClicked() {
		if (this.slideInProgress) {
			return;
		}
		this.slideInProgress = true;
		this.performSwap();
		this.animateSwapIcon();
	}

	/**
	 * Worked case: on the first swap swapStatus is false, so the departure icon shows img_arrival,
	 * the arrival icon shows img_departure, and slideSwap gets (departure, arrival). swapStatus
	 * then becomes true, and the next swap restores the drawables and reverses the container
	 * arguments. The field exchange itself waits for SwapCallback.
	 */
	private final void performSwap() {
		Context context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		Drawable departDrawable = TextConversionsKt.loadDrawableResource("img_departure", context);
		context = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		Drawable arrivalDrawable = TextConversionsKt.loadDrawableResource("img_arrival", context);
		if (this.getSwapStatus()) {
			this.getDepartureAirportIcon().setImageDrawable(departDrawable);
			this.getArrivalAirportIcon().setImageDrawable(arrivalDrawable);
			AnimationUtils.slideSwap(this.getArrivalContainer(), this.getDepartureContainer(), this.animationDuration, new SwapCallback(this));
		} else {
			this.getDepartureAirportIcon().setImageDrawable(arrivalDrawable);
			this.getArrivalAirportIcon().setImageDrawable(departDrawable);
			AnimationUtils.slideSwap(this.getDepartureContainer(), this.getArrivalContainer(), this.animationDuration, new SwapCallback(this));
		}

		// Flipped when the slide starts, not when it finishes, so it tracks the requested state
		// even while the animation is running.
		this.setSwapStatus(!this.getSwapStatus());
	}

	/**
	 * Scalar defaults are set first. Each view is stored from the binding before its getter is
	 * used, since the getters throw on unset fields.
	 */
	public AirportSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.rotateSwapIcon = true;
		this.animationDuration = 500L;
		AirportSelectorBinding inflated = AirportSelectorBinding.inflate(LayoutInflater.from(context), this, true);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
		this.binding = inflated;
		ConstraintLayout container = this.binding.departureContainer;
		Intrinsics.checkNotNullExpressionValue(container, "binding.departureContainer");
		this.setDepartureContainer(container);
		TextView textView = this.binding.depAirportCode;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.depAirportCode");
		this.setDepartureAirportCode(textView);
		ViewStyler.applyStyleWithContext(this.getDepartureAirportCode(), "searchHeading1", context);
		textView = this.getDepartureAirportCode();
		RemoteConfig.Translator translator = RemoteConfig.INSTANCE;
		// The departure code starts with the translated "tx_merciapps_departure" text and the city
		// with "tx_merciapps_select"; the arrival side uses "tx_merciapps_return" and the same
		// select text.
		textView.setText(translator.translate("tx_merciapps_departure"));
		textView = this.binding.depAirportCity;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.depAirportCity");
		this.setDepartureAirportCity(textView);
		ViewStyler.applyStyleWithContext(this.getDepartureAirportCity(), "searchContent1", context);
		this.getDepartureAirportCity().setText(translator.translate("tx_merciapps_select"));
		ImageView imageView = this.binding.depAirportIcon;
		Intrinsics.checkNotNullExpressionValue(imageView, "binding.depAirportIcon");
		this.setDepartureAirportIcon(imageView);
		View divider = this.binding.depAirportDivider;
		Intrinsics.checkNotNullExpressionValue(divider, "binding.depAirportDivider");
		this.setDepartureAirportDivider(divider);
		// Both dividers take the resolved "divider2" colour; they are never swapped, so the colour
		// stays with its slot.
		this.getDepartureAirportDivider().setBackgroundColor(ColorResolver.resolveColor("divider2"));
		ImageView switchImage = this.binding.airportSwitch;
		Intrinsics.checkNotNullExpressionValue(switchImage, "binding.airportSwitch");
		this.setSwitchIcon(switchImage);
		container = this.binding.arrivalContainer;
		Intrinsics.checkNotNullExpressionValue(container, "binding.arrivalContainer");
		this.setArrivalContainer(container);
		textView = this.binding.arrAirportCode;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.arrAirportCode");
		this.setArrivalAirportCode(textView);
		ViewStyler.applyStyleWithContext(this.getArrivalAirportCode(), "searchHeading1", context);
		this.getArrivalAirportCode().setText(translator.translate("tx_merciapps_return"));
		textView = this.binding.arrAirportCity;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.arrAirportCity");
		this.setArrivalAirportCity(textView);
		ViewStyler.applyStyleWithContext(this.getArrivalAirportCity(), "searchContent1", context);
		this.getArrivalAirportCity().setText(translator.translate("tx_merciapps_select"));
		imageView = this.binding.arrAirportIcon;
		Intrinsics.checkNotNullExpressionValue(imageView, "binding.arrAirportIcon");
		this.setArrivalAirportIcon(imageView);
		divider = this.binding.arrAirportDivider;
		Intrinsics.checkNotNullExpressionValue(divider, "binding.arrAirportDivider");
		this.setArrivalAirportDivider(divider);
		this.getArrivalAirportDivider().setBackgroundColor(ColorResolver.resolveColor("divider2"));
		// Click handling is bound only after all views are stored, because setupClickListeners
		// reads both container getters.
		this.getSwitchIcon().setOnClickListener(view -> onSwitchIconClicked(this, view));
		this.setupClickListeners();
		this.updateIconDirections();
		// with route restrictions the swap button is hidden and the divider collapsed
		String routeRestrictionsString = RemoteConfig.INSTANCE.getValue("routeRestriction");
		if (TextConversionsKt.toBooleanFlag(routeRestrictionsString)) {
			this.getSwitchIcon().setVisibility(View.GONE);
			ViewGroup.LayoutParams layoutParams = this.getDepartureAirportDivider().getLayoutParams();
			layoutParams.width = (int)DimensionUtils.toPixels(0);
		}

	}

	/** Invoked when the swap icon rotation has finished. */
	public static final void onRotateFinished(@NotNull AirportSelector selector) {
		// Reached through RotateCallback; reopens the rotation guard so the next swap can rotate
		// the icon again.
		selector.clearAnimating();
	}

	/** Invoked when the container swap animation has finished. */
	public static final void onSwapFinished(@NotNull AirportSelector selector) {
		// Clears the slide guard first, then exchanges the role fields, so a later tap reads the
		// updated containers and swapStatus.
		selector.slideInProgress = false;
		selector.swapAirports();
	}
}
