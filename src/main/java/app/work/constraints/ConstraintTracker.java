/*
 * Holds one device state for many listeners: the first addListener reads it and starts tracking,
 * the last removeListener stops tracking, and subclasses push changes through setState, which
 * delivers them on the main-thread executor.
 */
package app.work.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Follows one device state while it has listeners: reads it when the first listener comes, then
 * tells every listener each change.
 */
public abstract class ConstraintTracker<T> {
    public interface Listener<T> {
        void onConstraintChanged(T newValue);
    }

    protected final Context mAppContext;
    private final TaskExecutor mTaskExecutor;
    private final Set<Listener<T>> mListeners = new LinkedHashSet<>();
    private T mCurrentState;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        mAppContext = context.getApplicationContext();
        mTaskExecutor = taskExecutor;
    }

    public void addListener(Listener<T> listener) {
        // A listener added twice is ignored because the set rejects duplicates; a new listener at
        // once gets the current state, which is read fresh only when it is the first.
        if (mListeners.add(listener)) {
            if (mListeners.size() == 1) {
                mCurrentState = getInitialState();
                startTracking();
            }
            listener.onConstraintChanged(mCurrentState);
        }
    }

    public void removeListener(Listener<T> listener) {
        if (mListeners.remove(listener) && mListeners.isEmpty()) {
            stopTracking();
        }
    }

    public void setState(T newState) {
        // Equal states are dropped so listeners hear only real changes; the listener set is copied
        // before posting, so listeners added or removed before the task runs do not change who is
        // told.
        if (Objects.equals(mCurrentState, newState)) {
            return;
        }
        mCurrentState = newState;
        List<Listener<T>> listeners = new ArrayList<>(mListeners);
        mTaskExecutor.getMainThreadExecutor().execute(() -> {
            for (Listener<T> listener : listeners) {
                listener.onConstraintChanged(newState);
            }
        });
    }

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
