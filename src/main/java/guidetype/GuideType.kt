package guidetype

/** A page of the app guide under the name the guide actions use; it is [app.ui.pages.GuideItem]. */
typealias GuideType = app.ui.pages.GuideItem
