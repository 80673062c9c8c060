/*
 * Fills a tab layout with one tab per trip type, each labelled with the remote-config text for its
 * code and tagged with the type. setup can be called again: it first drops the old listeners and
 * tabs. It then adds the new tabs and a listener that passes the picked tab's type to
 * onTabSelected.
 */
package com.dalrotia.mdp.uikit.tabview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.search.model.TripType
import com.google.android.material.tabs.TabLayout
import config.RemoteConfig

/**
 * The trip-type tabs of the search page (texts `tx_merciapps_trip_<code>`); a tab that is not
 * disabled tells [onTabSelected] when it is picked.
 */
class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val tabLayout = TabLayout(context)
    var onTabSelected: ((TripType) -> Unit)? = null

    init {
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setup(tripTypes: List<TripType>) {
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        tripTypes.forEach { type ->
            val tab = tabLayout.newTab().setText(RemoteConfig.getTranslation("tx_merciapps_trip_" + type.code)).setTag(type)
            tabLayout.addTab(tab)
            // A disabled tab's view ignores taps, so the user cannot pick that tab.
            tab.view.isEnabled = !type.isDisabled
        }
        // Added after the tabs, so the automatic selection of the first tab added is not reported.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast holds because setup tags every tab with its TripType.
                onTabSelected?.invoke(tab.tag as TripType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
