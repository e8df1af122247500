/*
 * Unwraps a video list response into a Single that emits its videoList immediately, so it can
 * continue a reactive chain.
 */
package app.viewmodel6

import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload
import io.reactivex.rxjava3.core.Single

/**
 * 영상 목록 응답에서 영상 목록만 꺼낸다.
 */
object VideoListMapper : (ZalvoNoVideoListPayload) -> Single<*> {

    override fun invoke(v:ZalvoNoVideoListPayload) : Single<*> {
        return Single.just(v.videoList)
    }
}
