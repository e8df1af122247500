package mainguide

/** A page of the main guide ([app.ui.pages.GuideItem]) under the name the guide dialog lists them by. */
typealias GuideModel = app.ui.pages.GuideItem
