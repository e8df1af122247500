package k4;

/** Makes a component from the dependencies in its container. */
public interface d_2 {
    Object d(s_2 container);
}
