package app.viewmodel6

/**
 * The control-token steps of DispatchLambda under the name the token check builds them by: kind 5
 * pairs the stored control token with the device it belongs to (android.util.Pair(token, device)).
 */
typealias ConnectionStep = DispatchLambda
