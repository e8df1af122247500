package app.mainstatus

/** Lamp shown on the status banner: the exterior lamps left on, or a traffic-light level. */
enum class BannerLamp {
    TailLampAndHazardLamp,
    TailLamp,
    HazardLamp,
    Red,
    Yellow,
    Green
}
