package navigation

/** Intents for the app's screens (see intents.IntentHelper). */
typealias IntentHelper = intents.IntentHelper
