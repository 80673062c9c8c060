package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/** mailto: and tel: links go to the mail and phone apps. */
object MailIntents {
    fun compose(context: Context, emailTo: String) =
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailTo")))

    fun dial(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
}
