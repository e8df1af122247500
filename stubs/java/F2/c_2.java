/*
 * Stand-in for ExoPlayer's TsPayloadReader.Factory (ExoPlayer is not served by Maven Central): b makes the
 * payload reader of a stream type from its elementary stream info, or null for a type it does not read.
 */
package F2;

public interface c_2 {
    sequence.z_2 b(int streamType, S6.p_2 esInfo);
}
