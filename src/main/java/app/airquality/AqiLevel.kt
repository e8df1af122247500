package app.airquality

/** Air quality index band, from best (LEVEL_0) to worst (LEVEL_4). */
enum class AqiLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
