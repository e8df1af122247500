/*
 * Maps a fixed index to the object built on each invoke call. Indexes 0 to 12 return the fragment
 * itself, and 14 and 17 return its host activity. The rest construct a new view model from
 * d_2.t(fragment) plus helpers from app.di. Any index outside 0 to 28 falls back to the same model
 * as 25.
 */
package app.viewmodel5

import androidx.fragment.app.Fragment
import app.di.dataViewModel
import app.di.lastDestViewModel
import app.di.liveDataProvider
import app.di.sharedViewModel
import app.main.MainMoreViewModel
import app.main2.MainViewModel
import app.mainmap.MainMapViewModel
import app.mainmap.MainMapViewModel2
import app.mainstatus.MainStatusViewModel
import valet.NoticeViewModel
import app.remote.RemoteEditViewModel
import app.remote.model.RemoteViewModel
import com.bumptech.glide.d_2

/**
 * index 별 주입 대상 생성
 */
class DependencyFactory(private val fragment: Fragment, private val index : Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            // Indexes 0 through 12 all resolve to the same fragment instance that was passed in.
            0->fragment
            1->fragment
            2->fragment
            3->fragment
            4->fragment
            5->fragment
            6->fragment
            7->fragment
            8->fragment
            9->fragment
            10->fragment
            11->fragment
            12->fragment

            // The app.di helpers are called again on every invoke, so each build asks them afresh
            // rather than reusing an earlier result.
            13->NoticeViewModel(d_2.t(fragment), lastDestViewModel())
            // requireActivity throws if the fragment is not attached, so invoking 14 or 17 before
            // attach fails.
            14->fragment.requireActivity()
            15->MainViewModel(d_2.t(fragment), liveDataProvider, dataViewModel(), sharedViewModel(), lastDestViewModel())
            16->MainMapViewModel(d_2.t(fragment), sharedViewModel(), dataViewModel())
            17->fragment.requireActivity()
            18->MainMoreViewModel(d_2.t(fragment), dataViewModel(), lastDestViewModel())//MainMoreViewModel
            19->RemoteEditViewModel(d_2.t(fragment))
            20->app.ui.popup.ScheduleSettingViewModel(d_2.t(fragment))
            21->RemoteViewModel(d_2.t(fragment), dataViewModel(), lastDestViewModel())
            22->MainStatusViewModel(d_2.t(fragment), dataViewModel(), lastDestViewModel())//MainStatus

            23->hmns.global.ui.pages.main.MainViewModel(d_2.t(fragment), liveDataProvider)

            24->chargestation.filter.ChargerStationFilterViewModel(d_2.t(fragment), sharedViewModel())
            25-> MainMapViewModel2(d_2.t(fragment), sharedViewModel())
            26-> app.map.viewmodel.MainMapExtendedViewModel(d_2.t(fragment), sharedViewModel())
            27->app.map.detail.PeldeZaSearchDetailViewModel(d_2.t(fragment), sharedViewModel())
            28->app.explore.MapSearchViewModel(d_2.t(fragment), sharedViewModel())
            else -> { MainMapViewModel2(d_2.t(fragment), sharedViewModel()) }


        }
    }

}
