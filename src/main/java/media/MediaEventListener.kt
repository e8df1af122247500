package media

import java.io.IOException
import loading.LoadInfo

/** Told about the loads of a media source: ranges changed, moved, removed, updated or failed. */
interface MediaEventListener {
    fun onRangeChanged(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, loadData: MediaLoadData)

    fun onRangeMoved(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, loadData: MediaLoadData)

    fun onRangeRemoved(windowIndex: Int, periodKey: MediaPeriodKey?, loadData: MediaLoadData)

    fun onRangeUpdated(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, loadData: MediaLoadData)

    fun onLoadError(
        windowIndex: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        loadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    )
}
