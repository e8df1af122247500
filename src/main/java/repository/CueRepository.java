package repository;

/**
 * The repository a connection check (CueHandler kind 3) reads from: source (a source.CueSource)
 * gives the stream of the check's responses.
 */
public final class CueRepository {
    public Object source;
}
