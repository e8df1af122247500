/*
 * Handles the time-lapse interval setting. When the view is created, the fragment's own viewModel
 * loads the current setting, and the result or the error goes to TimeLapseSettingLambda callbacks
 * on the main thread. Choosing an interval writes the new rcdTimeItem into a copy of the shared
 * setupViewModel's settingInfo, then sends that same copy through viewModel.updateSetting, also
 * observed on the main thread. Both subscriptions are added to compositeDisposable.
 */
package hmns.global.mobile.pages.zalvono

import actions.EmptyAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.callbacks.Function1Consumer
import camui.FunctionXProvider
import app.zalvono.callbacks.TimeLapseSettingLambda
import com.bumptech.glide.d_2
import completables.CompletableOperator
import completables.CompletableSchedulerOperator
import hmns.global.ui.pages.zalvono.UxZalvoNoTimeLapsSettingFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import singleops.SingleOperator

class ZalvoNoTimeLapsSettingFragment : UxZalvoNoTimeLapsSettingFragment() {

    private val viewModel: ZalvoNoSettingViewModel by viewModels()

    override fun selectInterval(interval: Int) {
        // Nothing happens until settingInfo holds a value. The interval is compared as text, so
        // picking 10 while rcdTimeItem is "10" returns without sending an update.
        val intervalInfo = setupViewModel.settingInfo.value ?: return
        // 같은 항목 선택 시 설정 변경 없음
        if (intervalInfo.rcdTimeItem == interval.toString()) return

        val intervalInfoV2 = intervalInfo.copy(rcdTimeItem = interval.toString())
        // The copy is published before the update request finishes, so the view shows the new
        // interval at once, and every other field keeps its previous value.
        setupViewModel.settingInfo.value = intervalInfoV2

        val dialog = d_2.e0(this)
        val disposable = CompletableOperator(
            1,
            CompletableSchedulerOperator(
                viewModel.updateSetting(intervalInfoV2),
                MainSchedulers.mainThread(),
                1,
            ),
            FunctionXProvider(dialog, 12),
        ).subscribe(
            Function1Consumer(TimeLapseSettingLambda(this, 4), 7),
            EmptyAction(2),
        )

        compositeDisposable.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 현재 인터벌 정보를 가져와 뷰 초기 상태 설정
        val dialog = d_2.e0(this)
        val disposable = SingleOperator(
            4,
            viewModel.loadSettingInfo()
                .observeOn(MainSchedulers.mainThread()),
            FunctionXProvider(dialog, 11),
        ).subscribe(
            Function1Consumer(TimeLapseSettingLambda(this, 2), 5),
            Function1Consumer(TimeLapseSettingLambda(this, 3), 6),
        )

        compositeDisposable.add(disposable)
    }
}
