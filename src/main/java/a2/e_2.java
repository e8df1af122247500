package a2;

import java.io.IOException;

/** Reads one container format: b tells whether the input looks like it, f hands it the output for the tracks. */
public interface e_2 {
    boolean b(b_2 input) throws java.io.EOFException, V1.q_2, InterruptedException;

    void f(q2.p_2 output);
}
