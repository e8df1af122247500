/*
 * Mutable bean of vehicle status numbers: h2TankCap, avgFCL, co2rdc, airPur and their int unit or
 * trip companions. It also holds a nested DrvDistance, which in turn holds a RangeByFuel of three
 * Distance values. Each level has plain getters and setters. The getXNotNull methods create and
 * store an empty child on first use, so callers can fill nested values without null checks. Each
 * toString embeds its child's toString, so one call on FcevStatus prints the whole tree.
 */
package hmns.global.server.model.vehiclestatus;

import hmns.global.server.model.base.Distance;

public class FcevStatus {
    /**
     * Pairs a RangeByFuel with an int type code; a new instance has a null rangeByFuel and type 0.
     */
    public static class DrvDistance {
        /**
         * Three Distance ranges, each null until its setter runs.
         */
        public static class RangeByFuel {
            private Distance evModeRange;
            private Distance fcevModeRange;
            private Distance totalAvailableRange;

            
            public Distance getEvModeRange() {
                return this.evModeRange;
            }

            
            public Distance getFcevModeRange() {
                return this.fcevModeRange;
            }

            
            public Distance getTotalAvailableRange() {
                return this.totalAvailableRange;
            }

            
            public void setEvModeRange(Distance evModeRange) {
                this.evModeRange = evModeRange;
            }

            
            public void setFcevModeRange(Distance fcevModeRange) {
                this.fcevModeRange = fcevModeRange;
            }

            
            public void setTotalAvailableRange(Distance totalAvailableRange) {
                this.totalAvailableRange = totalAvailableRange;
            }

            @Override
            public String toString() {
                // Prints fcevModeRange before evModeRange, which is not the field order; a null
                // range appears as the text null.
                return "RangeByFuel{fcevModeRange=" + getFcevModeRange() + ", evModeRange=" + getEvModeRange() + ", totalAvailableRange=" + getTotalAvailableRange() + '}';
            }
        }

        private RangeByFuel rangeByFuel;
        private int type;

        /**
         * Lazily creates and keeps an empty RangeByFuel, so repeated calls return the same
         * instance. For example, after getRangeByFuelNotNull().setEvModeRange(d), getRangeByFuel()
         * is no longer null and returns that same object.
         */
        public RangeByFuel getRangeByFuelNotNull() {
            if (this.rangeByFuel == null) {
                this.rangeByFuel = new RangeByFuel();
            }

            return this.rangeByFuel;
        }

        
        /**
         * May return null, unlike getRangeByFuelNotNull.
         */
        public RangeByFuel getRangeByFuel() {
            return this.rangeByFuel;
        }

        
        public int getType() {
            return this.type;
        }

        
        public void setRangeByFuel(RangeByFuel rangeByFuel) {
            this.rangeByFuel = rangeByFuel;
        }

        
        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // String concatenation turns a null rangeByFuel into the text null instead of failing.
            return "DrvDistance{rangeByFuel=" + getRangeByFuel() + ", type=" + getType() + '}';
        }
    }

    /**
     * Primitive fields start at 0 and have no unset marker, so a 0 cannot be told apart from a
     * value that was never set.
     */
    private double airPur;
    private int airPurforMan;
    private double avgFCL;
    private int avgFCLUnit;
    private double co2rdc;
    private int co2rdcTripDist;
    private int co2rdcTripDistUnit;
    private DrvDistance drvDistance;
    private double h2TankCap;

    
    public double getAirPur() {
        return this.airPur;
    }

    
    public int getAirPurforMan() {
        return this.airPurforMan;
    }

    
    public double getAvgFCL() {
        return this.avgFCL;
    }

    
    public int getAvgFCLUnit() {
        return this.avgFCLUnit;
    }

    
    public double getCo2rdc() {
        return this.co2rdc;
    }

    
    public int getCo2rdcTripDist() {
        return this.co2rdcTripDist;
    }

    
    public int getCo2rdcTripDistUnit() {
        return this.co2rdcTripDistUnit;
    }

    /**
     * Same lazy creation as DrvDistance.getRangeByFuelNotNull: the first call stores a new
     * DrvDistance, after which getDrvDistance returns it too.
     */
    public DrvDistance getDrvDistanceNotNull() {
        if (this.drvDistance == null) {
            this.drvDistance = new DrvDistance();
        }

        return this.drvDistance;
    }

    
    public DrvDistance getDrvDistance() {
        return this.drvDistance;
    }

    
    public double getH2TankCap() {
        return this.h2TankCap;
    }

    
    public void setAirPur(double airPur) {
        this.airPur = airPur;
    }

    
    public void setAirPurforMan(int airPurforMan) {
        this.airPurforMan = airPurforMan;
    }

    
    public void setAvgFCL(double avgFCL) {
        this.avgFCL = avgFCL;
    }

    
    public void setAvgFCLUnit(int avgFCLUnit) {
        this.avgFCLUnit = avgFCLUnit;
    }

    
    public void setCo2rdc(double co2rdc) {
        this.co2rdc = co2rdc;
    }

    
    public void setCo2rdcTripDist(int co2rdcTripDist) {
        this.co2rdcTripDist = co2rdcTripDist;
    }

    
    public void setCo2rdcTripDistUnit(int co2rdcTripDistUnit) {
        this.co2rdcTripDistUnit = co2rdcTripDistUnit;
    }

    
    public void setDrvDistance(DrvDistance drvDistance) {
        this.drvDistance = drvDistance;
    }

    
    public void setH2TankCap(double h2TankCap) {
        this.h2TankCap = h2TankCap;
    }

    @Override
    public String toString() {
        // A null drvDistance prints as null; a present one expands through DrvDistance.toString
        // and RangeByFuel.toString.
        return "FcevStatus{drvDistance=" + getDrvDistance() + ", h2TankCap=" + getH2TankCap() + ", avgFCL=" + getAvgFCL() + ", avgFCLUnit=" + getAvgFCLUnit() + ", airPur=" + getAirPur() + ", airPurforMan=" + getAirPurforMan() + ", co2rdc=" + getCo2rdc() + ", co2rdcTripDist=" + getCo2rdcTripDist() + ", co2rdcTripDistUnit=" + getCo2rdcTripDistUnit() + '}';
    }
}
