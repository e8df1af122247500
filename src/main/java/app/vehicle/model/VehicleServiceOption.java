/*
 * Captures a vehicle's service options from the server profile as an immutable snapshot, copied
 * from a VehicleProfile.ServiceOption or given one by one, and re-exposes several under the names
 * the profile saver reads. Nearly every value passes through as a nullable Integer; the in-car
 * payment block is converted into this package's InCarPayment, and the media streaming services
 * stay an untyped List.
 */
package app.vehicle.model;

import hmns.global.server.model.vehicle.NaviUserDataSupport;
import hmns.global.server.model.vehicle.VehicleProfile;

import java.util.List;

public final class VehicleServiceOption {
    /**
     * Every option here is a nullable Integer; neither constructor supplies defaults.
     */
    public final Integer ccsPhase;
    public final Integer batteryWarningService;
    public final Integer scheduleLinkService;
    public final Integer centerUserProfileOption;
    public final Integer finalDestinationNoti;
    public final Integer engineIdleTimeNotification;
    public final Integer idleAlertSettingService;
    /**
     * Read back through getValetModeSupportType.
     */
    public final Integer valetServiceOption;
    public final Integer notificationSupport;
    public final Integer remoteValetActOption;
    public final Integer chargePortDoorOption;
    public final Integer windowControlOption;
    public final Integer dvrsAlarmService;
    public final Integer alertServiceOption;
    public final Integer chargingCurrentSupport;
    public final Integer v2LSocSetServiceOption;
    public final Integer mediaStreamingSelectionOption;
    /**
     * Raw List: the element type is whatever the profile returns.
     */
    public final List mediaStreamingService;
    /**
     * May be null: unlike VehicleOption's seat block, no empty default is built.
     */
    public final InCarPayment inCarPayment;
    /**
     * Kept as the server's NaviUserDataSupport type, unconverted.
     */
    public final NaviUserDataSupport naviUserDataSupport;

    /**
     * Copies each getter's result as returned; the option must not be null.
     */
    public VehicleServiceOption(VehicleProfile.ServiceOption option) {
        // Each final field is assigned once, so the order of these copies does not matter.
        ccsPhase = option.getCcsPhase();
        batteryWarningService = option.getBatteryWarningService();
        scheduleLinkService = option.getScheduleLinkService();
        centerUserProfileOption = option.getCenterUserProfileOption();
        finalDestinationNoti = option.getFinalDestinationNoti();
        engineIdleTimeNotification = option.getEngineIdleTimeNotification();
        idleAlertSettingService = option.getIdleAlertSettingService();
        valetServiceOption = option.getValetServiceOption();
        notificationSupport = option.getNotificationSupport();
        chargePortDoorOption = option.getChargePortDoorOption();
        remoteValetActOption = option.getRemoteValetActOption();
        windowControlOption = option.getWindowControlOption();
        dvrsAlarmService = option.getDvrsAlarmService();
        alertServiceOption = option.getAlertServiceOption();
        mediaStreamingSelectionOption = option.getMediaStreamingSelectionOption();
        // Stores the list the getter returns without copying it here, so changes to that list show
        // through.
        mediaStreamingService = option.getMediaStreamingService();
        chargingCurrentSupport = option.getChargingCurrentSupport();
        v2LSocSetServiceOption = option.getV2LSocSetServiceOption();
        // A missing payment block stays null, so readers of inCarPayment must check before use.
        inCarPayment = option.getInCarPayment() != null ? new InCarPayment(option.getInCarPayment()) : null;
        naviUserDataSupport = option.getNaviUserDataSupport();
    }

