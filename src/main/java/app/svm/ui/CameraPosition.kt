package app.svm.ui

import hmns.global.R

/** Camera view of the surround-view monitor; TOP is the bird's-eye view. [titleResId] is the view's title. */
enum class CameraPosition(@JvmField val titleResId: Int) {
    TOP(R.string.svm_view_top),
    FRONT_WIDE(R.string.svm_view_front_wide),
    FRONT_RIGHT(R.string.svm_view_front_right),
    FRONT_LEFT(R.string.svm_view_front_left),
    BACK(R.string.svm_view_back)
}
