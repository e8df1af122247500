package zalvono

/** A dash-cam file picked for deletion: its front and rear file names, record category and length in seconds. */
class RecordFileItem(
    var frontFileName: String? = null,
    var rearFileName: String? = null,
    var category: Int = 0,
    var durationSeconds: Int? = null
)
