package buffers

/** The media parsers' byte buffer (one class: media.ScratchBuffer), as the shared delegate names it. */
typealias ScratchBuffer = media.ScratchBuffer
