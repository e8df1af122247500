package Fb;

/** A callable the app's property references describe (Kotlin's KCallable, reduced to a marker). */
public interface b_2 {
}
