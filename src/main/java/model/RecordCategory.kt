package model

/** The edit screen reads the category the list screen passes under this name. */
typealias RecordCategory = remotevideo.RecordCategory
