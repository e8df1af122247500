/*
 * Holds the string codes for vehicle body types as constants in a source-only annotation, so only
 * the compile-time strings reach run time; "9" is the catch-all.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BodyType {
    String SEDAN = "0";                 // 세단
    String HNW = "1";
    String SUV_SMALL = "2";             // 소형 SUV
    String SUV_LARGE = "3";             // 대형 SUV
    String MPV = "4";                   // MPV(미니밴)
    String TRUCK = "5";                 // 트럭
    String ETC = "9";                   // 기타
}
