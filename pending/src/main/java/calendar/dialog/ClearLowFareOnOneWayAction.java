package calendar.dialog;

import lk.x_2;

import xk.a_2;

import yk.l_2;

/**
 * Completion action for clearing stored low fares before a one-way request; it runs nothing.
 */
final class ClearLowFareOnOneWayAction extends l_2 implements a_2 {
    public static final ClearLowFareOnOneWayAction INSTANCE = new ClearLowFareOnOneWayAction();

    ClearLowFareOnOneWayAction() {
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
