package Ob;

/** A listener told of a result object, and of the end with d(). */
public interface b_2 {
    void c(N6.e_2 result);

    void d();
}
