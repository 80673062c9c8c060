package share

import android.content.Context
import android.content.Intent
import org.json.JSONArray
import org.json.JSONObject

/** The confirmed trips as text: one line per trip, its booking reference first. */
fun buildShareMessage(trips: JSONArray): String = (0 until trips.length()).joinToString("\n") { i ->
    val trip = trips.opt(i) as? JSONObject
    trip?.optString("recLoc")?.takeIf { it.isNotEmpty() } ?: trips.opt(i).toString()
}

fun shareText(context: Context, message: String) {
    val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, message).setType("text/plain")
    context.startActivity(Intent.createChooser(send, null))
}
