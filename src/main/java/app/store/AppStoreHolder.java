package app.store;

import app.events.AppEventSource;
import app.state.AppEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AppStoreHolder {
    public static AppEventSource<AppEvent> appStore;

    /**
     * Throws UninitializedPropertyAccessException until setAppStore has run; the trailing return
     * null is never reached.
     */
    public static final AppEventSource<AppEvent> getAppStore() {
        AppEventSource<AppEvent> appEventSource = appStore;
        if (appEventSource != null) {
            return appEventSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appStore");
        return null;
    }

    public static final void setAppStore(AppEventSource<AppEvent> appEventSource) {
        Intrinsics.checkNotNullParameter(appEventSource, "<set-?>");
        appStore = appEventSource;
    }
}
