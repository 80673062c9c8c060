package com.dalrotia.mdp.uikit.tabviewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.R
import com.google.android.material.tabs.TabLayout

/** Tabs over a pager of screens: one tab a page, titled. */
open class TabViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val tabLayout = TabLayout(context)
    // A fixed id: the pages, kept by the fragment manager while their screen is on the back stack,
    // go back into the pager of the screen's new view by this id.
    val viewPager = ViewPager(context).apply { id = R.id.tabViewPagerPages }

    init {
        orientation = VERTICAL
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        tabLayout.setupWithViewPager(viewPager)
    }

    /** Shows [pages] under [titles], the pages being child screens of [fragmentManager]'s host. */
    fun setup(fragmentManager: FragmentManager, titles: List<String>, pages: List<Fragment>) {
        viewPager.offscreenPageLimit = pages.size
        viewPager.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
    }
}
