/*
 * Links works flagged requiresCharging to BatteryChargingTracker and holds them back whenever the
 * tracked state is false, meaning the device is neither charging nor reported full.
 */
package app.work.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;

/** Work that needs the device charging. */
public class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super(new BatteryChargingTracker(context, taskExecutor));
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresCharging;
    }

    @Override
    protected boolean isConstrainedBy(Boolean state) {
        return !state;
    }
}
