/*
 * Stand-in for ExoPlayer's SectionPayloadReader (ExoPlayer is not served by Maven Central): b sets the reader
 * up with the timestamp adjuster, the extractor output and the track id generator; c consumes one section.
 */
package sequence;

public interface u_2 {
    void b(E2.o timestampAdjuster, q2.ExtractorOutput extractorOutput, y_2 idGenerator);

    void c(E2.ParsableByteArray sectionData);
}
