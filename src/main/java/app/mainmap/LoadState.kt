package app.mainmap

/** Section of the recent list a row heads: frequent places, destinations or searches. */
enum class LoadState {
    None,
    Frequent,
    Destination,
    Search
}
