/*
 * Models the charging state of an electric vehicle as a tree of mutable holder objects: the outer
 * class keeps plug, battery and climate flags, remaining-time values, driving ranges and a
 * ReserveChargeInfos node, which in turn holds scheduled-charge settings, an off-peak window, an
 * Ect span and per-plug target levels. Readers use the plain getters, which may return null;
 * builders use the NotNull getters, which create, store and return a child on first call, so a
 * path can be filled by chaining them. The two isReserv methods walk that tree from the top and
 * return false at the first missing link instead of throwing.
 */
package hmns.global.server.model.vehiclestatus;

import hmns.global.server.model.base.Distance;

import java.util.ArrayList;
import java.util.List;

public class EvStatus {

    /**
     * Named codes for batteryPlugin values 0 to 3; the field is an Integer that is not checked
     * against them, so it can also hold null or other numbers.
     */
    public static final int BATTERY_PLUGIN_UNPLUGGED = 0;
    public static final int BATTERY_PLUGIN_FAST = 1;
    public static final int BATTERY_PLUGIN_NORMAL_240V = 2;
    public static final int BATTERY_PLUGIN_NORMAL_120V = 3;

    private Boolean batteryCharge;
    private Integer batteryPlugin;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean batteryPreconditioning;
    private Integer batteryStatus;
    private Integer chargePortDoorOpenStatus;
    private Boolean climateSet;
    /**
     * remainTime is a list of values while remainTime2 holds four named slots; the two are set
     * separately and never kept in step.
     */
    private List<IntUnitValue> remainTime;
    private RemainTime2 remainTime2;
    private ReserveChargeInfos reservChargeInfos;
    /**
     * The explicit null matches the default; getDrvDistanceNotNull replaces it with an empty list
     * on first call.
     */
    private List<DrvDistance> drvDistance = null;

    public Integer getBatteryPlugin() {
        return batteryPlugin;
    }

    public Integer getBatteryStatus() {
        return batteryStatus;
    }

    public Integer getChargePortDoorOpenStatus() {
        return chargePortDoorOpenStatus;
    }

    public Boolean getClimateSet() {
        return climateSet;
    }

    public List<DrvDistance> getDrvDistance() {
        return drvDistance;
    }

    /**
     * Creates and stores an ArrayList when the field is null, so elements added to the returned
     * list stay in this object; a list given to setDrvDistance is returned as given.
     */
    public List<DrvDistance> getDrvDistanceNotNull() {
        if (drvDistance == null) {
            drvDistance = new ArrayList<>();
        }
        return drvDistance;
    }

    public List<IntUnitValue> getRemainTime() {
        return remainTime;
    }

    public RemainTime2 getRemainTime2() {
        return remainTime2;
    }

    public RemainTime2 getRemainTime2NotNull() {
        if (remainTime2 == null) {
            remainTime2 = new RemainTime2();
        }
        return remainTime2;
    }

    public ReserveChargeInfos getReservChargeInfos() {
        return reservChargeInfos;
    }

    /**
     * Lets a builder start the scheduled-charge tree; the node made here has both
     * ReserveChargeInfo slots null, so both isReserv methods still return false.
     */
    public ReserveChargeInfos getReservChargeInfosNotNull() {
        if (reservChargeInfos == null) {
            reservChargeInfos = new ReserveChargeInfos();
        }
        return reservChargeInfos;
    }

    /**
     * Returns the boxed field, which is null when unset; writing if (isBatteryCharge()) then
     * throws NullPointerException through unboxing.
     */
    public Boolean isBatteryCharge() {
        return batteryCharge;
    }

    public boolean isBatteryPreconditioning() {
        return batteryPreconditioning;
    }

