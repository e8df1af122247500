package p1;

/** Makes a new empty instance on each q(). */
public interface c_2 {
    Object q();
}
