package h1;

/** A marker type; it declares no methods. */
public interface k_2 {
}
