package dialogs

import android.content.Context
import android.widget.Toast
import es.dmoral.toasty.Toasty

/** Short messages to the user as toasts (through Toasty). */
object DialogFactory {
    @JvmStatic
    fun makeToast(context: Context, message: String?, duration: Int, withIcon: Boolean): Toast =
        Toasty.info(context, message.orEmpty(), duration, withIcon)

    @JvmStatic
    fun createMessage(context: Context, message: String?, duration: Int, withIcon: Boolean): Toast =
        makeToast(context, message, duration, withIcon)

    @JvmStatic
    fun createDialog(context: Context, message: String?): Toast = Toasty.normal(context, message.orEmpty())
}
