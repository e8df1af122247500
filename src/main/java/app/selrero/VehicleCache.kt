package app.selrero

import android.content.Context

/**
 * The shared list order store (ListOrderUtil.getInstance) under the name the home screen makes it
 * by before it opens a service page: [instance] is this holder, [load] makes the store once.
 */
object VehicleCache {
    @JvmStatic
    val instance: VehicleCache get() = this

    fun load(context: Context): ListOrderUtil = ListOrderUtil.getInstance(context)
}
