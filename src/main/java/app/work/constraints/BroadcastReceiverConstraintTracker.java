/*
 * Turns ConstraintTracker's start and stop hooks into registering and unregistering one receiver
 * on the application context, and passes each non-null intent to the subclass's
 * onBroadcastReceive.
 */
package app.work.constraints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.work.executor.TaskExecutor;

/** A tracker that learns of changes from system broadcasts. */
public abstract class BroadcastReceiverConstraintTracker<T> extends ConstraintTracker<T> {
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    protected BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        // The same receiver instance is used by startTracking and stopTracking, so unregistering
        // removes exactly what was registered; the filter is built afresh from getIntentFilter on
        // each start.
        mAppContext.registerReceiver(mReceiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        mAppContext.unregisterReceiver(mReceiver);
    }
}
