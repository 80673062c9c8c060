package com.dalrotia.mdesmdp.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.R
import app.session.SessionActivity
import com.dalrotia.mdesmdp.databinding.ActivityMainBinding

/** The main screen: one container for the screens and the bottom bar of tabs. */
class MainActivity : SessionActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** After a logout: back to the first screen with the bottom bar shown. */
    fun resetAfterLogout() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        binding.bottomBar.visibility = View.VISIBLE
        binding.bottomBar.selectedItemId = R.id.tabHome
    }
}
