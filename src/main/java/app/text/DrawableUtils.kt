package app.text

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/** Drawables, colours on windows, web pages in a custom tab, and the app's locale. */
object DrawableUtils {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable? = getDrawable(context, id)

    /** Fills the dialog's window with the colour resource [colorId]. */
    @JvmStatic
    fun applyDialogStyle(context: Context, dialog: Dialog?, colorId: Int) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, colorId)))
    }

    /** Colours the status bar of the fragment's activity with the colour resource [colorId]. */
    @JvmStatic
    fun applyThemeColor(context: Context, fragment: Fragment, colorId: Int) {
        fragment.activity?.window?.statusBarColor = ContextCompat.getColor(context, colorId)
    }

    /** Opens [url] in a custom tab (a browser view with a [toolbarColor] toolbar) when a browser offers one. */
    @JvmStatic
    fun openWebPage(context: Context, url: String?, toolbarColor: Int) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
            .putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic fun openLink(context: Context, url: String?, toolbarColor: Int) = openWebPage(context, url, toolbarColor)
    @JvmStatic fun openInCustomTab(context: Context, url: String?, toolbarColor: Int) = openWebPage(context, url, toolbarColor)

    /** Makes [language] (a language tag) the locale of the default locale and of the context's resources. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun updateLocale(context: Context, language: String?) {
        if (language.isNullOrEmpty()) return
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}

fun getDrawable(context: Context, id: Int): Drawable? = DrawableUtils.getDrawable(context, id)
