/*
 * Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (ExoPlayer is not served by Maven Central):
 * the program number, the first track id and the step between track ids.
 */
package sequence;

public final class y_2 {
    public final int programNumber;
    public final int firstTrackId;
    public final int trackIdIncrement;

    public y_2(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.programNumber = programNumber;
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }
}
