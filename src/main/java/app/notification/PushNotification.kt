package app.notification

/** What a push message shows: texts, page title, call to action and card data. */
data class PushNotification(
    var title: String = "",
    var body: String = "",
    var alert: String = "",
    var pageTitle: String = "",
    var notificationIdentifier: String = "",
    var ctaType: String = "",
    var ctaAction: String = "",
    var cardUrl: String = "",
    var cardExpiry: String = ""
)
