/*
 * Acts as a function object for the home fragment, dispatching by kind to one fragment handler.
 * Only kinds 0, 11, 24 and 27 read their argument. Each of those casts it to a fixed type, so a
 * value of another type throws ClassCastException. Kinds 21 and 26 do nothing, and any kind
 * outside 0 to 28 falls through to onSectionH.
 */
package app.main2

import android.view.View
import app.binding.AppUtils
import app.mainmap.SearchPoiItem
import app.map.actions.MapActionLambda
import app.remote.actions.RemoteActionFactory
import app.remote.model.RemoteItem
import hmns.global.ui.pages.main.home.UxMainHomeFragment

class MainHomeCallback(private val fragment: UxMainHomeFragment, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                // The image sequence loads into vehicleInfoImageView, with a HomeImageCallback
                // bound to the same fragment.
                AppUtils.loadImageSequence(
                    fragment.binding.vehicleInfoImageView,
                    list,
                    HomeImageCallback(fragment)
                )
            }
            1 -> fragment.onEventR()
            2 -> fragment.onEventP()
            3 -> fragment.onSectionW()
            4 -> fragment.onSectionK()
            5 -> fragment.onEventV()
            6 -> fragment.onSectionR()
            7 -> fragment.onSectionV()
            8 -> fragment.onEventY()
            // This kind passes null regardless of the value received.
            9 -> fragment.onEventW(null)
            10 -> fragment.onSectionJ()
            11 -> {
                // Only the pair's first element is used, and the second is ignored.
                val pair = value as Pair<*, *>
                val item = pair.first as RemoteItem
                // The factory returns a pair. Its first element is passed on as a no-argument
                // action and its second as a one-argument action.
                val actions = RemoteActionFactory.createActions(item, MapActionLambda(2, fragment))
                fragment.onSectionL(
                    item,
                    actions.first as () -> Unit,
                    actions.second as (Any?) -> Unit
                )
            }
            12 -> fragment.onSectionM()
            13 -> fragment.onSectionI()
            14 -> fragment.onSectionS()
            15 -> fragment.onSectionO()
            16 -> fragment.onSectionP()
            17 -> fragment.onEventQ()
            18 -> fragment.onSectionT()
            19 -> fragment.onSectionA()
            // Hides the title directly instead of calling a fragment handler.
            20 -> fragment.binding.titleView.visibility = View.GONE
            21 -> {
                // nothing to do for this event
            }
            22 -> fragment.onSectionF()
            23 -> fragment.onSectionG()
            24 -> {
                val poiItem = value as SearchPoiItem
                fragment.renderStateC(poiItem)
            }
            25 -> fragment.onSectionB()
            26 -> {
                // nothing to do for this event
            }
            27 -> {
                val callback = value as ConsumerCallback
                fragment.onSectionQ(callback)
            }
            28 -> fragment.onSectionE()
            else -> fragment.onSectionH()
        }
    }
}
