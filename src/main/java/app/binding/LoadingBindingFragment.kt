/*
 * Data-binding variant of LoadingFragment: the layout the subclass names is inflated, tied to the
 * view lifecycle and given appViewModel.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class LoadingBindingFragment<T : ViewDataBinding> : LoadingFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    lateinit var binding: T
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(1, appViewModel)
        // A clickable root consumes taps on its empty areas, so they don't fall through to views
        // beneath this fragment.
        binding.root.isClickable = true
        return binding.root
    }


}
