package sending

import androidx.lifecycle.Observer

/**
 * Observes the outbox delete (SendingActivity's swipe). The row is already gone from the list, so
 * the result needs no handling; observing is what runs the delete's liveData block.
 */
class DeleteObserver private constructor() : Observer<Unit> {
    override fun onChanged(value: Unit) {}

    companion object {
        @JvmField
        val instance = DeleteObserver()
    }
}
