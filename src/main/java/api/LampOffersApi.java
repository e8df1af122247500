package api;

import Ba.F_2;

import hmns.global.server.model.fourscreen.OffersDetailResponse;
import hmns.global.server.model.fourscreen.OffersResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * profileId is marked encoded, so Retrofit inserts it as given and callers must pass it already
 * percent-encoded; offerId is encoded for them. A null hours, limit or offset is left out of the
 * query.
 */
public interface LampOffersApi {
    /**
     * Gets offers for the profile based on the profile Id
     *
     * @return offers response
     */
    @GET("/lamp/profiles/{profileId}/offers")
    F_2<OffersResponse> getOffers(@Path(value = "profileId", encoded = true) String profileId,
                                     @Query("hours") Integer hours,
                                     @Query("limit") Integer limit,
                                     @Query("offset") Integer offset);

    /**
     * Delete the offer for a profile based on the profile Id
     *
     * @return success response
     */
    @DELETE("/lamp/profiles/{profileId}/offers/{offerId}")
    F_2<Void> deleteOffer(@Path(value = "profileId", encoded = true) String profileId,
                             @Path("offerId") String offerId);

    /**
     * Gets offer detail depending on the offer Id
     */
    @GET("/lamp/offers/details")
    F_2<OffersDetailResponse> getOfferDetails(@Query("offerId") String offerId,
                                                 @Query("language") String language);

    /** The offer's details in the given language (see getOfferDetails). */
    default F_2<OffersDetailResponse> getOffersDetail(String offerId, String language) {
        return getOfferDetails(offerId, language);
    }
}