    /**
     * True only when every link down to reservFatcSet exists and alviFen is non-zero. For example,
     * alviFen 2 gives true, and a missing detail gives false. Only reservChargeInfo is consulted,
     * never reserveChargeInfo2.
     */
    public boolean isReservAlviFen() {
        // The chain goes through the plain getters, calling getReservChargeInfos again for each
        // link, so checking never creates missing nodes.
        return getReservChargeInfos() != null
                && getReservChargeInfos().getReservChargeInfo() != null
                && getReservChargeInfos().getReservChargeInfo().getReservChargeInfoDetail() != null
                && getReservChargeInfos().getReservChargeInfo().getReservChargeInfoDetail().getReservFatcSet() != null
                && getReservChargeInfos().getReservChargeInfo().getReservChargeInfoDetail().getReservFatcSet().getAlviFen() != 0;
    }

    /**
     * Same null-guarded walk as isReservAlviFen, ending at the reservChargeSet flag, and it also
     * looks only at reservChargeInfo. Example:
     * getReservChargeInfosNotNull().getReservChargeInfoNotNull().getReservChargeInfoDetailNotNull().setReservChargeSet(true)
     * makes this return true.
     */
    public boolean isReservChargeSet() {
        return getReservChargeInfos() != null
                && getReservChargeInfos().getReservChargeInfo() != null
                && getReservChargeInfos().getReservChargeInfo().getReservChargeInfoDetail() != null
                && getReservChargeInfos().getReservChargeInfo().getReservChargeInfoDetail().isReservChargeSet();
    }

    public void setBatteryCharge(Boolean batteryCharge) {
        this.batteryCharge = batteryCharge;
    }

    public void setBatteryPlugin(Integer batteryPlugin) {
        this.batteryPlugin = batteryPlugin;
    }

    public void setBatteryPreconditioning(boolean batteryPreconditioning) {
        this.batteryPreconditioning = batteryPreconditioning;
    }

