package navigation

import actions.NavigationEvent
import androidx.core.os.bundleOf
import app.store.AppStoreHolder
import base.HostActivity
import config.RemoteConfig
import java.lang.ref.WeakReference

/** The legacy boarding-pass flow: the passes are shown by the web pages in the web container. */
object LegacyFlowNavigator {
    fun open(host: HostActivity) {
        val extras = bundleOf("WV_REQ_URL" to RemoteConfig.getValue("legacyBoardingPassUrl"))
        AppStoreHolder.getAppStore().dispatch(NavigationEvent("BOARDING_PASS_FRAGMENT", "WEB_VIEW", WeakReference(host), extras))
    }
}
