package ua

/**
 * Where the user stands in choosing a car: signed in, signed in without a car chosen, or not
 * signed in (the login screen).
 */
enum class CarSelectionStatus {
    HAS_SIGN_IN,
    NOT_CAR_SELECTED,
    NOT_SIGN_IN,
}
