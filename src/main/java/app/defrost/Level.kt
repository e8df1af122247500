package app.defrost

/** A heating step: steering wheel steps (Off, Lv1, Lv2) and defrost levels (Low, Mid, High). */
enum class Level {
    None,
    Off,
    Lv1,
    Lv2,
    Low,
    Mid,
    High
}
