/*
 * Carries a server error's code, message and message id as an unchecked exception. It also holds a
 * remaining count and remaining time parsed from text, where -1 marks a value that was absent or
 * unparsable.
 */
package server;

import io.realm.internal.s_2;

public final class ServerException extends RuntimeException {
    public final String code;
    public final String message;
    public final String msgId;
    public final int remainCount;
    public final int remainTime;

    public ServerException(Throwable cause, String code, String message, String msgId) {
        super(cause);
        this.code = code;
        this.message = message;
        this.msgId = msgId;
        this.remainCount = -1;
        this.remainTime = -1;
    }

    /**
     * The time is read only after the count has parsed. For example, ("3", "60") gives 3 and 60,
     * ("3", null) gives 3 and -1, and a null count gives -1 for both.
     */
    public ServerException(Throwable cause, String code, String message, String msgId, String remainCountText, String remainTimeText) {
        super(cause);
        int count;
        int time = -1;
        this.code = code;
        this.message = message;
        this.msgId = msgId;
        String timeText = "";
        if (remainCountText == null) {
            remainCountText = "";
        }
        try {
            count = Integer.parseInt(remainCountText);
        } catch (NumberFormatException e) {
            // an unparsable count leaves the remaining time unset as well
            this.remainCount = -1;
            this.remainTime = time;
            return;
        }
        try {
            if (remainTimeText != null) {
                timeText = remainTimeText;
            }
            time = Integer.parseInt(timeText);
        } catch (NumberFormatException e) {
            // remaining time stays -1
        }
        this.remainCount = count;
        this.remainTime = time;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        // Lists every field. The builder, the remaining time and the closing text go to s_2.j,
        // whose result is returned.
        StringBuilder sb = new StringBuilder("ServerError{code='");
        sb.append(this.code);
        sb.append("', message='");
        sb.append(this.message);
        sb.append("', msgId='");
        sb.append(this.msgId);
        sb.append("', remainCount='");
        sb.append(this.remainCount);
        sb.append("', remainTime='");
        return s_2.j(sb, this.remainTime, "'}");
    }
}
