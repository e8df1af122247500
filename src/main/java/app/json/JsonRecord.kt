package app.json

/** Names a field that a ChainedJsonWriter writes. */
class JsonRecord(val name: String) {
    override fun toString(): String = name
}
