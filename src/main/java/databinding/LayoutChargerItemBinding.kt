package databinding

/** The charger row of a station's charger list (layout_charger_item): the detail row binding its holder takes. */
typealias LayoutChargerItemBinding = app.ui.binding.DetailRowBinding
