package app.message

import app.notification.PushNotification

/** An incoming push message; PushNotificationMapper fills its notification from the message's data. */
class PushMessage(val notification: PushNotification = PushNotification())
