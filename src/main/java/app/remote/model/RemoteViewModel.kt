package app.remote.model

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.mainstatus.LiveDataHolder
import app.mainstatus.LiveDataOwner
import com.airbnb.lottie.LottieAnimationView
import main.NoticeDelegate
import main.NoticeSource

/**
 * LiveDataOwner and NoticeSource calls go to the delegates passed in, so their state is shared
 * with anyone else holding them.
 */
class RemoteViewModel(
    application: Application,
    mainStatusDelegate: LiveDataHolder,
    noticeDelegate: NoticeDelegate,
) : BaseViewModel(application), ItemAction, LiveDataOwner by mainStatusDelegate,
    NoticeSource by noticeDelegate {

    val errorLiveData: C_2<Any> = C_2<Any>()

    val connectionLiveData: C_2<Any> = C_2<Any>()

    val scheduleLiveData: C_2<Any> = C_2<Any>()
    val chargeOnLiveData: C_2<Any> = C_2<Any>()
    val powerLiveData: C_2<Any> = C_2<Any>()
    val modeLiveData: C_2<Any> = C_2<Any>()
    val fanSpeedLiveData: C_2<Any> = C_2<Any>()
    /**
     * Unlike the Any holders above, this one is given ChargeType.None right after creation.
     */
    val chargeTypeLiveData: C_2<ChargeType> = C_2<ChargeType>().apply { j(ChargeType.None) }
    val timerLiveData: C_2<Boolean> = C_2<Boolean>(false)


    val refreshLiveData: C_2<Any> = C_2<Any>()
    val itemSelectEvent: C_2<Any> = C_2<Any>()
    val loadingLiveData: C_2<Any> = C_2<Any>()
    val stateLiveData: C_2<Any> = C_2<Any>()

    val disconnectedLiveData: C_2<Boolean> = C_2<Boolean>(false)
    override fun selectItem(item: RemoteItem, animationView: LottieAnimationView) {
        // The item and animation view travel as one Pair inside a OneShotEvent, so observers must
        // unwrap both.
        itemSelectEvent.j(OneShotEvent(Pair(item, animationView)))
    }

}
