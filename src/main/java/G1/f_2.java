package G1;

/** Told of the exception a background step failed with. */
public interface f_2 {
    void c(Exception exception);
}
