/*
 * RxJava Function that, given a key string, calls NotificationApi (owner.third) with the stored
 * params and passes the result with an ErrorMapper to a new Ka.a_2. Mode 0 calls updateMessage;
 * any other mode calls updateRecord.
 */
package hmns.global.mobile.repositories;

import api.NotificationApi;
import app.dispatch.ServiceBundle;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.functions.Function;

public final class VehicleLoader implements Function {

    public final int mode;
    public final ServiceBundle owner;
    public final Map params;

    public VehicleLoader(ServiceBundle serviceBundle, HashMap hashMap, int mode) {
        this.mode = mode;
        this.owner = serviceBundle;
        // The caller's map is kept by reference, so later changes to it reach every call.
        this.params = hashMap;
    }

    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                String key = (String) obj;
                ServiceBundle serviceBundle = owner;
                Ba.b_2 updateMessage = ((NotificationApi) serviceBundle.third).updateMessage(key, this.params);
                Function function2 = new ErrorMapper(serviceBundle, 0);
                // getClass() throws NullPointerException if the API returned null.
                updateMessage.getClass();
                return new Ka.a_2(3, updateMessage, function2);
            }
            default: {
                String key = (String) obj;
                ServiceBundle serviceBundle = owner;
                Ba.b_2 updateRecord = ((NotificationApi) serviceBundle.third).updateRecord(key, this.params);
                // ErrorMapper mode 2 behaves exactly like mode 0.
                Function function2 = new ErrorMapper(serviceBundle, 2);
                updateRecord.getClass();
                return new Ka.a_2(3, updateRecord, function2);
            }
        }
    }
}
