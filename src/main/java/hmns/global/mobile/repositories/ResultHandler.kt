package hmns.global.mobile.repositories

/** The screens' result callbacks ([CallbackDispatcher]; its activity result refreshes the account's profile image) under the name the account settings register it by. */
typealias ResultHandler = CallbackDispatcher
