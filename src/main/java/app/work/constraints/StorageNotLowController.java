/*
 * Links works flagged requiresStorageNotLow to StorageNotLowTracker and holds them back while the
 * tracked state is false, that is after a storage-low broadcast.
 */
package app.work.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;

/** Work that needs storage not low. */
public class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super(new StorageNotLowTracker(context, taskExecutor));
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresStorageNotLow;
    }

    @Override
    protected boolean isConstrainedBy(Boolean state) {
        return !state;
    }
}
