package buffer

/** The media parsers' byte buffer (media.ScratchBuffer) under the name the codec helpers use. */
typealias ScratchBuffer = media.ScratchBuffer
