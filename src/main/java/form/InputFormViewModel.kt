package form

/** The edit form's view model under the name its input binding uses (the favourite edit form's). */
typealias InputFormViewModel = mapedit.UxMapListEditViewModel
