package media

/** The player listener with empty defaults (V1.PlayerListenerBase) under the name the player code uses. */
typealias PlayerListenerBase = V1.PlayerListenerBase
