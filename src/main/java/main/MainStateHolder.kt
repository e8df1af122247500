package main

import androidx.lifecycle.C_2

/**
 * The notice state the main tabs share (one instance for all of them): the notice banner and the
 * warning notice. The view-models hand these on as [NoticeSource] (banner and warn status) or as
 * [NoticeProvider] (state and events).
 */
class MainStateHolder : NoticeSource, NoticeProvider {
    val loadingState = C_2<Any?>()
    val errorState = C_2<Any?>()

    override fun getNoticeBannerStatus(): C_2<Any?> = loadingState

    override fun getNoticeWarnStatus(): C_2<Any?> = errorState

    override val noticeState: C_2<*>
        get() = loadingState

    override val noticeEvents: C_2<*>
        get() = errorState
}

/** The view-models take the shared notice state under this name. */
typealias NoticeDelegate = MainStateHolder

/** The notice banner and warning of the status and remote tabs. */
interface NoticeSource {
    fun getNoticeBannerStatus(): C_2<Any?>

    fun getNoticeWarnStatus(): C_2<Any?>
}

/** The same notice state as the home view-model reads it. */
interface NoticeProvider {
    val noticeState: C_2<*>
    val noticeEvents: C_2<*>
}
