package K4;

/** An enum whose constants carry a wire number, a(). */
public interface c_2 {
    int a();
}
