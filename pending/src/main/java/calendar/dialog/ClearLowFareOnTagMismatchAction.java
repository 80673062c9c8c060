/*
 * A Kotlin no-argument function that does nothing when invoked: invoke calls the empty run() and
 * returns Unit, with one shared INSTANCE usable wherever a completion callback is needed.
 */
package calendar.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ClearLowFareOnTagMismatchAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearLowFareOnTagMismatchAction INSTANCE = new ClearLowFareOnTagMismatchAction();

    ClearLowFareOnTagMismatchAction() {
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
