/*
 * Reports whether storage is not low, starting from the last sticky storage broadcast and then
 * following storage-low and storage-ok broadcasts through setState.
 */
package app.work.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.work.executor.TaskExecutor;

/** Whether the device has enough free storage. */
public class StorageNotLowTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getInitialState() {
        // A null receiver only fetches the last matching sticky intent; with none, storage is
        // taken as not low, and only a last STORAGE_LOW action makes it low.
        Intent last = mAppContext.registerReceiver(null, getIntentFilter());
        return last == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(last.getAction());
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        if (Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction())) {
            setState(true);
        } else if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction())) {
            setState(false);
        }
    }
}
