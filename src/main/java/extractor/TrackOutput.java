package extractor;

import com.google.android.exoplayer2.Format;

import media.ScratchBuffer;

/** Where one track's samples are written: its format first, then sample bytes and their metadata. */
public interface TrackOutput {
    void format(Format format);

    /** Takes the next length bytes of data as sample bytes. */
    void sampleData(int length, ScratchBuffer data);

    /**
     * Closes a sample: its time, flags (1 key frame), size, and offset of its end before the last
     * byte written; cryptoData is null for clear samples.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
