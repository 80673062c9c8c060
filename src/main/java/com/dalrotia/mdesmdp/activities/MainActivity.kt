package com.dalrotia.mdesmdp.activities

import actions.NavigationEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.R
import app.session.SessionActivity
import app.store.AppStoreHolder
import com.dalrotia.mdesmdp.databinding.ActivityMainBinding
import java.lang.ref.WeakReference

/** The main screen: one container for the screens and the bottom bar of tabs. */
class MainActivity : SessionActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.setOnNavigationItemSelectedListener { item ->
            tabDestination(item.itemId)?.let {
                AppStoreHolder.getAppStore().dispatch(NavigationEvent("BOTTOM_BAR", it, WeakReference(this)))
            }
            true
        }
    }

    private fun tabDestination(tab: Int): String? = when (tab) {
        R.id.tabHome -> "HOME"
        R.id.tabBook -> "SEARCH_PAGE"
        R.id.tabTrips -> "MYTRIPS"
        R.id.tabBoardingPass -> "BOARDINGPASS"
        R.id.tabProfile -> "PROFILE_CLICK"
        else -> null
    }

    /** After a logout: back to the first screen with the bottom bar shown. */
    fun resetAfterLogout() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        binding.bottomBar.visibility = View.VISIBLE
        binding.bottomBar.selectedItemId = R.id.tabHome
    }
}
