package hmns.global.server.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 수치 단위 처리 type 정의.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MathDecimalType {
    /**
     * 반올림
     * (소숫점 n 자리 이하, BigDecimal.ROUND_HALF_EVEN)
     */
    int ROUND = 0;

    /**
     * 소숫점 n 자리 이하 버림
     * (소숫점 n 자리 이하, BigDecimal.ROUND_FLOOR)
     */
    int FLOOR = 1;

    /**
     * 소숫점 n 자리 이하 올림
     * (소숫점 n 자리 이하, BigDecimal.ROUND_CEILING)
     */
    int CEIL = 2;
}