    /**
     * Parameters follow the field declaration order; the first seventeen are all Integer, so a
     * positional swap among them compiles silently.
     */
    public VehicleServiceOption(Integer ccsPhase, Integer batteryWarningService, Integer scheduleLinkService,
                                Integer centerUserProfileOption, Integer finalDestinationNoti, Integer engineIdleTimeNotification,
                                Integer idleAlertSettingService, Integer valetServiceOption, Integer notificationSupport,
                                Integer remoteValetActOption, Integer chargePortDoorOption, Integer windowControlOption,
                                Integer dvrsAlarmService, Integer alertServiceOption, Integer chargingCurrentSupport,
                                Integer v2LSocSetServiceOption, Integer mediaStreamingSelectionOption, List mediaStreamingService,
                                InCarPayment inCarPayment, NaviUserDataSupport naviUserDataSupport) {
        this.ccsPhase = ccsPhase;
        this.batteryWarningService = batteryWarningService;
        this.scheduleLinkService = scheduleLinkService;
        this.centerUserProfileOption = centerUserProfileOption;
        this.finalDestinationNoti = finalDestinationNoti;
        this.engineIdleTimeNotification = engineIdleTimeNotification;
        this.idleAlertSettingService = idleAlertSettingService;
        this.valetServiceOption = valetServiceOption;
        this.notificationSupport = notificationSupport;
        this.remoteValetActOption = remoteValetActOption;
        this.chargePortDoorOption = chargePortDoorOption;
        this.windowControlOption = windowControlOption;
        this.dvrsAlarmService = dvrsAlarmService;
        this.alertServiceOption = alertServiceOption;
        this.chargingCurrentSupport = chargingCurrentSupport;
        this.v2LSocSetServiceOption = v2LSocSetServiceOption;
        this.mediaStreamingSelectionOption = mediaStreamingSelectionOption;
        // The list and payment objects are stored by reference.
        this.mediaStreamingService = mediaStreamingService;
        // May be null; stored as given.
        this.inCarPayment = inCarPayment;
        this.naviUserDataSupport = naviUserDataSupport;
    }

    @Override
    public String toString() {
        // Debug string; inCarPayment prints through its own toString or as "null".
        return "VehicleServiceOption{" +
                "ccsPhase=" + ccsPhase +
                ", batteryWarningService=" + batteryWarningService +
                ", scheduleLinkService=" + scheduleLinkService +
                ", centerUserProfileOption=" + centerUserProfileOption +
                ", finalDestinationNoti=" + finalDestinationNoti +
                ", engineIdleTimeNotification=" + engineIdleTimeNotification +
                ", idleAlertSettingService=" + idleAlertSettingService +
                ", valetServiceOption=" + valetServiceOption +
                ", notificationSupport=" + notificationSupport +
                ", chargePortDoorOption=" + chargePortDoorOption +
                ", remoteValetActOption=" + remoteValetActOption +
                ", windowControlOption=" + windowControlOption +
                ", dvrsAlarmService=" + dvrsAlarmService +
                ", alertServiceOption" + alertServiceOption +
                ", mediaStreamingSelectionOption" + mediaStreamingSelectionOption +
                ", mediaStreamingService" + mediaStreamingService +
                ", chargingCurrentSupport=" + chargingCurrentSupport +
                ", v2LSocSetServiceOption=" + v2LSocSetServiceOption +
                ", inCarPayment=" + inCarPayment +
                ", naviUserDataSupport=" + naviUserDataSupport +
                '}';
    }

    // The service option values under the names the profile saver reads them by.
    public Integer getValetModeSupportType() { return valetServiceOption; }
    /**
     * The Bravo-named pair returns the media streaming selection value and service list.
     */
    public Integer getBravoNixSelectionOption() { return mediaStreamingSelectionOption; }
    /**
     * Returns the same List reference held by this snapshot.
     */
    public List getBravoNixServices() { return mediaStreamingService; }
    public Integer getFinalDestinationSupportType() { return finalDestinationNoti; }
    /**
     * Returns engineIdleTimeNotification.
     */
    public Integer getEngineGalmeRenSupportType() { return engineIdleTimeNotification; }
    public Integer getRemoteValetActiveOption() { return remoteValetActOption; }
    /**
     * The DVRS alarm, charging current and V2L SoC values pass through under longer names.
     */
    public Integer getDvrsAlarmServiceOption() { return dvrsAlarmService; }
    public Integer getChargingCurrentSupportServiceOption() { return chargingCurrentSupport; }
    public Integer getV2lSocSetServiceOption() { return v2LSocSetServiceOption; }
}
