package api;

import Ba.F_2;

import hmns.global.server.model.location.IndiaBluelinkDealer;
import hmns.global.server.model.location.IndiaKiaConnectDealer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This interface provides the endpoints to find nearby dealers
 * of a specific brand (UVO or Blue Link for IN)
 */

public interface DealerApi2 {

    /**
     * Get list of dealers near a location (depending on parameters)
     *
     * @param brandId   the brand id for kia
     * @param latitude  latitude cords of the search location
     * @param longitude longitude cords of the search location
     * @param distance  search radius distance
     * @return the response
     */
    @GET("api/kia2_in/uvo.getDealersByLatLon.do")
    F_2<IndiaKiaConnectDealer> getDealersKia(@Query("dealerCategoryId") String brandId,
                                                @Query("latitude") double latitude,
                                                @Query("longitude") double longitude,
                                                @Query("distance") int distance);


    /**
     * Get the list of dealers near a location (depending on parameters)
     *
     * @param brandId   brand id for Bluelink
     * @param latitude  latitude cords of the search location
     * @param longitude longitude cords of the search location
     * @param distance  search radius distance
     * @return the response
     */
    @GET("service/dealer/getDealersByLatLon")
    F_2<List<IndiaBluelinkDealer>> getDealersBluelink(@Query("dealerCategoryId") int brandId,
                                                         @Query("latitude") double latitude,
                                                         @Query("longitude") double longitude,
                                                         @Query("distance") int distance);


    /** Blue Link dealers of a category near a point (the name the POI screens call). */
    default F_2<List<IndiaBluelinkDealer>> fetchDealersByType(int brandId, double latitude, double longitude, int distance) {
        return getDealersBluelink(brandId, latitude, longitude, distance);
    }

    /** Kia Connect dealers of a category code near a point (the name the POI screens call). */
    default F_2<IndiaKiaConnectDealer> fetchDealersByCode(String brandId, double latitude, double longitude, int distance) {
        return getDealersKia(brandId, latitude, longitude, distance);
    }
}
