package hmns.global.server.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 서버 parameter 가 Y 또는 N 인 경우에 이용하는 annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BooleanYn {
    /**
     * These flags are Strings, so compare them with equals, not ==.
     */
    String FALSE = "N";
    String TRUE = "Y";
}
