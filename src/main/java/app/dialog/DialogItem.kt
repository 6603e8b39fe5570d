package app.dialog

/** A row of a choice-list dialog (AppDialogs.showChoiceListDialog): text, colour and flag. */
typealias DialogItem = model.ColorText
