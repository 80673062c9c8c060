package datasource

import android.content.Context

/** The context a miles presenter was started in. */
class AppEvent(val context: Context)
