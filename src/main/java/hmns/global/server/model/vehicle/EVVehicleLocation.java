/*
 * Bundles a GPS fix with a DrvDistance so that one vehicle location carries its position and
 * distance figures together. Both parts stay null until set, and toString delegates to each part's
 * own toString.
 */
package hmns.global.server.model.vehicle;

public class EVVehicleLocation {
    private EUGPSDetail gpsDetail;
    private DrvDistance drvDistance;

    public DrvDistance getDrvDistance() {
        return drvDistance;
    }

    public EUGPSDetail getGpsDetail() {
        return gpsDetail;
    }

    public void setDrvDistance(DrvDistance drvDistance) {
        this.drvDistance = drvDistance;
    }

    public void setGpsDetail(EUGPSDetail gpsDetail) {
        this.gpsDetail = gpsDetail;
    }

    @Override
    public String toString() {
        return "EVVehicleLocation{" +
                "gpsDetail=" + gpsDetail +
                ", drvDistance=" + drvDistance +
                '}';
    }
}
