package h1;

/** Callback of a database: a is called when it is created, b when it is opened. */
public interface f_2 {
    void a(g database);

    void b(g database);
}
