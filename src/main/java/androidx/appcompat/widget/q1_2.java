package androidx.appcompat.widget;

/** Settings handed to a service client when it is built; the callers read none of its fields. */
public final class q1_2 {
}
