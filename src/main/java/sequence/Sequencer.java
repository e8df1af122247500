package sequence;

import extractor.ExtractorOutput;
import media.ScratchBuffer;
import mediautil.SegmentInfo;

/** Reads one kind of section of a media stream: set up its track, then take each section's data. */
public interface Sequencer {
    void prepareTrack(SegmentInfo segment, ExtractorOutput output, IdGenerator ids);

    void sampleData(ScratchBuffer data);
}
