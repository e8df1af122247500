package app.main2

/** Weather icon kind on the home weather card. */
enum class DetailStyle {
    AmClear,
    FewClouds,
    Clouds,
    BrokenClouds,
    Rainy,
    Snowy,
    ThunderStorms,
    Misty
}
