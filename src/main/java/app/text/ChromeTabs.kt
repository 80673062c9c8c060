package app.text

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links in a browser tab when the device has a browser for them. */
object ChromeTabs {
    fun isAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("https://")), 0).isNotEmpty()

    fun open(context: Context, url: String, toolbarColor: Int) = DrawableUtils.openInCustomTab(context, url, toolbarColor)
}
