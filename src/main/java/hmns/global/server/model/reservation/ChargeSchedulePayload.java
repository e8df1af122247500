/*
 * Serializable charge schedule holding pin, deviceId, a reservation flag, two charge infos,
 * off-peak power info and an ECT block. convertPayload builds one from an
 * EvStatus.ReserveChargeInfos by passing it through l_2's j and c calls. A null input or any
 * exception gives a default instance with null references and a 0 flag. Off-peak info can arrive
 * in either of two fields whose names differ only in case, and getOffPeakPowerInfo merges them.
 */
package hmns.global.server.model.reservation;

import Y4.l_2;

import hmns.global.server.model.vehiclestatus.EvStatus;

import java.io.Serializable;

import app.AppUtils;

public class ChargeSchedulePayload implements Serializable {
    private String       pin;
    private String       deviceId;

    /**
     * Primitive, so it reads 0 whenever the source supplies no value.
     */
    private int reservFlag;


    private ReservationChargeInfo               reservChargeInfo;
    /**
     * Name-based mapping keys on the field name reserveChargeInfo2, not on the accessor name
     * ReservChargeInfo2.
     */
    private ReservationChargeInfo               reserveChargeInfo2;
    private ReservationOffPeakInfo              offPeakPowerInfo;
    private ReservationECT                      ect;

    private ReservationOffPeakInfo offpeakPowerInfo; //TBD.. 이름 차이로 현재는 2개 받게 해놓음. 이름 통일 필요

    /**
     * When chargeinfo is null, this returns a new default payload instead of passing null on to
     * the conversion.
     */
    public static ChargeSchedulePayload convertPayload(EvStatus.ReserveChargeInfos chargeinfo){
        AppUtils.logDebug("convertPayload" + chargeinfo);
        if(chargeinfo == null) return new ChargeSchedulePayload();

        try {
            l_2 gson = new l_2();
            AppUtils.logDebug("json" + gson.j(chargeinfo));
            // j is applied to chargeinfo a second time here, once for the log line and once for
            // the conversion. c receives the target class first and that result second.
            ChargeSchedulePayload payLoad =  gson.c(ChargeSchedulePayload.class, gson.j(chargeinfo));
            AppUtils.logDebug("converted payload" + payLoad);
            return payLoad;
        }catch (Exception e) {
            return new ChargeSchedulePayload();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ReservationECT getEct() {
        return ect;
    }

    /**
     * Prefers offPeakPowerInfo and falls back to offpeakPowerInfo only when the first is null; for
     * example, if only offpeakPowerInfo was filled, that value is returned.
     */
    public ReservationOffPeakInfo getOffPeakPowerInfo() {
        return offPeakPowerInfo == null ? offpeakPowerInfo : offPeakPowerInfo;
    }

    public String getPin() {
        return pin;
    }

    public ReservationChargeInfo getReservChargeInfo() {
        return reservChargeInfo;
    }

    public ReservationChargeInfo getReservChargeInfo2() {
        return reserveChargeInfo2;
    }

    public int getReservFlag() {
        return reservFlag;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEct(ReservationECT ect) {
        this.ect = ect;
    }

    /**
     * Writes only offPeakPowerInfo, which then takes priority over offpeakPowerInfo in the getter.
     */
    public void setOffPeakPowerInfo(ReservationOffPeakInfo offPeakPowerInfo) {
        this.offPeakPowerInfo = offPeakPowerInfo;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReservChargeInfo(ReservationChargeInfo reservChargeInfo) {
        this.reservChargeInfo = reservChargeInfo;
    }

    public void setReservChargeInfo2(ReservationChargeInfo reserveChargeInfo2) {
        this.reserveChargeInfo2 = reserveChargeInfo2;
    }

    public void setReservFlag(int reservFlag) {
        this.reservFlag = reservFlag;
    }

    /**
     * Off-peak info is read through getOffPeakPowerInfo, so it shows whichever of the two fields
     * is in effect.
     */
    @Override
    public String toString() {
        return "ChargeSchedulePayload{" +
                "pin='" + getPin() +
                ", deviceId='" + getDeviceId() +
                ", reservFlag=" + getReservFlag() +
                ", reservChargeInfo=" + getReservChargeInfo() +
                ", reserveChargeInfo2=" + getReservChargeInfo2() +
                ", offPeakPowerInfo=" + getOffPeakPowerInfo() +
                ", ect=" + getEct() +
                '}';
    }
}
