package digitalkeyui

/**
 * Which digital key page the key screen opens on; it travels as its ordinal under the class name
 * (and as "FromOtherMenuToEvreZaType"). More is the page reached from the more tab.
 */
enum class KeyMode {
    More
}
