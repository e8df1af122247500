package app.ui.binding

/** The included description block under the image (icon and label rows). */
typealias UxViewDescriptionUnderImageBinding = IconLabelBinding
