package extractor;

/** The extractors of one playlist item of the video wrapper (see ExtractorsFactory). */
public class ExtractorFactory extends ExtractorsFactory {
    public ExtractorFactory() {
    }
}
