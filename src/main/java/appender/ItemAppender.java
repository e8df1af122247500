package appender;

/** Appends numbers one at a time to a list text. */
public interface ItemAppender {
    void append(AppendTarget target, int value);
}
