/*
 * Holds a serializable list of integer charge-alarm scheduling times; this class offers only a
 * getter for the list and a toString that prints it.
 */
package hmns.global.server.model.charge;

import java.io.Serializable;
import java.util.List;

public class ChargeAlarm implements Serializable {
	//충전 알람 스케쥴링 시간
	private List<Integer> alarmTime;

	public List<Integer> getAlarmTime() {
		return alarmTime;
	}

	@Override
	public String toString() {
		return "ChargeAlarm{" +
				"alarmTime=" + alarmTime +
				'}';
	}
}
