/*
 * Supplies a fixed value per kind each time it is called, with no state beyond kind: a Boolean,
 * one of two ProfileUtils fields, enum value arrays, new PreStepState objects, a ServiceException,
 * or mb.l_2.a for unlisted kinds.
 */
package app.poi;

import java.util.concurrent.Callable;

import app.charge.ProfileUtils;
import app.mqtt.MqttConnectionState;
import app.mqtt.MqttEvent;
import app.mqtt.PoiSearchResult;
import app.mqtt.PreStepState;
import app.net.error.ServiceException;

public final class ValueCallable implements Callable {
    public final int kind;


    public ValueCallable(final int i) {
        kind = i;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                return Boolean.TRUE;
            }
            // Kinds 6, 9, 11 and 13 return profileStore and 7, 8, 10 and 12 return profileCache;
            // the field is read at call time, not at construction.
            case 6: {
                return ProfileUtils.profileStore;
            }
            case 7: {
                return ProfileUtils.profileCache;
            }
            case 8: {
                return ProfileUtils.profileCache;
            }
            case 9: {
                return ProfileUtils.profileStore;
            }
            case 10: {
                return ProfileUtils.profileCache;
            }
            case 11: {
                return ProfileUtils.profileStore;
            }
            case 12: {
                return ProfileUtils.profileCache;
            }
            case 13: {
                return ProfileUtils.profileStore;
            }
            case 2: {
                // Enum values() gives a fresh array on every call.
                return MqttConnectionState.values();
            }
            case 3: {
                return MqttEvent.values();
            }
            case 4: {
                // A new PreStepState is built per call, so no two calls share one.
                return new PreStepState(PoiSearchResult.START_PRE_STEP_COMPLETE, null);
            }
            case 5: {
                return new PreStepState(PoiSearchResult.DESTROY_PRE_STEP_COMPLETE, null);
            }
            case 1: {
                // The exception is returned as a value, not thrown, so call completes normally for
                // kind 1.
                return new ServiceException("vehicle.unregistered", "Find Vehicle By Id Failed.");
            }
            default: {
                return mb.l_2.a;
            }
        }
    }
}
