package o0;

import java.io.Serializable;

/** Told of a profile install's diagnostics (m) and results (b, with a result code and data). */
public interface c_2 {
    void m();

    void b(int code, Serializable data);
}
