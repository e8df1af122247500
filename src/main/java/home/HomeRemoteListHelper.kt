package home

import android.content.Context
import app.selrero.ListOrderUtil

/**
 * The remote controls the user put on the home screen, in their order, as kept by ListOrderUtil
 * for the signed-in user and vehicle. [kind] only tells the uses apart.
 */
class HomeRemoteListHelper(context: Context, private val kind: Int) {
    private val store = ListOrderUtil.getInstance(context)

    fun getHomeRemoteIds(): List<Int> =
        store.readList(Int::class.javaObjectType, store.keyFor("KEY_HOME_REMOTE_LIST")) ?: emptyList()
}
