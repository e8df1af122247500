package app.main2

import app.mainstatus.BannerStatus
import app.mainstatus.BannerType

/**
 * What tapping the home status banner does: the banners that report a failed, timed-out or lost
 * load offer a retry (their type); the others have no action (null).
 */
val BannerStatus.action: BannerType?
    get() = when (bannerType) {
        BannerType.FailStatus, BannerType.LoadingTimeout, BannerType.NetworkLost, BannerType.ApiError -> bannerType
        else -> null
    }
