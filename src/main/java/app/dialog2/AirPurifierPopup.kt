/*
 * Fills an AlertDialogHelper with one of two custom views, chosen by the id given at construction,
 * and gives each a close button that carries a NoOpDialogAction. Id 0 shows a list of the five air
 * quality level entries. Any other id shows a single inflated text layout. The fragment is used
 * only for its context when inflating.
 */
package app.dialog2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.airquality.AqiLevel
import app.zalvono.events.RemoteItemDiffCallback
import app.popup.AlertDialogHelper
import app.ui.adapter.BindingListAdapter
import hmns.global.mobile.special.airPurifier.PioAvntAirPurifierFragment
import hmns.global.ui.special.airPurifier.UxAqiLevelInfoItem
import app.ui.binding.ListBinding
import app.ui.binding.TextLabelBinding

class AirPurifierPopup(internal val fragment: PioAvntAirPurifierFragment, id:Int) :
    Function1<AlertDialogHelper, Unit> {
    private val id = id
    override fun invoke(p1: AlertDialogHelper) {
        when (id){
            0->{
                val binding : ListBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.context), R.layout.legal_item_main, null, false)
                val adapter = BindingListAdapter(RemoteItemDiffCallback(16), 2)
                binding.recyclerView.setAdapter(adapter)


                // Entries are added from LEVEL_0 up to LEVEL_4, so the list shows the levels in
                // that ascending order.
                val list = ArrayList<UxAqiLevelInfoItem>()
                list.add(UxAqiLevelInfoItem(AqiLevel.LEVEL_0))
                list.add(UxAqiLevelInfoItem(AqiLevel.LEVEL_1))
                list.add(UxAqiLevelInfoItem(AqiLevel.LEVEL_2))
                list.add(UxAqiLevelInfoItem(AqiLevel.LEVEL_3))
                list.add(UxAqiLevelInfoItem(AqiLevel.LEVEL_4))

                adapter.submitList(list)
                p1.setCustomView(binding.root)
                p1.setPositiveButton(R.string.ux_label_close, NoOpDialogAction.dismissAction)
            }
            else->{
                val binding1: TextLabelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(fragment.context),
                    R.layout.file_info_headline_tv,
                    null,
                    false
                )
                p1.setCustomView(binding1.root)
                // This branch uses closeAction rather than dismissAction, but both run the same
                // empty invoke.
                p1.setPositiveButton(R.string.ux_label_close, NoOpDialogAction.closeAction)
            }
        }

    }
}
