package app.ui.binding

/** The slow-charger current amount page's binding (seek bar, two buttons, toolbar). */
typealias SeekBarToolbarBinding = BasePanelSettingsBinding
