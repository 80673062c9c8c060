/*
 * A Kotlin no-argument function whose invoke calls run(), which does nothing, and returns Unit;
 * the one shared INSTANCE serves as a do-nothing completion callback.
 */
package calendar.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ClearLowFareOnDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearLowFareOnDismissAction INSTANCE = new ClearLowFareOnDismissAction();

    ClearLowFareOnDismissAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
