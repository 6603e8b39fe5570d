/*
 * Country picker with a search box, a list of CountryCodeBean rows and a side character index.
 * Country data is built in a liveData block on Dispatchers.IO and handed to LiveDataObserver.
 * Every search-text change goes to LocalCountryFilter, and row picks go to
 * LocalCountrySelectListener. The lazy holders create the list, adapter, comparator and filter on
 * first use. The countries and adapter properties and the isZhLocale extension let those helper
 * classes reach that state.
 */
package com.game.mail.models.local

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseBindingActivity
import app.mail.listeners.LiveDataObserver
import app.mail.local.CountryCodeAdapter
import app.mail.local.CountryCodeComparator
import app.mail.local.LocalEditorActionListener
import app.res.LanguageHelper
import app.ui.click.FragmentClickListener
import app.viewmodel.CountryDataContinuation
import com.game.mail.R
import com.game.mail.databinding.ActivityLocalBinding
import com.game.widget.CharIndexView
import kotlinx.coroutines.Dispatchers

class LocalActivity : BaseBindingActivity<ActivityLocalBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_local

    /**
     * Read once, so index matching keeps the same language for the rest of this screen's life.
     */
    private val zhLocaleFlag = lazy {
        LanguageHelper.isChinese()
    }

    private val countryList = lazy {
        arrayListOf<CountryCodeBean>()
    }

    private val adapterHolder = lazy {
        CountryCodeAdapter(LocalCountrySelectListener(this))
    }

    /**
     * Exposed as a plain field, so other classes can read the holder directly.
     */
    @JvmField val helperHolder = lazy {
        CountryCodeComparator(this)
    }

    private val filterHolder = lazy {
        LocalCountryFilter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener(FragmentClickListener(this, 2))

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs on every keystroke; null text is passed as an empty query.
                filterHolder.value.filter(charSequence?.toString() ?: "")
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.etSearch.setOnEditorActionListener(LocalEditorActionListener(this))

        // This first access to adapter creates it through its lazy holder.
        binding.localList.setAdapter(adapter)

        binding.charIndexView.setOnCharIndexChangedListener(object : CharIndexView.OnCharIndexChangedListener {
            override fun onCharSelected(currentIndex: Char) {
                // Finds the first row whose group, in Chinese or English details, starts with the
                // tapped character; with groups "A", "B", "B" and a tap on 'B', this gives 1.
                val scrollToIndex = adapter.items.indexOfFirst {
                    (if (isZhLocale) it.zh else it.en).let { zh ->
                        zh.group[START_INDEX] == currentIndex
                    }
                }
                // No group starts with that character, so the list stays where it is.
                if (scrollToIndex == -1) return
                (binding.localList.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(scrollToIndex, START_INDEX)
            }

            override fun onSelectionReset() {}
        })

        // The block runs on an IO thread, and its result is observed only while this activity's
        // lifecycle allows.
        liveData(Dispatchers.IO, block = CountryDataContinuation(null)).observe(this, LiveDataObserver(this, 1))
    }

    companion object {
        @JvmStatic
        val LocalActivity.isZhLocale: Boolean
            get() = zhLocaleFlag.value

        const val START_INDEX = 0

        /** Marker the decompiled observers read when they reach this screen; no behaviour hangs on it. */
        const val INIT_MARKER = 0
    }

    /**
     * Gives helper classes the backing country list, which is created on first access.
     */
    val countries: MutableList<CountryCodeBean>
        get() = countryList.value

    val adapter: CountryCodeAdapter
        get() = adapterHolder.value
}
