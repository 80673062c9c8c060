/*
 * Copies values from a push payload map into the notification that a PushMessage holds, setting
 * each field in place, and returns the message's notification. A key that is missing or null
 * becomes "". The only exception is page-title, which falls back to a RemoteConfig string.
 */
package app.push;

import androidx.collection.ArrayMap;
import config.RemoteConfig;
import app.message.PushMessage;
import app.notification.PushNotification;

import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationMapper {
    /**
     * Payload keys are matched exactly: most are lower-case and hyphenated, but CARD_URL and
     * CARD_EXPIRY are upper-case with underscores.
     */
    public static final PushNotification populateNotification(PushMessage pushMessage, ArrayMap<String, String> payload) {
        Intrinsics.checkNotNullParameter(pushMessage, "<this>");
        Intrinsics.checkNotNullParameter(payload, "payload");

        // The setters act on this object. The return at the end calls getNotification again rather
        // than returning this local.
        PushNotification pushNotification = pushMessage.getNotification();
        String str = "";
        String get = payload.get("title");
        if (get == null) {
            get = str;
        }
        pushNotification.setTitle(get);

        String get2 = payload.get("body");
        if (get2 == null) {
            get2 = str;
        }
        pushNotification.setBody(get2);

        String get3 = payload.get("alert");
        if (get3 == null) {
            get3 = str;
        }
        pushNotification.setAlert(get3);

        String get4 = payload.get("page-title");
        if (get4 == null) {
            // Only the page title has a non-empty default, read from remote config when the
            // payload omits it.
            get4 = RemoteConfig.INSTANCE.getString("tx_merciapps_company");
        }
        pushNotification.setPageTitle(get4);

        String get5 = payload.get("notification-identifier");
        if (get5 == null) {
            get5 = str;
        }
        pushNotification.setNotificationIdentifier(get5);

        String get6 = payload.get("cta-type");
        if (get6 == null) {
            get6 = str;
        }
        pushNotification.setCtaType(get6);

        String get7 = payload.get("cta-action");
        if (get7 == null) {
            get7 = str;
        }
        pushNotification.setCtaAction(get7);

        String get8 = payload.get("CARD_URL");
        if (get8 == null) {
            get8 = str;
        }
        pushNotification.setCardUrl(get8);

        String get9 = payload.get("CARD_EXPIRY");
        if (get9 == null) {
            get9 = str;
        }
        pushNotification.setCardExpiry(get9);

        return pushMessage.getNotification();
    }
}
