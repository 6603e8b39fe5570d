/*
 * Adds data binding to the dialog base: the layout is inflated through DataBindingUtil and tied to
 * the view lifecycle, so LiveData expressions update, then given appViewModel.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    lateinit var binding: T

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // setVariable returns false and binds nothing if the layout has no variable with this id.
        binding.setVariable(1, appViewModel)
        return binding.root
    }
}
