package com.dalrotia.mdesmdp.services.localnotifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.profile2.TripTimeParser
import config.RemoteConfig
import java.util.Date

/**
 * Reschedules the local trip reminders from the trip list it is started with (UPDATED_TRIP_LIST):
 * one alarm per upcoming trip, at the time TripTimeParser gives for the settings' check-in offset
 * ("checkinReminderTime"); a trip whose time has passed gets none.
 */
class RemindersTriggerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("UPDATED_TRIP_LIST")?.let { schedule(it) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    private fun schedule(tripList: String) {
        val alarms = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The last list's reminders go first, so a trip no longer listed reminds no more.
        generateSequence(0) { it + 1 }.map {
            PendingIntent.getBroadcast(this, it, Intent(this, TripReminderReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        }.takeWhile { it != null }.forEach { alarms.cancel(it); it!!.cancel() }
        // Numbered from 0 without gaps, so that the next scheduling finds and cancels each of them.
        TripTimeParser.parseTripTimes(tripList, Date(), RemoteConfig.getValue("checkinReminderTime")).filter { it.first != 0L }.forEachIndexed { i, time ->
            val reminder = Intent(this, TripReminderReceiver::class.java).putExtra("PNR", time.second)
            alarms.set(AlarmManager.RTC_WAKEUP, time.first,
                PendingIntent.getBroadcast(this, i, reminder, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
    }

    companion object {
        @JvmStatic
        fun schedule(context: Context, extras: Bundle) {
            context.startService(Intent(context, RemindersTriggerService::class.java).putExtras(extras))
        }
    }
}

/** A due trip reminder: a notification naming the booking. */
class TripReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pnr = intent.getStringExtra("PNR").orEmpty()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel("trip_reminders", RemoteConfig.translate("tx_merciapps_mytrip_checkin"), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, "trip_reminders")
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(RemoteConfig.translate("tx_merciapps_mytrip_checkin"))
            .setContentText(RemoteConfig.translate("tx_merciapps_title_str_pnr") + " " + pnr)
            .setAutoCancel(true)
            .build()
        manager.notify(pnr.hashCode(), notification)
    }
}
