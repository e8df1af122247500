/*
 * Declares Retrofit POST calls for owner and vehicle key information, pairing passwords, the key
 * library version, app unpairing and registration. Every call takes a caller-built map that
 * Retrofit serializes as the request body, so its keys and required fields are set by the callers
 * and are not checked here. The paths have no leading slash, so Retrofit appends them to the base
 * URL's own path.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.evreza.DKCEvreZaLibVerResponse;
import hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse;
import hmns.global.server.model.evreza.DKCRequestParingPWResponse;
import hmns.global.server.model.evreza.DKCSendEvreZaRegistrationMessageResponse;
import hmns.global.server.model.evreza.DKCUnPairingResponse;
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EvreZaApi {
    @POST("api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/requestOwnerDigitalKeyInformation")
    F_2<DKCOwnerEvreZaInfoResponse> getOwnerEvreZaInfo(@Body Map<String, Object> data);

    @POST("api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/requestPairingPassword")
    F_2<DKCRequestParingPWResponse> requestPairingPassword(@Body Map<String, Object> data);

    @POST("api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/requestDigitalKeyLibVer")
    F_2<DKCEvreZaLibVerResponse> getEvreZaLibVersion(@Body Map<String,Object> data);

    @POST("api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/requestAppUnpairing")
    F_2<DKCUnPairingResponse> unpairApp(@Body Map<String, Object> data);

    /**
     * Parses into the same type as getOwnerEvreZaInfo.
     */
    @POST("api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/registerDigitalKeyDeviceInfo")
    F_2<DKCOwnerEvreZaInfoResponse> registerDeviceInfo(@Body Map<String,Object> data);

    /**
     * Vehicle-side counterpart of getOwnerEvreZaInfo, parsed into its own response type.
     */
    @POST("api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/requestVehicleDigitalKeyInformation")
    F_2<DKCVehicleEvreZaInfoResponse> getVehicleEvreZaInfo(@Body Map<String,Object> data);

    @POST("api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/sendDigitalKeyRegistrationMessage")
    F_2<DKCSendEvreZaRegistrationMessageResponse> sendRegistrationMessage(@Body Map<String,Object> data);
}
