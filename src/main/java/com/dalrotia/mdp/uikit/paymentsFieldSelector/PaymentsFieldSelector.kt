package com.dalrotia.mdp.uikit.paymentsFieldSelector

import android.content.Context
import android.util.AttributeSet
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector

/** A field selector for the payment card choice. */
open class PaymentsFieldSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FieldSelector(context, attrs)
