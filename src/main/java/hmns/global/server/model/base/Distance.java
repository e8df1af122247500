package hmns.global.server.model.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 거리 계산 데이터 클래스.
 * 거리 계산 메서드를 지원한다.
 */
public class Distance implements Serializable {

    /**
     * 거리값
     */
    private final Double value;
    /**
     * Distance unit type, {@link DistanceUnitType} 정의 참조 (null 가능)
     */
    private final Integer unit;

    /**
     * 거리계산 호출 유틸 메서드
     * @param unit target unit type
     * @return unit 변환된 거리값
     */
    public Double changeDistanceByUnit(@DistanceUnitType int unit) {
        // Defaults to two decimal places, rounded half-even; e.g. 1 mile to km gives 1.61.
        return changeDistanceByUnit(unit, 2, MathDecimalType.ROUND);
    }

    /**
     * unit type을 변환한다. 같은 unit type 이거나 {@link Distance#value}가 null 이면 {@link Distance#value}를 그대로 리턴함.
     * unit type 이 null 이면 km 값으로 간주한다.
     * @param unit target unit type
     * @param scale 변환 수치에 대한 유효 scale
     * @param roundType {@link MathDecimalType} 참조
     * @return unit 변환된 거리값
     */
    public Double changeDistanceByUnit(@DistanceUnitType int unit, int scale, @MathDecimalType int roundType) {
        Double result = null;
        //같은 unit type 이면 원형 그대로 리턴
        if (getUnit() != null && unit == getUnit()) {
            // Same source and target unit returns the value as is, with no rounding.
            result = value;
        }

        //값이 null 인 경우, 계산이 필요 없으므로 리턴
        if (getValue() == null) {
            // A null value returns here, so BigDecimal.valueOf below never gets null.
            return result;
        }

        if (result == null) {

            // 기본값 계산용 new distance
            BigDecimal newDis;
            // 모든 변환은 km로 바꾸고, 그 후에 다시 변환하는 방식으로 한다.
            if (getUnit() != null) {
                // Every source unit is first converted to km; an unknown source unit is taken as
                // km already.
                switch (getUnit()) {
                    case DistanceUnitType.UNIT_FEET:
                        // to km
                        newDis = BigDecimal.valueOf(getValue()).multiply(BigDecimal.valueOf(0.000305));
                        break;
                    case DistanceUnitType.UNIT_MILES:
                        // to km
                        newDis = BigDecimal.valueOf(getValue()).multiply(BigDecimal.valueOf(1.609344));
                        break;
                    case DistanceUnitType.UNIT_METER:
                        // to km
                        newDis = BigDecimal.valueOf(getValue()).divide(BigDecimal.valueOf(1000), MathContext.DECIMAL128);
                        break;
                    case DistanceUnitType.UNIT_KM:
                    default:
                        newDis = BigDecimal.valueOf(getValue());
                }
            } else {
                newDis = BigDecimal.valueOf(getValue());
            }

            // from km
            switch (unit) {
                case DistanceUnitType.UNIT_FEET:
                    // e.g. 1 km gives 3278.69 feet at the default scale.
                    newDis = newDis.divide(BigDecimal.valueOf(0.000305), MathContext.DECIMAL128);
                    break;
                case DistanceUnitType.UNIT_MILES:
                    // e.g. 10 km gives 6.21 miles at the default scale.
                    newDis = newDis.divide(BigDecimal.valueOf(1.609344), MathContext.DECIMAL128);
                    break;
                case DistanceUnitType.UNIT_METER:
                    newDis = newDis.multiply(BigDecimal.valueOf(1000));
                    break;
                case DistanceUnitType.UNIT_KM:
                    break;
                default:
                    // 정의되지 않은 target unit type 이면 원래 값을 사용
                    newDis = BigDecimal.valueOf(getValue());
                    break;
            }

            // 수치 유효 사이즈
            switch (roundType) {
                case MathDecimalType.FLOOR:
                    newDis = newDis.setScale(scale, RoundingMode.FLOOR);
                    break;
                case MathDecimalType.CEIL:
                    newDis = newDis.setScale(scale, RoundingMode.CEILING);
                    break;
                case MathDecimalType.ROUND:
                    newDis = newDis.setScale(scale, RoundingMode.HALF_EVEN);
                    break;
                // An unknown roundType keeps the full DECIMAL128 precision.
                default:
                    break;
            }

            // The scaled value is turned into the nearest double, which may not be exactly 1.61
            // and so on.
            result = newDis.doubleValue();
        }

        return result;
    }

    /**
     * Constructor
     * @param value 거리값
     * @param unit distance unit type
     */
    public Distance(Double value, @DistanceUnitType Integer unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * 거리값
     * @return current unit type 기준의 거리값
     */
    public Double getValue() {
        return value;
    }

    /**
     * distance unit type {@link DistanceUnitType} 정의 참조
     * @return distance unit type
     */
    public Integer getUnit() {
        return unit;
    }

    /**
     * 거리 정보 요약
     * @return distance data class to string.
     */
    @Override
    public String toString() {
        return "Distance{" +
                "value=" + getValue() +
                ", unit=" + getUnit() +
                '}';
    }

}
