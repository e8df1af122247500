package app.defrost

/**
 * What a remote defrost / heating row switches. The first five are the rows of the remote climate
 * list, in the order the list binding reads by ordinal: front defrost, heated windshield, the
 * integrated heating row, side mirror (with rear window) and steering wheel. The others name the
 * single flags the defrost screen collects from a result.
 */
enum class HeatTarget {
    Front,
    HeatWindShield,
    Integration,
    Mirror,
    Wheel,
    Steering,
    FrontBlower,
    FrontVent,
    Rear
}
