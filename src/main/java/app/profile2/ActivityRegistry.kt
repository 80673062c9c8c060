/*
 * Keeps a list of the app's activities through the lifecycle callbacks: each activity is added
 * when created and removed when destroyed; the other callbacks do nothing.
 */
package app.profile2

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's live activities, kept from creation to destruction; AppController registers it. */
class ActivityRegistry private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /**
     * Can also be called directly to drop an activity early; an activity not in the list leaves it
     * unchanged.
     */
    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) = remove(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        val instance = ActivityRegistry()
    }
}
