package D2;

/** A source of media bytes, made by a data source factory. */
public interface DataSource {
}
