package apis

/** The options a Play services API client is built with; NONE is the API that takes none. */
enum class ApiOptionValues {
    NONE
}
