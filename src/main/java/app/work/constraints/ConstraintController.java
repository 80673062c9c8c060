package app.work.constraints;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.work.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches one constraint for the works that need it, and tells its delegate whether that
 * constraint is met for them each time the works, the delegate or the tracked state change.
 */
public abstract class ConstraintController<T> implements ConstraintTracker.Listener<T> {

    public interface ConstraintListener {
        void onAllConstraintsMet(@NonNull List<String> workSpecIds);

        void onAllConstraintsNotMet(@NonNull List<String> workSpecIds);
    }

    private final List<String> mMatchingWorkSpecIds = new ArrayList<>();
    private final ConstraintTracker<T> mTracker;
    private T mCurrentValue;
    private ConstraintListener mDelegate;

    protected ConstraintController(ConstraintTracker<T> tracker) {
        mTracker = tracker;
    }

    /** Whether the work needs this controller's constraint. */
    protected abstract boolean hasConstraint(@NonNull WorkSpec workSpec);

    /** Whether the tracked state keeps this constraint from being met. */
    protected abstract boolean isConstrainedBy(@NonNull T currentValue);

    public void setDelegate(@Nullable ConstraintListener delegate) {
        if (mDelegate != delegate) {
            mDelegate = delegate;
            updateDelegate();
        }
    }

    public void replace(@NonNull Iterable<WorkSpec> workSpecs) {
        mMatchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                mMatchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (mMatchingWorkSpecIds.isEmpty()) {
            mTracker.removeListener(this);
        } else {
            mTracker.addListener(this);
        }
        updateDelegate();
    }

    public void reset() {
        if (!mMatchingWorkSpecIds.isEmpty()) {
            mMatchingWorkSpecIds.clear();
            mTracker.removeListener(this);
        }
    }

    /** True when the work needs this constraint and the tracked state does not meet it. */
    public boolean isConstrained(@NonNull String workSpecId) {
        return mCurrentValue != null && isConstrainedBy(mCurrentValue) && mMatchingWorkSpecIds.contains(workSpecId);
    }

    @Override
    public void onConstraintChanged(@Nullable T newValue) {
        mCurrentValue = newValue;
        updateDelegate();
    }

    private void updateDelegate() {
        if (mMatchingWorkSpecIds.isEmpty() || mDelegate == null) {
            return;
        }
        if (mCurrentValue == null || isConstrainedBy(mCurrentValue)) {
            mDelegate.onAllConstraintsNotMet(new ArrayList<>(mMatchingWorkSpecIds));
        } else {
            mDelegate.onAllConstraintsMet(new ArrayList<>(mMatchingWorkSpecIds));
        }
    }
}
