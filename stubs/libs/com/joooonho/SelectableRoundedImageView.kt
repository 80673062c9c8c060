package com.joooonho

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Stand-in for com.joooonho:selectableroundedimageview (an ImageView with rounded corners), which no
 * registry here serves: a plain ImageView, as the callers only set its image.
 */
open class SelectableRoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
