package app.support.util

/** The error checks the screens use (CommonUtils.hasErrorCode). */
typealias FragmentErrorHandlers = CommonUtils
