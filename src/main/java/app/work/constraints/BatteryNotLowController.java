/*
 * Links works flagged requiresBatteryNotLow to BatteryNotLowTracker and holds them back whenever
 * the tracked state is false, after a low-battery broadcast or a starting level at or below 15%.
 */
package app.work.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;

/** Work that needs the battery not low. */
public class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(new BatteryNotLowTracker(context, taskExecutor));
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresBatteryNotLow;
    }

    @Override
    protected boolean isConstrainedBy(Boolean state) {
        return !state;
    }
}
