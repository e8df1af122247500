package svm

/** Which surround-view media a screen shows. */
enum class SvmFragmentType { IMAGE, VIDEO }
