package dispatch

import app.support2.SessionEventListener
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import loading.LoadInfo
import media.MediaEventListener
import media.MediaLoadData
import media.MediaPeriodKey

/**
 * Sends a media source's events to its listeners for one window and period. Dispatchers made for
 * other windows share the same listener list.
 */
class EventDispatcher(
    @JvmField val listeners: CopyOnWriteArrayList<*>,
    @JvmField val windowIndex: Int,
    @JvmField val periodKey: MediaPeriodKey?,
) {
    constructor() : this(CopyOnWriteArrayList<Any>(), 0, null)

    private fun sessions() = listeners.filterIsInstance<SessionEventListener>()

    private fun media() = listeners.filterIsInstance<MediaEventListener>()

    fun onFirst() = sessions().forEach { it.onFirstItem(windowIndex, periodKey) }

    fun onLast() = sessions().forEach { it.onLastItem(windowIndex, periodKey) }

    fun onEmpty() = sessions().forEach { it.onDataSetEmpty(windowIndex, periodKey) }

    fun onChanged(loadInfo: LoadInfo, data: MediaLoadData) =
        media().forEach { it.onRangeChanged(windowIndex, periodKey, loadInfo, data) }

    fun onMoved(loadInfo: LoadInfo, data: MediaLoadData) =
        media().forEach { it.onRangeMoved(windowIndex, periodKey, loadInfo, data) }

    fun onRemoved(data: MediaLoadData) = media().forEach { it.onRangeRemoved(windowIndex, periodKey, data) }

    fun onUpdated(loadInfo: LoadInfo, data: MediaLoadData) =
        media().forEach { it.onRangeUpdated(windowIndex, periodKey, loadInfo, data) }

    fun onError(loadInfo: LoadInfo, data: MediaLoadData, error: IOException, wasCanceled: Boolean) =
        media().forEach { it.onLoadError(windowIndex, periodKey, loadInfo, data, error, wasCanceled) }
}
