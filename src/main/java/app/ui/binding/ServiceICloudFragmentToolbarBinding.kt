package app.ui.binding

/** The cloud-account page's binding (account and password inputs, buttons, toolbar, credentials model). */
typealias ServiceICloudFragmentToolbarBinding = SearchToolbarBinding
