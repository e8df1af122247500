package ua

/** Where the user stands in choosing a car: signed in, or signed in without a car chosen. */
enum class CarSelectionStatus {
    HAS_SIGN_IN,
    NOT_CAR_SELECTED,
}
