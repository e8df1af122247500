package persistence;

/** A query that must return a row returned none; the message carries the query. */
public class EmptyResultException extends RuntimeException {
    public EmptyResultException(String message) {
        super(message);
    }
}
