package shared;

/** A type tag of ObjectWrapper; nothing is called through it. */
public interface SharedCallback {
}
