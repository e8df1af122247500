package app.ui.binding

/** The included header row (icon, title, subtitle and their colours, click): the icon list row binding. */
typealias UxViewHeaderBinding = binding.IconListItemBinding
