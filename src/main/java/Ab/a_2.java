package Ab;

/** Marks a class that stands for a read-only Kotlin collection type (its iterator, list...). */
public interface a_2 {
}
