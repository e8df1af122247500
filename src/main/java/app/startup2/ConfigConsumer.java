/*
 * Rx consumer that copies a value from an emitted model into a shared API config, with the kind
 * chosen at construction picking which one: 0 stores the access token's authorization as the
 * access token, and 1 stores the push device id as the push token.
 */
package app.startup2;

import app.vehicle.model.AccessToken;
import app.vehicle.model.PushDevice2;
import app.vehicle.model.UserProfile2;

import hmns.global.mobile.application.MyApiConfig;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConfigConsumer implements Consumer {
    public final MyApiConfig config;
    public final int kind;

    public ConfigConsumer(MyApiConfig outer, int kind) {
        this.kind = kind;
        this.config = outer;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                MyApiConfig myApiConfig = config;
                AccessToken accessToken = (AccessToken) obj;
                // getClass serves only as a null check, throwing if config is null before any
                // field is written.
                myApiConfig.getClass();
                myApiConfig.accessToken = accessToken.getAuthorization();
                return;
            case 1:
                PushDevice2 pushDevice = (PushDevice2) obj;
                config.getClass();
                config.pushToken = pushDevice.deviceId;
                return;
            default:
                UserProfile2 userProfile = (UserProfile2) obj;
                config.getClass();
                String userId = userProfile.userId;
                return;
        }
    }
}
