/*
 * Inflates the activity_main layout without a parent and looks up its container and bottom bar
 * once, so the activity reaches them as typed fields; getRoot and the root field give the same
 * view.
 */
package com.dalrotia.mdesmdp.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final BottomNavigationView bottomBar;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.bottomBar = root.findViewById(R.id.bottomBar);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout's root must be a LinearLayout, or this cast fails.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
