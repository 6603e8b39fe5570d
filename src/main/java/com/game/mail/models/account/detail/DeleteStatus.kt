package com.game.mail.models.account.detail

/** The state of an account deletion, as the account screens observe it. */
sealed class DeleteStatus {
    object Idle : DeleteStatus()
    object Loading : DeleteStatus()
    class Failure(val error: Throwable? = null) : DeleteStatus()

    /** deleteCurrent: the deleted account was the current one. */
    class Success(val deleteCurrent: Boolean) : DeleteStatus()
}
