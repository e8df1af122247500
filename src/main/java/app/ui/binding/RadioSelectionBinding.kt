package app.ui.binding

/** The hour-system page's binding (two radio buttons in a group, a toolbar, the app view model). */
typealias RadioSelectionBinding = BaseRadioGroupBinding
