package app.remote.model

/**
 * How the climate card's slider shows the stored air control (alviFen 0 Off, 2 Last, any other On): switched off,
 * kept as last time, or the temperature set on the slider (the slider's own branch for any other type).
 */
enum class AlviFenType {
    ONOFF,
    RANGE,
    TEMPERATURE
}
