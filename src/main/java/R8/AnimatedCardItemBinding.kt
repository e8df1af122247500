package R8

/** The same binding as app.ui.binding.AnimatedCardItemBinding, under the name the main screen imports. */
typealias AnimatedCardItemBinding = app.ui.binding.AnimatedCardItemBinding
