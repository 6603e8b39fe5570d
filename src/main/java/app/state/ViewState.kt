package app.state

/** What a view model's job is doing: loading, done, or failed (app.viewmodel's states). */
abstract class ViewState
