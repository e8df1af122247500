package app.ui.binding

/** The music-streaming service page's binding (toolbar, service list, the edit view model). */
typealias ServiceBravoNixEditFragmentToolbarBinding = ListToolbarBinding5
