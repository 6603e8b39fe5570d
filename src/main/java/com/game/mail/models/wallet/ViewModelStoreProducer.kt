/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels resolved through it are
 * scoped to that activity.
 */
package com.game.mail.models.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
