package app.ui.binding

/** The included switch row (icon, title, subtitle, switch) of the notification setting page. */
typealias IncludedBinding = SwitchItemBinding
