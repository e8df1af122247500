package digitalkeyui

/** The digital key help dialog's state ([app.evreza.more.HelpDialogData]) under the name the dialog builds it by. */
typealias SummaryState = app.evreza.more.HelpDialogData
