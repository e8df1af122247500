package trackoutput

/** Where one track's samples are written (extractor.TrackOutput). */
typealias TrackHolder = extractor.TrackOutput
