package observe;

/** A value delivered to an {@link AuthAction}. */
public interface BaseBinding22 {
}
