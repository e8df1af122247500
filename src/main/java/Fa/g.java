package Fa;

/** A marker type; it declares no methods. */
public interface g {
}
