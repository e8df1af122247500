package hmns.global.server.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.location.BrazilDealerList;
import hmns.global.server.model.mqtt.HVACVent;
import hmns.global.server.model.mqtt.MQTTHeaderRequest;
import hmns.global.server.model.mqtt.MQTTRcCommandRequest;

import org.junit.Test;

import java.lang.reflect.Type;

/**
 * The server models carry their wire names through Gson's annotations (written under several
 * aliases in the sources); these tests read and write JSON under those names.
 */
public class ModelJsonNamesTest {
    private final Gson gson = new Gson();

    @Test
    public void remoteCommandRequestWritesItsWireNamesAndReadsBack() {
        MQTTHeaderRequest header = new MQTTHeaderRequest();
        header.setAuthorization("Bearer t1");
        header.setProtocolId("RC");
        MQTTRcCommandRequest request = new MQTTRcCommandRequest(header,
                new MQTTRcCommandRequest.RcCommandBodyReq("7", 3));

        JsonObject json = gson.toJsonTree(request).getAsJsonObject();
        assertEquals("Bearer t1", json.getAsJsonObject("header").get("Authorization").getAsString());
        assertEquals("7", json.getAsJsonObject("body").get("remoteCommandNum").getAsString());
        assertEquals(3, json.getAsJsonObject("body").get("remoteCommand").getAsInt());

        assertEquals(request, gson.fromJson(json, MQTTRcCommandRequest.class));
    }

    @Test
    public void statusTreeReadsCapitalisedKeys() {
        HVACVent vent = gson.fromJson(
                "{\"AirCleaning\":{\"Indicator\":1,\"SymbolColor\":2},\"FineDust\":null}", HVACVent.class);
        assertEquals(Integer.valueOf(1), vent.getAirCleaning().getIndicator());
        assertEquals(Integer.valueOf(2), vent.getAirCleaning().getSymbolColor());
        assertNull(vent.getFineDust());
        assertTrue(gson.toJson(vent).contains("\"AirCleaning\":{\"Indicator\":1,\"SymbolColor\":2}"));
    }

    @Test
    public void baseResponseReadsMainAndAlternateNames() {
        Type type = new TypeToken<BaseResponse<BrazilDealerList>>() { }.getType();
        BaseResponse<BrazilDealerList> main = gson.fromJson(
                "{\"retCode\":\"S\",\"resCode\":\"0000\",\"msgId\":\"m1\",\"resMsg\":{\"results\":[]}}", type);
        assertEquals("S", main.getRetCode());
        assertEquals("0000", main.getResCode());
        assertEquals(0, main.getData().getBrazilDealerList().size());

        BaseResponse<BrazilDealerList> alternate = gson.fromJson(
                "{\"resultType\":\"F\",\"resultCode\":\"4002\",\"responseEntity\":{\"results\":[{}]}}", type);
        assertEquals("F", alternate.getRetCode());
        assertEquals("4002", alternate.getResCode());
        assertEquals(1, alternate.getData().getBrazilDealerList().size());
    }
}
