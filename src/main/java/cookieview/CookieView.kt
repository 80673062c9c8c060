package cookieview

import android.view.View
import android.widget.TextView
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView
import com.dalrotia.mdp.uikit.pageheader.PageHeader

/** The cookie-preferences screen as its controller sees it (CookieFragment's views). */
interface CookieView {
    val cookieHeader: PageHeader
    val cookieOne: ToggleInfoView
    val cookieTwo: ToggleInfoView
    val cookieThree: ToggleInfoView
    val cookieFour: ToggleInfoView
    val cookieFive: ToggleInfoView
    val cookieTitle: TextView
    val cookieContent: TextView
    val acceptCookies: ActionButton
    val pageFooter: TextView
    /** The divider under toggle two (the one over toggle three), and so on. */
    val dividerThree: View
    val dividerFour: View
    val dividerFive: View
    val dismissCallback: (() -> Unit)?

    // The controller's names for the same views
    val pageHeader: PageHeader get() = cookieHeader
    val toggleOne: ToggleInfoView get() = cookieOne
    val toggleTwo: ToggleInfoView get() = cookieTwo
    val toggleThree: ToggleInfoView get() = cookieThree
    val toggleFour: ToggleInfoView get() = cookieFour
    val toggleFive: ToggleInfoView get() = cookieFive
    val headingText: TextView get() = cookieTitle
    val contentText: TextView get() = cookieContent
    val acceptButton: ActionButton get() = acceptCookies
    val footerText: TextView get() = pageFooter
    val acceptCallback: (() -> Unit)? get() = dismissCallback
}