    public void setBatteryStatus(Integer batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setChargePortDoorOpenStatus(Integer chargePortDoorOpenStatus) {
        this.chargePortDoorOpenStatus = chargePortDoorOpenStatus;
    }

    public void setClimateSet(Boolean climateSet) {
        this.climateSet = climateSet;
    }

    public void setDrvDistance(List<DrvDistance> drvDistance) {
        this.drvDistance = drvDistance;
    }

    public void setRemainTime(List<IntUnitValue> remainTime) {
        this.remainTime = remainTime;
    }

    public void setRemainTime2(RemainTime2 remainTime2) {
        this.remainTime2 = remainTime2;
    }

    public void setReservChargeInfos(ReserveChargeInfos reservChargeInfos) {
        this.reservChargeInfos = reservChargeInfos;
    }

    @Override
    public String toString() {
        // All ten fields are printed, but the nested holder classes here define no toString, so
        // remainTime2, reservChargeInfos and the drvDistance elements print as class name and hash
        // code.
        return "EvStatus{" +
                "batteryCharge=" + isBatteryCharge() +
                ", batteryStatus=" + getBatteryStatus() +
                ", batteryPlugin=" + getBatteryPlugin() +
                ", climateSet=" + getClimateSet() +
                ", remainTime=" + getRemainTime() +
                ", remainTime2=" + getRemainTime2() +
                ", drvDistance=" + getDrvDistance() +
                ", reservChargeInfos=" + getReservChargeInfos() +
                ", chargePortDoorOpenStatus=" + getChargePortDoorOpenStatus() +
                ", batteryPreconditioning=" + isBatteryPreconditioning() +
                '}';
    }

    /**
     * Off-peak charging setting: an int flag that reads 0 until set, and one start and end window
     * in offPeakPowerTime1.
     */
    public static class OffPeakPowerInfo {
        private int offPeakPowerFlag;
        private OffPeakPowerTime offPeakPowerTime1;

        public int getOffPeakPowerFlag() {
            return offPeakPowerFlag;
        }

        public OffPeakPowerTime getOffPeakPowerTime1() {
            return offPeakPowerTime1;
        }

        /**
         * Creates the window on first call so both its times can then be filled through the
         * NotNull getters of OffPeakPowerTime.
         */
        public OffPeakPowerTime getOffPeakPowerTime1NotNull() {
            if (offPeakPowerTime1 == null) {
                offPeakPowerTime1 = new OffPeakPowerTime();
            }
            return offPeakPowerTime1;
        }

        public void setOffPeakPowerFlag(int offPeakPowerFlag) {
            this.offPeakPowerFlag = offPeakPowerFlag;
        }

        public void setOffPeakPowerTime1(OffPeakPowerTime offPeakPowerTime1) {
            this.offPeakPowerTime1 = offPeakPowerTime1;
        }
    }

    /**
     * A start and end DayTime pair with no NotNull accessors, so either may be null and callers
     * must check each one.
     */
    public static class Ect {
        private DayTime end;
        private DayTime start;

        public DayTime getEnd() {
            return end;
        }

        public DayTime getStart() {
            return start;
        }

        public void setEnd(DayTime end) {
            this.end = end;
        }

        public void setStart(DayTime start) {
            this.start = start;
        }
    }

    /**
     * Root of the scheduled-charge settings. reservChargeInfo and reserveChargeInfo2 share a type
     * and are filled independently, and only reservChargeInfo is read by the outer isReserv
     * methods. reservFlag is a primitive that reads 0 when unset; ect has no NotNull accessor.
     */
    public static class ReserveChargeInfos {
        private ReserveChargeInfo reserveChargeInfo2;
        private Ect ect;
        private OffPeakPowerInfo offpeakPowerInfo;
        private ReserveChargeInfo reservChargeInfo;
        private int reservFlag;
        private List<TargetSOC> targetSOClist;

        public Ect getEct() {
            return ect;
        }

        public OffPeakPowerInfo getOffpeakPowerInfo() {
            return offpeakPowerInfo;
        }

        /**
         * This and the other NotNull getters in this class create the child only when the field is
         * null, store it, and return the stored object, so two calls give the same instance and a
         * child set beforehand is kept.
         */
        public OffPeakPowerInfo getOffpeakPowerInfoNotNull() {
            if (offpeakPowerInfo == null) {
                offpeakPowerInfo = new OffPeakPowerInfo();
            }
            return offpeakPowerInfo;
        }

        public ReserveChargeInfo getReservChargeInfo() {
            return reservChargeInfo;
        }

        public ReserveChargeInfo getReservChargeInfoNotNull() {
            if (reservChargeInfo == null) {
                reservChargeInfo = new ReserveChargeInfo();
            }
            return reservChargeInfo;
        }

        public int getReservFlag() {
            return reservFlag;
        }

        public ReserveChargeInfo getReserveChargeInfo2() {
            return reserveChargeInfo2;
        }

        public ReserveChargeInfo getReserveChargeInfo2NotNull() {
            if (reserveChargeInfo2 == null) {
                reserveChargeInfo2 = new ReserveChargeInfo();
            }
            return reserveChargeInfo2;
        }

        public List<TargetSOC> getTargetSOClist() {
            return targetSOClist;
        }

        /**
         * Returns an empty ArrayList stored in the field when none was set, so add calls on the
         * result persist; a list passed to setTargetSOClist is used as is.
         */
        public List<TargetSOC> getTargetSOClistNotNull() {
            if (targetSOClist == null) {
                targetSOClist = new ArrayList<>();
            }
            return targetSOClist;
        }

        public void setEct(Ect ect) {
            this.ect = ect;
        }

        public void setOffpeakPowerInfo(OffPeakPowerInfo offpeakPowerInfo) {
            this.offpeakPowerInfo = offpeakPowerInfo;
        }

        public void setReservChargeInfo(ReserveChargeInfo reservChargeInfo) {
            this.reservChargeInfo = reservChargeInfo;
        }

        public void setReservFlag(int reservFlag) {
            this.reservFlag = reservFlag;
        }

        public void setReserveChargeInfo2(ReserveChargeInfo reserveChargeInfo2) {
            this.reserveChargeInfo2 = reserveChargeInfo2;
        }

        public void setTargetSOClist(List<TargetSOC> targetSOClist) {
            this.targetSOClist = targetSOClist;
        }
    }

    /**
     * alviFen and heating1 read 0 and defrost reads false when unset. A node made by
     * getReservFatcSetNotNull therefore makes isReservAlviFen return false until alviFen is set.
     * airTemp has no NotNull accessor.
     */
    public static class ReserveFatcSet {
        private int alviFen;
        private AirTemp airTemp;
        private boolean defrost;
        private int heating1;

        public int getAlviFen() {
            return alviFen;
        }

        public AirTemp getAirTemp() {
            return airTemp;
        }

        public int getHeating1() {
            return heating1;
        }

        public boolean isDefrost() {
            return defrost;
        }

        public void setAlviFen(int alviFen) {
            this.alviFen = alviFen;
        }

        public void setAirTemp(AirTemp airTemp) {
            this.airTemp = airTemp;
        }

        public void setDefrost(boolean defrost) {
            this.defrost = defrost;
        }

        public void setHeating1(int heating1) {
            this.heating1 = heating1;
        }
    }

    /**
     * Detail of one scheduled-charge entry: the reservChargeSet flag, false until set and read by
     * isReservChargeSet; the climate settings in reservFatcSet, read by isReservAlviFen; and the
     * day and time schedule in reservInfo.
     */
    public static class ReservChargeInfoDetail {
        private boolean reservChargeSet;
        private ReserveFatcSet reservFatcSet;
        private DaysTime reservInfo;

        public ReserveFatcSet getReservFatcSet() {
            return reservFatcSet;
        }

        public ReserveFatcSet getReservFatcSetNotNull() {
            if (reservFatcSet == null) {
                reservFatcSet = new ReserveFatcSet();
            }
            return reservFatcSet;
        }

        public DaysTime getReservInfo() {
            return reservInfo;
        }

        /**
         * Creates an empty DaysTime on first call; its own NotNull getters then supply the day
         * list and Time to fill.
         */
        public DaysTime getReservInfoNotNull() {
            if (reservInfo == null) {
                reservInfo = new DaysTime();
            }
            return reservInfo;
        }

        public boolean isReservChargeSet() {
            return reservChargeSet;
        }

        public void setReservChargeSet(boolean reservChargeSet) {
            this.reservChargeSet = reservChargeSet;
        }

        public void setReservFatcSet(ReserveFatcSet reservFatcSet) {
            this.reservFatcSet = reservFatcSet;
        }

        public void setReservInfo(DaysTime reservInfo) {
            this.reservInfo = reservInfo;
        }
    }

    /**
     * Wraps a single detail node; getReservChargeInfoDetailNotNull is the link a builder calls
     * between ReserveChargeInfos and the flags below it.
     */
    public static class ReserveChargeInfo {
        private ReservChargeInfoDetail reservChargeInfoDetail;

        public ReservChargeInfoDetail getReservChargeInfoDetail() {
            return reservChargeInfoDetail;
        }

        public ReservChargeInfoDetail getReservChargeInfoDetailNotNull() {
            if (reservChargeInfoDetail == null) {
                reservChargeInfoDetail = new ReservChargeInfoDetail();
            }
            return reservChargeInfoDetail;
        }

        public void setReservChargeInfoDetail(ReservChargeInfoDetail reservChargeInfoDetail) {
            this.reservChargeInfoDetail = reservChargeInfoDetail;
        }
    }

    /**
     * Four independently settable IntUnitValue slots with no NotNull accessors, so each may be
     * null; getRemainTime2NotNull on the outer class creates this holder but leaves every slot
     * null.
     */
    public static class RemainTime2 {
        private IntUnitValue atc;
        private IntUnitValue etc1;
        private IntUnitValue etc2;
        private IntUnitValue etc3;

        public IntUnitValue getAtc() {
            return atc;
        }

        public IntUnitValue getEtc1() {
            return etc1;
        }

        public IntUnitValue getEtc2() {
            return etc2;
        }

        public IntUnitValue getEtc3() {
            return etc3;
        }

        public void setAtc(IntUnitValue atc) {
            this.atc = atc;
        }

        public void setEtc1(IntUnitValue etc1) {
            this.etc1 = etc1;
        }

        public void setEtc2(IntUnitValue etc2) {
            this.etc2 = etc2;
        }

        public void setEtc3(IntUnitValue etc3) {
            this.etc3 = etc3;
        }
    }

    /**
     * Start and end Time of an off-peak window; each NotNull getter creates only its own Time, so
     * calling getStarttimeNotNull leaves endtime null.
     */
    public static class OffPeakPowerTime {
        private Time endtime;
        private Time starttime;

        public Time getEndtime() {
            return endtime;
        }

        public Time getEndtimeNotNull() {
            if (endtime == null) {
                endtime = new Time();
            }
            return endtime;
        }

        public Time getStarttime() {
            return starttime;
        }

        public Time getStarttimeNotNull() {
            if (starttime == null) {
                starttime = new Time();
            }
            return starttime;
        }

        public void setEndtime(Time endtime) {
            this.endtime = endtime;
        }

        public void setStarttime(Time starttime) {
            this.starttime = starttime;
        }
    }

    /**
     * One target state-of-charge entry: a nullable plug type code, a nullable target level and the
     * DrvDistance tied to it. Entries live in ReserveChargeInfos.targetSOClist, and nothing here
     * rejects two entries with the same plug type.
     */
    public static class TargetSOC {
        private DrvDistance drvDistance;
        private Integer plugType;
        private Integer targetSOClevel;

        public DrvDistance getDrvDistance() {
            return drvDistance;
        }

        public Integer getPlugType() {
            return plugType;
        }

        public Integer getTargetSOClevel() {
            return targetSOClevel;
        }

        public void setDrvDistance(DrvDistance drvDistance) {
            this.drvDistance = drvDistance;
        }

        public void setPlugType(Integer plugType) {
            this.plugType = plugType;
        }

        public void setTargetSOClevel(Integer targetSOClevel) {
            this.targetSOClevel = targetSOClevel;
        }
    }

    /**
     * A range record used both in the outer drvDistance list and inside each TargetSOC. type is a
     * primitive int that reads 0 when unset, and getRangeByFuelNotNull creates the RangeByFuel
     * holder on first call.
     */
    public static class DrvDistance {
        private RangeByFuel rangeByFuel;
        private int type;

        public RangeByFuel getRangeByFuel() {
            return rangeByFuel;
        }

        public RangeByFuel getRangeByFuelNotNull() {
            if (rangeByFuel == null) {
                rangeByFuel = new RangeByFuel();
            }
            return rangeByFuel;
        }

        public int getType() {
            return type;
        }

        public void setRangeByFuel(RangeByFuel rangeByFuel) {
            this.rangeByFuel = rangeByFuel;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Three Distance values for EV mode, gas mode and total, each null until set; the total is
         * stored as given rather than summed from the other two.
         */
        public static class RangeByFuel {
            private Distance evModeRange;
            private Distance gasModeRange;
            private Distance totalAvailableRange;

            public Distance getEvModeRange() {
                return evModeRange;
            }

            public Distance getGasModeRange() {
                return gasModeRange;
            }

            public Distance getTotalAvailableRange() {
                return totalAvailableRange;
            }

            public void setEvModeRange(Distance evModeRange) {
                this.evModeRange = evModeRange;
            }

            public void setGasModeRange(Distance gasModeRange) {
                this.gasModeRange = gasModeRange;
            }

            public void setTotalAvailableRange(Distance totalAvailableRange) {
                this.totalAvailableRange = totalAvailableRange;
            }
        }
    }

}
