package appender;

/** Where an ItemAppender's numbers are written. */
public interface AppendTarget {
}
