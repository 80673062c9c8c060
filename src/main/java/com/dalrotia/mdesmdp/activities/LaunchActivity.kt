/*
 * Starts MainActivity without extras, then finishes, so back from MainActivity does not return to
 * this screen.
 */
package com.dalrotia.mdesmdp.activities

import android.content.Intent
import android.os.Bundle
import app.ui.ImmersiveActivity

/** The launcher: opens MainActivity and closes. */
class LaunchActivity : ImmersiveActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
