package com.dalrotia.mdp.uikit.pagination

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The strip that holds a multi-page form's step indicator; screens colour it. */
open class PaginationSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
