package vehicle

/** VehicleDetailBinding2 overrides DetailPanelBinding's setter, so its model is app.actions.ActionsModel. */
typealias ActionsModel = app.actions.ActionsModel
