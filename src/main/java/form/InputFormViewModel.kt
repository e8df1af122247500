package form

/** The edit form's view model under the name its input binding uses. */
typealias InputFormViewModel = app.form.EditFormViewModel
