/*
 * Switch subclass, styled "searchContent" on creation, that recolours its thumb and track whenever
 * setChecked runs: theme defaults when off, and the first configured secondary colour when on.
 */
package com.dalrotia.mdp.uiKitCommon.toggleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import theme.ColorResolver;
import styling.ViewStyler;

import res.ThemeIds;

public final class ToggleView extends Switch {
	public ToggleView(@NotNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		ViewStyler.applyStyle(this, "searchContent");
	}

	/**
	 * Both colours start at the theme defaults, so a checked switch keeps them when no secondary
	 * colour is configured; an entry Color.parseColor cannot parse throws
	 * IllegalArgumentException.
	 */
	private final void updateColors(boolean isChecked) {
		int thumbColor = ContextCompat.getColor(this.getContext(), ThemeIds.switchThumbDefault);
		int trackColor = ContextCompat.getColor(this.getContext(), ThemeIds.switchTrackDefault);
		// when checked, thumb and track both take the configured secondary colour
		if (isChecked) {
			List<String> secColor = ColorResolver.INSTANCE.getColors("secondaryColor");
			if (!secColor.isEmpty()) {
				thumbColor = Color.parseColor(secColor.get(0));
				trackColor = thumbColor;
			}
		}
		// MULTIPLY tints each drawable's own pixels. If the thumb drawable is null, the
		// NullPointerException is logged and the track is left untinted too.
		try {
			Drawable thumbDrawable = this.getThumbDrawable();
			thumbDrawable.setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY);
			Drawable trackDrawable = this.getTrackDrawable();
			trackDrawable.setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY);
		} catch (NullPointerException npe) {
			Log.e("ToggleView", "thumb drawable not available");
		}

	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		this.updateColors(checked);
	}
}
