package calendar.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Completion action for clearing stored low fares (on close, dismiss, one-way request and a failed newest request); it runs nothing.
 */
public final class ClearLowFareOnCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearLowFareOnCloseAction INSTANCE = new ClearLowFareOnCloseAction();

    ClearLowFareOnCloseAction() {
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
