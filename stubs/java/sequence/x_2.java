/*
 * Stand-in for ExoPlayer's TsPayloadReader.DvbSubtitleInfo (ExoPlayer is not served by Maven Central): a
 * subtitle track's language and its initialization bytes.
 */
package sequence;

public final class x_2 {
    public final String language;
    public final byte[] initializationData;

    public x_2(String language, byte[] initializationData) {
        this.language = language;
        this.initializationData = initializationData;
    }
}
