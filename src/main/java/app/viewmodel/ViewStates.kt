package app.viewmodel

import app.state.ViewState

object LoadingState : ViewState()

object SuccessState : ViewState()

/** A failed job; [id] names the mail it was about, when there is one. */
class ErrorState(@JvmField val id: Long? = null) : ViewState()
