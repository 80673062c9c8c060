package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.work.constraints.BatteryChargingController;
import app.work.constraints.BatteryNotLowController;
import app.work.constraints.ConstraintController;
import app.work.constraints.NetworkConnectedController;
import app.work.constraints.NetworkMeteredController;
import app.work.constraints.NetworkNotRoamingController;
import app.work.constraints.NetworkUnmeteredController;
import app.work.constraints.StorageNotLowController;
import app.work.executor.TaskExecutor;
import app.work.logger.WorkLogger;
import app.work.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates all the {@link ConstraintController}s and serves as a delegate for
 * {@link ConstraintController.ConstraintListener}.
 */

public class WorkConstraintsTracker implements ConstraintController.ConstraintListener {

    private static final String TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker");

    private final WorkConstraintsCallback mCallback;
    private final ConstraintController[] mConstraintControllers;
    private final Object mLock;

    /**
     * None of the controllers gets this tracker as delegate here; events reach it only after
     * replaceAll sets the delegates.
     */
    public WorkConstraintsTracker(@NonNull Context context,
                                  @NonNull TaskExecutor taskExecutor,
                                  @Nullable WorkConstraintsCallback callback) {
        // Make application-context-aware constraint trackers.
        Context appContext = context.getApplicationContext();
        mCallback = callback;
        // Array order is the check order in areConstraintsMet, so it decides which controller the
        // log names when several block the same work.
        mConstraintControllers = new ConstraintController[] {
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
        };

        mLock = new Object();
    }

    /**
     * One controller reporting its constraint met says nothing of the others, so each id is
     * rechecked against all of them. The callback runs even when the filtered list is empty. It
     * runs while mLock is held, so it must not wait on a thread that calls into this tracker.
     */
    @Override
    public void onAllConstraintsMet(@NonNull List<String> workSpecIds) {
        synchronized (mLock) {
            List<String> constrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                final boolean isConstrained = areConstraintsMet(workSpecId);
                if (isConstrained) {
                    WorkLogger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    constrainedWorkSpecIds.add(workSpecId);
                }

            }
            WorkConstraintsCallback callback = mCallback;
            if (callback != null) {
                callback.onAllConstraintsMet(constrainedWorkSpecIds);
            }
        }
    }

    /**
     * One unmet constraint is enough to block work, so ids are forwarded unfiltered; with no
     * callback the event is dropped.
     */
    @Override
    public void onAllConstraintsNotMet(@NonNull List<String> workSpecIds) {
        synchronized (mLock) {
            WorkConstraintsCallback callback = mCallback;
            if (callback != null) {
                callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * Determines if all the constraints for the provided {@code workSpecId} are met.
     *
     * @param workSpecId The id of the work
     * @return {@code true} if all of the constraints are met for the given workSpecId.
     */
    public boolean areConstraintsMet(@NonNull String workSpecId) {
        // Work counts as met only when no controller reports it constrained; the first blocking
        // controller ends the loop.
        synchronized (mLock) {
            for (ConstraintController constraintController : mConstraintControllers) {
                if (constraintController.isConstrained(workSpecId)) {
                    WorkLogger.get().debug(TAG, String.format("Work %s constrained by %s",
                            workSpecId, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Replace the constraints being tracked with {@code workSpecs}. To replace constraints, this
     * method:
     *
     * <ol>
     * <li>Clears the old delegates from all the trackers (so events are not processed any more).</li>
     * <li>Replaces all the listening work ids to the trackers with new ones in the new
     * {@code workSpecs}.</li>
     * <li>Restores the delegates on all trackers.</li>
     * </ol>
     *
     * @param workConstraints An {@link Iterable} of {@link WorkSpec}s to listen to
     */
    public void replaceAll(@NonNull Iterable<WorkSpec> workConstraints) {
        // The same Iterable is walked once per controller, seven times in all, so it must yield
        // the same WorkSpecs on every pass.
        synchronized (mLock) {
            // 1.) Remove delegates
            for (ConstraintController constraintController : mConstraintControllers) {
                constraintController.setDelegate(null);
            }

            // 2.) Replace work ids.
            for (ConstraintController constraintController : mConstraintControllers) {
                constraintController.replace(workConstraints);
            }

            // 3.) Restore delegates
            for (ConstraintController constraintController : mConstraintControllers) {
                constraintController.setDelegate(this);
            }
        }
    }

    /**
     * Resets all the trackers managed by this class.
     */
    public void reset() {
        // Runs under mLock so no check or callback interleaves with the reset.
        synchronized (mLock) {
            for (ConstraintController constraintController : mConstraintControllers) {
                constraintController.reset();
            }
        }
    }
}
