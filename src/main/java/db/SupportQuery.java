package db;

/** A query's SQL and how to bind its arguments into a program before it runs. */
public interface SupportQuery {
    String getSql();

    void bindTo(BindableProgram program);
}
