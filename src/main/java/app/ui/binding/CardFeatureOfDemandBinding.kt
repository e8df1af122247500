package app.ui.binding

/** The home feature on demand card's binding (ux_item_main_home_feature_of_demand). */
typealias CardFeatureOfDemandBinding = ContentBinding
