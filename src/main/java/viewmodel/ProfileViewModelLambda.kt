package viewmodel

/**
 * The personal service view model's steps ([app.viewmodel6.VehicleRepoLambda]) under the name the
 * address book save uses (kind 2: after the profile is saved, the account info is refreshed).
 */
typealias ProfileViewModelLambda = app.viewmodel6.VehicleRepoLambda
