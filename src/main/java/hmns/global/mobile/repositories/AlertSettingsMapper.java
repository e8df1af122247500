/*
 * Maps alert-setting results for the control data source. Kind 0 passes AlertSettings through,
 * clearing every unit field when FeatureFlags.alertUnitsEnabled is off. Kinds 1 and above turn a
 * Throwable into a Ka.c_2 built from the source's ErrorMapper. Each instance is a single RxJava
 * Function, so the kind fixed at construction picks the branch on every call.
 */
package hmns.global.mobile.repositories;

import app.locale.FeatureFlags;
import io.reactivex.rxjava3.functions.Function;

import hmns.global.server.model.alert.AlertGeoFenceSetting;
import hmns.global.server.model.alert.AlertSettings;
import hmns.global.server.model.alert.AlertSpeedSetting;
import hmns.global.server.model.alert.AlertValetSetting;
import hmns.global.server.model.alert.GeoFence;

import java.util.List;

public final class AlertSettingsMapper implements Function {
    /**
     * Selects the branch of apply: 0 expects AlertSettings, and any other value expects a
     * Throwable.
     */
    public final int kind;
    public final ControlDataSource repository;

    public AlertSettingsMapper(ControlDataSource controlDataSource, int kind) {
        this.kind = kind;
        this.repository = controlDataSource;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AlertSettings alertSettings = (AlertSettings) obj;
                this.repository.getClass();
                // With units disabled, the settings object is changed in place and the same
                // instance is returned. Callers then see null for the valet boundary and speed
                // units, the speed unit, and each geofence boundary unit.
                if (!FeatureFlags.alertUnitsEnabled) {
                    AlertValetSetting valet = alertSettings.getValet();
                    AlertSpeedSetting speed = alertSettings.getSpeed();
                    AlertGeoFenceSetting geoFence = alertSettings.getGeoFence();
                    if (valet != null) {
                        valet.setBoundaryUnit(null);
                        valet.setSpeedUnit(null);
                    }
                    if (speed != null) {
                        speed.setSpeedUnit(null);
                    }
                    if (geoFence != null) {
                        // A null item list leaves the geofences untouched, and null entries in the
                        // list are skipped.
                        List<GeoFence> items = alertSettings.getGeoFence().getItems();
                        if (items != null) {
                            int size = items.size();
                            for (int i = 0; i < size; i++) {
                                GeoFence fence = items.get(i);
                                if (fence != null) {
                                    fence.setBoundaryUnit(null);
                                }
                            }
                        }
                    }
                }
                return alertSettings;
            case 1:
                // The throwable goes through the repository's ErrorMapper, and its result is
                // passed to Ka.c_2 together with 4.
                return new Ka.c_2(4, this.repository.vehicleDataConverter.toSingleDefault((Throwable) obj));
            default:
                return new Ka.c_2(4, this.repository.vehicleDataConverter.toSingleDefault((Throwable) obj));
        }
    }
}
