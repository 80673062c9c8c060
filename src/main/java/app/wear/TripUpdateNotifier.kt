package app.wear

import android.app.Activity
import android.content.Intent

/** Forwards app data to the paired watch: a broadcast, inside the app, of the payload and its type tag. */
class TripUpdateNotifier private constructor() {
    fun dispatch(activity: Activity, data: String, type: String) {
        activity.sendBroadcast(
            Intent(ACTION).setPackage(activity.packageName).putExtra("TYPE", type).putExtra("DATA", data)
        )
    }

    companion object {
        const val ACTION = "app.wear.DATA_UPDATE"

        @JvmStatic
        val instance = TripUpdateNotifier()
    }
}
