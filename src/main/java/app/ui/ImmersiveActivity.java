/*
 * Base activity that wraps its context through LocaleContextFactory before attaching it and, once
 * created, lays its window out behind the system bars.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import base.HostActivity;
import app.helpers.LocaleContextFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImmersiveActivity extends HostActivity {

    /**
     * On API level R exactly, the window is told not to fit system windows; every other level,
     * older or newer, sets system UI visibility flags on the decor view instead.
     */
    private final void applyImmersiveMode() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            this.getWindow().setDecorFitsSystemWindows(false);
        } else {
            Window window = this.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            // Lays out behind the system bars, keeping the light status bar flag (8192) when it is set
            if ((decorView.getSystemUiVisibility() & 8192) == 0) {
                window = this.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                decorView.setSystemUiVisibility(1280);
            } else {
                window = this.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                // 9472 is 1280 plus 8192, so the same layout flags are set while the light status
                // bar bit that was already present is kept.
                decorView.setSystemUiVisibility(9472);
            }
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The wrapped context is handed to super, so everything the activity builds from its base
        // context uses the wrapped one.
        super.attachBaseContext(LocaleContextFactory.Wrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation, so the layout flags are applied again each
        // time.
        this.applyImmersiveMode();
    }
}
