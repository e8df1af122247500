package app.mainmap

/** A charger speed with its count of available chargers, as the count label takes it: [PushNotificationCallback]. */
typealias StatusCountItem = PushNotificationCallback
