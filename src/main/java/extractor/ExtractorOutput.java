package extractor;

/** Receives the tracks an extractor finds: one TrackOutput per track id. */
public interface ExtractorOutput {
    TrackOutput track(int id);
}
