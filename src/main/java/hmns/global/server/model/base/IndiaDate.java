package hmns.global.server.model.base;

import java.util.Date;

public class IndiaDate extends Date {

    /**
     * {@link Date} 생성자
     * 현재 날짜를 millisecond 단위로 초기화 한다.
     */
    public IndiaDate() {
       super();
    }

    /**
     * {@link Date} 생성자
     * date parameter로 전달된 값을 기준으로 새로운 instance 를 생성한다.
     *
     * @param date 다른 {@link Date}
     */
    public IndiaDate(Date date) {
        // Copies only the millisecond instant; a null date throws here.
        super(date.getTime());
    }
}
