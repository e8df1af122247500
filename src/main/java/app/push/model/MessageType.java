/*
 * Push message kinds; a() returns each kind's fixed code, with 0 for unknown.
 */
package app.push.model;

public enum MessageType implements K4.c_2 {
	UNKNOWN(0),

	DATA_MESSAGE(1),

	TOPIC(2),

	DISPLAY_NOTIFICATION(3);

	public final int code;

	MessageType(int code) {
		this.code = code;
	}

	@Override
	public int a() {
		return code;
	}

}
