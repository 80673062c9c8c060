/*
 * Opens the boarding pass details screen by dispatching a navigation event to the shared app
 * store, naming the source and target screens, rather than by starting the screen directly.
 */
package app.boardingpass2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import model.BoardingPassDetails;

import base.HostActivity;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import app.store.AppStoreHolder;

import actions.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingPassNavigatorKt {
    public static final void openBoardingPassDetails(HostActivity hostActivity, ArrayList<BoardingPassDetails> arrayList) {
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        // The event holds the activity only through a weak reference, and the list travels in a
        // bundle under the key boardingPassData; the list itself is not null-checked.
        AppStoreHolder.getStore().dispatch(new NavigationEvent("BOARDING_PASS_FRAGMENT", "BOARDING_PASS_DETAILS", new WeakReference<HostActivity>(hostActivity), BundleKt.bundleOf(TuplesKt.to("boardingPassData", arrayList))));
    }
}
