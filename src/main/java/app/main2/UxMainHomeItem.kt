/*
 * Holds one home item's event type, its mutable shown flag and its enabled flag.
 */
package app.main2

import app.main2.ResultEvent

data class UxMainHomeItem(
    val type: ResultEvent,
    var isShowing: Boolean,
    val isEnable: Boolean,
)
