package com.bridavia.ebtframework.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.flow.FlowHost

/**
 * The bag-tag registration flow: its navigation graph starts at RegisterEbtFragment. Opened by the
 * bag-tag SDK session with the boarding passes' BCBP data in its intent.
 */
class BridaviaRegisterEbtActivity : AppCompatActivity(), FlowHost {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_ebt)
    }

    override fun closeFlow() = finish()

    fun closeFramework() = closeFlow()
}
