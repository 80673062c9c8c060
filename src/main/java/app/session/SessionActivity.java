/*
 * Base activity that copies the application's locale settings into its own resources on creation
 * and records a time whenever it starts or stops. The start time goes through
 * JsonUtils.saveLastActive; the stop time is written to shared preferences under
 * session_pause_timestamp.
 */
package app.session;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import base.HostActivity;

import prefs.PreferencesHolder;

import c3.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public class SessionActivity extends HostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        applyLocale();
    }

    @Override
    protected void onStart() {
        super.onStart();
        JsonUtils.saveLastActive(System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences.Editor editor = PreferencesHolder.INSTANCE.getPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong("session_pause_timestamp", System.currentTimeMillis());
        // apply writes asynchronously and reports no failure.
        editor.apply();
    }

    // Uses the application's locale configuration for this activity's resources.
    private final void applyLocale() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and later hold a locale list; older versions hold a single locale field.
            getResources().getConfiguration().setLocales(getApplicationContext().getResources().getConfiguration().getLocales());
        } else {
            getResources().getConfiguration().locale = getApplicationContext().getResources().getConfiguration().locale;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();
    }
}
