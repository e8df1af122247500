package seek

import extractor.ExtractorInput
import extractor.SeekMap

/** Seeks inside a media stream while it is read: the seek map, where to go for a time, and reading ahead. */
interface PositionSeeker {
    fun createSeekMap(): SeekMap

    fun startSeek(position: Long): Long

    fun read(extractorInput: ExtractorInput?): Long
}
