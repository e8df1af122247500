package app.media.util

/** One entry a DataHolder2 built with a size keeps. */
interface DataEntry
