package remote

import Ba.F_2
import api.LampOffersApi
import hmns.global.server.model.fourscreen.OffersDetailResponse

/** The offers (four screen) API. */
typealias FourScreenApi = LampOffersApi

/** The detail of one offer in the given language ([LampOffersApi.getOfferDetails] under the name the offer list calls it by). */
fun LampOffersApi.getOffersDetail(offerId: String, language: String): F_2<OffersDetailResponse> =
    getOfferDetails(offerId, language)
