/*
 * ViewBinding variant of LoadingFragment: the subclass supplies its binding's three-argument
 * inflate function, and the resulting root becomes the view.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 带loading对ViewBinding支持的封装
 */
abstract class ViewBindingLoadingFragment<T : ViewBinding> : LoadingFragment() {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

    lateinit var binding: T
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingInflater = getBindingInflater()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }
}
