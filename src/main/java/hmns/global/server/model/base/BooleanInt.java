package hmns.global.server.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 서버 parameter 가 0 또는 1 인 경우에 이용하는 annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BooleanInt {
    /**
     * Source retention only, so nothing of this annotation is kept at runtime.
     */
    int FALSE = 0;
    int TRUE = 1;
}
