package X4;

/**
 * Remote Config's fetch handler as the fetch-completion step reads it: {@link #g} is the fetch
 * metadata the outcome of each fetch is written to.
 */
public class g {
    public final FetchMetadata g;

    public g(FetchMetadata metadata) {
        this.g = metadata;
    }
}
