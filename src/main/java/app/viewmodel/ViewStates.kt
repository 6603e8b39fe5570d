package app.viewmodel

import app.state.ViewState

object LoadingState : ViewState()

/** State of a queued mail send or draft save, as posted to mailsState / mailsUpdate. */
abstract class DraftSaveState : ViewState()

object SavingState : DraftSaveState()

object SuccessState : DraftSaveState()

/** A failed job; [id] names the mail it was about, when there is one. */
class ErrorState(@JvmField val id: Long? = null) : DraftSaveState()
