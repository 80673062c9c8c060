package com.dalrotia.mdesmdp.services.localnotifications

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * Reschedules the local trip reminders from the trip list it is started with (UPDATED_TRIP_LIST).
 * It keeps the last list it was given; the reminder times come with the trips issue.
 */
class RemindersTriggerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("UPDATED_TRIP_LIST")?.let { lastTripList = it }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        var lastTripList: String? = null
            private set

        @JvmStatic
        fun schedule(context: Context, extras: Bundle) {
            context.startService(Intent(context, RemindersTriggerService::class.java).putExtras(extras))
        }
    }
}
