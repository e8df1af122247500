package a6;

/** Callback of a digital key framework task: k on success, j with the failure. */
public interface w_2 {
    void k();

    void j(RuntimeException t);
}
