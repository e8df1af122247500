package Q1

/**
 * One of the merged screen listeners; [kind] says which. The polling snackbar keeps kind 4 and
 * calls nothing on it.
 */
class ScreenListener(@JvmField val kind: Int)
