package calendar.dialog;

import lk.x_2;

import xk.a_2;

import yk.l_2;

/**
 * Completion action for clearing stored low fares after the newest request fails; it runs nothing.
 */
final class ClearLowFareOnTagMismatchAction extends l_2 implements a_2 {
    public static final ClearLowFareOnTagMismatchAction INSTANCE = new ClearLowFareOnTagMismatchAction();

    ClearLowFareOnTagMismatchAction() {
        super(0);
    }

    @Override
    public Object e() {
        invoke();
        return x_2.a;
    }

    public final void invoke() {
    }
}
