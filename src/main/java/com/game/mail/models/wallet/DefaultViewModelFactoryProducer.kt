/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use with
 * ViewModelLazy.
 */
package com.game.mail.models.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
