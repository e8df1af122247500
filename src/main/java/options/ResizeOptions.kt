package options

/** The options an image load or transcode runs with, by name. */
class ResizeOptions {
    val values: MutableMap<String, Any> = LinkedHashMap()
}
