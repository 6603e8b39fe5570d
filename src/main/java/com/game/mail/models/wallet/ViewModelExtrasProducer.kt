/*
 * Supplies CreationExtras for a ViewModel lookup, using extrasProducer when it is set and
 * otherwise the activity's default creation extras.
 */
package com.game.mail.models.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {

	private val extrasProducer: (() -> CreationExtras)? = null

	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
