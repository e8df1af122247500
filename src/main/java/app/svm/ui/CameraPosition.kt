package app.svm.ui

/** Camera view of the surround-view monitor; TOP is the bird's-eye view. */
enum class CameraPosition {
    TOP,
    FRONT_WIDE,
    FRONT_RIGHT,
    FRONT_LEFT,
    BACK
}
