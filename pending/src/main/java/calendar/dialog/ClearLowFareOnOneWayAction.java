/*
 * A Kotlin no-argument function whose invoke calls an empty run() and then returns Unit, shared
 * through the single INSTANCE as a completion callback that performs no work.
 */
package calendar.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ClearLowFareOnOneWayAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearLowFareOnOneWayAction INSTANCE = new ClearLowFareOnOneWayAction();

    ClearLowFareOnOneWayAction() {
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
