/*
 * Inflates an IndicatorPagerBinding layout, reads a contract id from the fragment arguments and
 * observes the app view model's language for the view's lifetime.
 */
package mail.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ViewBindingLoadingFragment
import app.observer.SwitchObserver
import app.binding2.IndicatorPagerBinding

class AttachmentTabsFragment : ViewBindingLoadingFragment<IndicatorPagerBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> IndicatorPagerBinding =
        IndicatorPagerBinding::inflate

    /**
     * Falls back to 0 when there are no arguments, and Bundle.getLong also returns 0 for an absent
     * key.
     */
    private val contractId by lazy { arguments?.getLong(KEY_CONTRACT_ID) ?: 0L }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appViewModel.language.observe(viewLifecycleOwner, SwitchObserver(this, 1))
    }

    companion object {
        private const val KEY_CONTRACT_ID = "contractId"

        /**
         * Gives other code the private contract id, and the first read fixes the lazy value.
         */
        fun getContractId(fragment: AttachmentTabsFragment): Long {
            return fragment.contractId
        }
    }
}
