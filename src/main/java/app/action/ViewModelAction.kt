package app.action

/** The view-model steps run by kind are the ones FragmentActionRunnable holds. */
typealias ViewModelAction = app.dalrivo.FragmentActionRunnable
