package webview.bridge

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import callbacks.ReturnObject

/** A plugin handed to the web container (WV_LIST_OF_PLUGINS) that answers the page's messages. */
interface WebMessageListener : Parcelable {
    fun onMessageReceived(type: String, data: String, returnObject: ReturnObject, activity: AppCompatActivity?)
}
