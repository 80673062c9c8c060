/*
 * Holds one process-wide Store of AppEvent. setAppStore must run before getAppStore or getStore,
 * which is an alias of it; reading earlier throws an UninitializedPropertyAccessException.
 */
package app.store;

import org.rekotlin.Store;
import app.state.AppEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AppStoreHolder {
    public static Store<AppEvent> appStore;

    public static final Store<AppEvent> getAppStore() {
        Store<AppEvent> appEventSource = appStore;
        if (appEventSource != null) {
            return appEventSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appStore");
        // The call above always throws, so this line is never reached.
        return null;
    }

    public static final Store<AppEvent> getStore() {
        return getAppStore();
    }

    public static final void setAppStore(Store<AppEvent> appEventSource) {
        Intrinsics.checkNotNullParameter(appEventSource, "<set-?>");
        appStore = appEventSource;
    }
}
