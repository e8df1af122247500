/*
 * Immutable holder that pairs a control token string with an int expiry value; both are set once
 * in the constructor and only read back afterwards.
 */
package hmns.global.server.model.auth;

/**
 * API 를 호출하기 위한 Control Token 데이터 클래스.
 */
public class ControlToken {
    private final String controlToken;
    private final int expiresTime;

    public ControlToken(String controlToken, int expiresTime) {
        this.controlToken = controlToken;
        this.expiresTime = expiresTime;
    }

    public String getControlToken() {
        return controlToken;
    }

    public int getExpiresTime() {
        return expiresTime;
    }

    @Override
    public String toString() {
        // Prints the full token string along with the expiry value.
        return "ControlToken{" +
                "controlToken='" + getControlToken() + '\'' +
                ", expiresTime=" + getExpiresTime() +
                '}';
    }
}
