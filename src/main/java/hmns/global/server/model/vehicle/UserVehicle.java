/*
 * Immutable record of one vehicle registered to a user: identity, names, two model years, master
 * status, a type code, a registration date, a nested DetailInfo of model and color codes, and a
 * car-share value. Every field is set once in the constructor and only read afterwards, and
 * VehiclesPayload wraps a list of these. Nothing here parses or checks the strings, so their
 * formats are whatever the code that builds the object passes in.
 */
package hmns.global.server.model.vehicle;

public class UserVehicle {
    private final String nickname;
    private final String vehicleId;
    private final String vehicleName;
    private final String year;
    private final String specYear;
    private final boolean master;
    private final String type;
    private final String regDate;
    private final DetailInfo detailInfo;
    /**
     * A nullable Integer, unlike the primitive master flag, so an absent car-share value stays
     * null instead of becoming 0.
     */
    private final Integer carShare;

    /**
     * The parameter order differs from the field order: type comes third and nickname fourth.
     * Because most arguments are Strings, a swapped argument compiles and lands in the wrong field
     * without any error.
     */
    public UserVehicle(String vehicleId, String vehicleName, String type, String nickname, String year, String specYear, boolean master, String regDate, DetailInfo detailInfo, Integer carShare) {
        this.vehicleId = vehicleId;
        this.vehicleName = vehicleName;
        this.nickname = nickname;
        this.year = year;
        this.specYear = specYear;
        this.master = master;
        this.type = type;
        this.regDate = regDate;
        this.detailInfo = detailInfo;
        this.carShare = carShare;
    }

    public Integer getCarShare() { return carShare; }

    /**
     * 상세 정보
     */
    public DetailInfo getDetailInfo() {
        return detailInfo;
    }

    /**
     * 별칭
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * 등록 일시
     */
    public String getRegDate() {
        return regDate;
    }

    /**
     * 모델 연식
     */
    public String getSpecYear() {
        return specYear;
    }

    /**
     * 차량 유형
     * @see VehicleType.Companion
     */
    public String getType() {
        return type;
    }

    /**
     * 차량 아이디
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * 차량 이름
     */
    public String getVehicleName() {
        return vehicleName;
    }

    /**
     * 년식
     */
    public String getYear() {
        return year;
    }

    /**
     * 마스터 차량 여부
     */
    public boolean isMaster() {
        return master;
    }

    /**
     * Every value except master is wrapped in single quotes, including detailInfo and carShare, so
     * a null prints as 'null' and the nested DetailInfo text appears inside quotes.
     */
    @Override
    public String toString() {
        return "UserVehicle{" +
                "vehicleId='" + getVehicleId() +
                "', vehicleName='" + getVehicleName() +
                "', nickname='" + getNickname() +
                "', year='" + getYear() +
                "', specYear='" + getSpecYear() +
                "', master=" + isMaster() +
                ", type='" + getType() +
                "', regDate='" + getRegDate() +
                "', detailInfo='" + getDetailInfo() +
                "', carShare='" + getCarShare()+
                "'}";
    }

    /**
     * An immutable set of model and color codes for the vehicle, built once and read through
     * getters.
     */
    public static class DetailInfo {
        /**
         * 바디 타입
         */
        private final String bodyType;

        /**
         * 외부 컬러 코드
         */
        private final String outColor;
        /**
         * 모델 코드
         */
        private final String saleCarmdlCd;
        /**
         * 영어 모델명
         */
        private final String saleCarmdlEnNm;
        /**
         * 내부컬러 코드
         */
        private final String inColor;

        /**
         * 연식 코드
         */
        private final String saleSpecYearCd;

        /**
         * 차량 패키지
         */
        private final String carPackageType;

        /**
         * This constructor is also positional and all Strings, and saleCarmdlCd and saleCarmdlEnNm
         * come before outColor and inColor, which is not the field order. Check the order when
         * adding or moving an argument.
         */
        public DetailInfo(String bodyType, String saleCarmdlCd, String saleCarmdlEnNm, String outColor, String inColor, String saleSpecYearCd, String carPackageType) {
            this.bodyType = bodyType;
            this.outColor = outColor;
            this.saleCarmdlCd = saleCarmdlCd;
            this.saleCarmdlEnNm = saleCarmdlEnNm;
            this.inColor = inColor;
            this.saleSpecYearCd = saleSpecYearCd;
            this.carPackageType = carPackageType;
        }

        public String getBodyType() {
            return bodyType;
        }

        /**
         * 차량 패키지
         */
        public String getCarPackageType() {
            return carPackageType;
        }

        public String getInColor() {
            return inColor;
        }

        public String getOutColor() {
            return outColor;
        }

        public String getSaleCarmdlCd() {
            return saleCarmdlCd;
        }

        public String getSaleCarmdlEnNm() {
            return saleCarmdlEnNm;
        }

        public String getSaleSpecYearCd() {
            return saleSpecYearCd;
        }

        /**
         * Prints the values in constructor-argument order rather than field order.
         */
        @Override
        public String toString() {
            return "DetailInfo{" +
                    "bodyType='" + getBodyType() +
                    "', saleCarmdlCd='" + getSaleCarmdlCd() +
                    "', saleCarmdlEnNm='" + getSaleCarmdlEnNm() +
                    "', outColor='" + getOutColor() +
                    "', inColor='" + getInColor() +
                    "', saleSpecYearCd='" + getSaleSpecYearCd() +
                    "', carPackageType='" + getCarPackageType() +
                    "'}";
        }
    }
}
