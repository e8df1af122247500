package eventstore

/** One metadata row of a stored event (table event_metadata: name, value). */
data class MetadataEntry(val name: String, val value: String)
