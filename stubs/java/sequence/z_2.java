/*
 * Stand-in for ExoPlayer's TsPayloadReader (ExoPlayer is not served by Maven Central): b sets the reader up
 * with the timestamp adjuster, the extractor output and the track id generator.
 */
package sequence;

public interface z_2 {
    void b(E2.o timestampAdjuster, q2.ExtractorOutput extractorOutput, y_2 idGenerator);
}
