package recorder

/** Records one result under its record id. */
interface ResultRecorder {
    fun onResult(recordId: Long, scoreOrId: Any?)
}
