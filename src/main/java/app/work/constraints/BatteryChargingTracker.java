/*
 * Reports whether the device is charging, reading the sticky battery status once and then
 * following power and charging broadcasts, each of which reaches listening controllers through
 * ConstraintTracker.setState.
 */
package app.work.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.work.executor.TaskExecutor;

/** Whether the device is charging. */
public class BatteryChargingTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getInitialState() {
        // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent
        // and adds no listener. A full battery counts as charging, so a device left plugged in at
        // 100% still meets the constraint; with no intent the status is -1 and the result is
        // false.
        Intent battery = mAppContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action) || BatteryManager.ACTION_CHARGING.equals(action)) {
            setState(true);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action) || BatteryManager.ACTION_DISCHARGING.equals(action)) {
            setState(false);
        }
    }
}
