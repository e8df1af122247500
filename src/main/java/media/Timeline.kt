package media

/** The player's timeline (V1.G_2) under the name the player controls use. */
typealias Timeline = V1.G_2
