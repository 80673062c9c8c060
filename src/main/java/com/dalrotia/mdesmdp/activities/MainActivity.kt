package com.dalrotia.mdesmdp.activities

import actions.NavigationEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.profile2.Navigator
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
        // A tab's screen on top, opened or come back to, shows the bar that a details screen hid, with its tab checked.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                val tab = TAB_SCREENS[f.tag] ?: return
                binding.bottomBar.visibility = View.VISIBLE
                binding.bottomBar.menu.findItem(tab).isChecked = true
            }
        }, false)
        if (savedInstanceState == null) openDestination(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openDestination(intent)
    }

    /** Opens the tab that the intent's destination belongs to (home when it names none), with its extras. */
    private fun openDestination(intent: Intent) {
        val destination = intent.getStringExtra("intent_key_destination")
        val tab = when (destination) {
            "SEARCH", "SEARCH_PAGE", "BOOKFLIGHT" -> R.id.tabBook
            "MYTRIPS", "RETRIEVE" -> R.id.tabTrips
            "BOARDINGPASS" -> R.id.tabBoardingPass
            else -> R.id.tabHome
        }
        // The boarding pass opens over Home, as from the Home tab, so back leads to Home.
        if (tab == R.id.tabBoardingPass) AppStoreHolder.getAppStore().dispatch(NavigationEvent("MAIN_ACTIVITY", "HOME", WeakReference(this)))
        AppStoreHolder.getAppStore().dispatch(NavigationEvent("MAIN_ACTIVITY", tabDestination(tab)!!, WeakReference(this), intent.extras))
        // A screen of its own (no tab) opens over the tab, with back leading to it.
        if (tab == R.id.tabHome && destination != null && destination != "HOME") {
            Navigator(this).openScreen(intent.getStringExtra("intent_key_destination_source") ?: "MAIN_ACTIVITY", intent.extras, destination, false)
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

    companion object {
        /** The screens the tabs open (Navigator tags them with their destination). */
        private val TAB_SCREENS = mapOf("HOME" to R.id.tabHome, "BOOKFLIGHT" to R.id.tabBook, "RETRIEVE" to R.id.tabTrips, "BOARDINGPASS" to R.id.tabBoardingPass, "VIEW_PROFILE" to R.id.tabProfile)
    }
}
