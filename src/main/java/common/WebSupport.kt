package common

import android.app.Activity
import androidx.core.content.edit
import org.json.JSONObject
import prefs.PreferencesHolder
import java.util.UUID

/** The install's id (kept across starts) and this run's id. */
object AppIds {
    private val instance = UUID.randomUUID().toString()

    fun installId(): String = PreferencesHolder.preferences.getString("APP_INSTALL_ID", null)
        ?: UUID.randomUUID().toString().also { id -> PreferencesHolder.preferences.edit { putString("APP_INSTALL_ID", id) } }

    fun instanceId(): String = instance
}

/** A JSON object filled by the block. */
fun JsonBuilder(block: JSONObject.() -> Unit): JSONObject = JSONObject().apply(block)

/** Back handling of a session screen: the screen's own back action when one is set, else the default. */
class SessionHelper(private val activity: Activity) {
    private var onBackAction: (() -> Unit)? = null

    fun setOnBackAction(action: () -> Unit) { onBackAction = action }

    fun handleBack(default: () -> Unit) = (onBackAction ?: default)()
}
