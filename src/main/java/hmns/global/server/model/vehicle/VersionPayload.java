/*
 * Immutable, Serializable record of head unit and map software versions. For each, it holds a
 * current and a new serial and version string, plus model names, two event version names and two
 * Integer flags. All fourteen values are set once by the constructor and read through getters.
 * Nothing here compares current with new versions or interprets the flags.
 */
package hmns.global.server.model.vehicle;

import java.io.Serializable;

public class VersionPayload implements Serializable{
    private final String headUnitModelname;
    private final String supModelname;
    private final String currentHeadUnitSWSN;
    private final String currentMapSN;
    private final String newHeadUnitSWSN;
    private final String newMapSN;
    private final String currentHeadUnitVersion;
    private final String currentMapVersion;
    private final String newHeadUnitVersion;
    private final String newMapVersion;
    /**
     * A nullable Integer flag, like needUpdate below, stored as given; the code that reads it
     * decides what its values mean.
     */
    private final Integer ecuOtaUpdateSupport;
    private final String eventSourceVersionNm;
    private final String eventTargetVersionNm;
    private final Integer needUpdate;

    /**
     * Fourteen positional arguments in field order, twelve of them Strings, so swapping two of
     * them, for example currentMapSN and newMapSN, still compiles. Keep call sites in step with
     * this order.
     */
    public VersionPayload(
            String headUnitModelname,
            String supModelname,
            String currentHeadUnitSWSN,
            String currentMapSN,
            String newHeadUnitSWSN,
            String newMapSN,
            String currentHeadUnitVersion,
            String currentMapVersion,
            String newHeadUnitVersion,
            String newMapVersion,
            Integer ecuOtaUpdateSupport,
            String eventSourceVersionNm,
            String eventTargetVersionNm,
            Integer needUpdate) {
        this.headUnitModelname = headUnitModelname;
        this.supModelname = supModelname;
        this.currentHeadUnitSWSN = currentHeadUnitSWSN;
        this.currentMapSN = currentMapSN;
        this.newHeadUnitSWSN = newHeadUnitSWSN;
        this.newMapSN = newMapSN;
        this.currentHeadUnitVersion = currentHeadUnitVersion;
        this.currentMapVersion = currentMapVersion;
        this.newHeadUnitVersion = newHeadUnitVersion;
        this.newMapVersion = newMapVersion;
        this.ecuOtaUpdateSupport = ecuOtaUpdateSupport;
        this.eventSourceVersionNm = eventSourceVersionNm;
        this.eventTargetVersionNm = eventTargetVersionNm;
        this.needUpdate = needUpdate;
    }
    /**
     * The getters follow alphabetical order rather than field order. The class has no toString, so
     * logging an instance shows only the default Object form.
     */
    public String getCurrentHeadUnitSWSN() {
        return currentHeadUnitSWSN;
    }

    public String getCurrentHeadUnitVersion() {
        return currentHeadUnitVersion;
    }

    public String getCurrentMapSN() {
        return currentMapSN;
    }

    public String getCurrentMapVersion() {
        return currentMapVersion;
    }

    public Integer getEcuOtaUpdateSupport() {
        return ecuOtaUpdateSupport;
    }

    public String getEventSourceVersionNm() {
        return eventSourceVersionNm;
    }

    public String getEventTargetVersionNm() {
        return eventTargetVersionNm;
    }

    public String getHeadUnitModelname() {
        return headUnitModelname;
    }

    public Integer getNeedUpdate() {
        return needUpdate;
    }

    public String getNewHeadUnitSWSN() {
        return newHeadUnitSWSN;
    }

    public String getNewHeadUnitVersion() {
        return newHeadUnitVersion;
    }

    public String getNewMapSN() {
        return newMapSN;
    }

    public String getNewMapVersion() {
        return newMapVersion;
    }

    public String getSupModelname() {
        return supModelname;
    }
}
