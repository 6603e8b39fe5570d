/*
 * Lists contacts for picking. The view model loads contact groups on an IO coroutine, and the
 * LiveData observer copies each successful result into contracts and reruns ContractListFilter
 * with the current search text. Every change in the search box reruns the same filter. The toolbar
 * gets a localized title, a "finish" subtitle that starts disabled and is colored by its enabled
 * state, and an added cancel label at its start, each updated whenever the language LiveData
 * emits. The lists are public and mutable, so code outside the class can read and change them.
 */
package com.game.mail.models.contract.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.viewModelScope
import app.binding.BaseBindingActivity
import app.contract.ContractAdapter
import app.contract.ContractGroupItem
import app.contract.ContractViewModel
import app.contract.SearchEditorActionListener
import app.ui.click.ActivityClickListener
import app.ui.click.ClickDispatcher
import app.util.dpToPx
import com.game.mail.R
import com.game.mail.databinding.ActivityContractListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mail.media.setVisible

class ContractListActivity : BaseBindingActivity<ActivityContractListBinding>() {
    val viewModel by viewModels<ContractViewModel>()
    /**
     * Holds the unfiltered groups. It is cleared and refilled as a whole on each successful load,
     * never appended to.
     */
    @JvmField val contracts = ArrayList<ContractGroupItem>()
    val filteredContracts = ArrayList<String>()
    /** The pre-selected addresses (the "select" extra) that matched no contact: the same list. */
    val selectedAddresses get() = filteredContracts
    /**
     * Built on first access, when it is attached to contractList. Its click reference keeps a
     * pointer back to this activity.
     */
    val adapter by lazy {
        ContractAdapter(ContractItemClickReference(this@ContractListActivity))
    }
    /**
     * Created on the first filter call, whether that comes from a keystroke or a finished load.
     */
    private val filterLazy by lazy { ContractListFilter(this@ContractListActivity) }
    override fun getLayoutId(): Int {
        return R.layout.activity_contract_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.backIcon?.setVisible(false)
        appViewModel.language.observe(this) {
            binding.toolbar.setTitle(it.addContactStr)
        }
        // Used for the subtitle's disabled and default states and for the cancel label's text.
        val textColor = Color.parseColor("#000000")
        binding.toolbar.subTitleText?.let { subTitleText ->
            appViewModel.language.observe(this) {
                subTitleText.text = it.finishStr
            }
            // Only the enabled state uses the highlight color
            subTitleText.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf()
                    ), intArrayOf(
                        textColor,
                        ContextCompat.getColor(this, R.color.color2),
                        textColor
                    )
                )
            )
            // Starts disabled, so the subtitle shows textColor until isEnabled is set to true.
            subTitleText.isEnabled = false
            subTitleText.setVisible(true)
            // The subtitle click goes out with code 2, and the cancel label below uses
            // ClickDispatcher with code 1.
            subTitleText.setOnClickListener(ActivityClickListener(this, 2))
        }

        val titleText = TextView(this@ContractListActivity).apply {
            setOnClickListener(ClickDispatcher(this@ContractListActivity, 1))
            appViewModel.language.observe(this@ContractListActivity) { text = it.cancelStr }
            setTextColor(textColor)
            textSize = 16f
        }
        binding.toolbar.toolbarGroup?.addView(
            titleText,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 0 is ConstraintLayout's parent id, so the label is pinned to the parent's start
                // and centered between its top and bottom.
                topToTop = 0
                bottomToBottom = 0
                startToStart = 0
                marginStart = dpToPx(15f)
                topMargin = dpToPx(14f)
                bottomMargin = dpToPx(14f)
            },
        )

        // Filters on every keystroke, and a null text is passed as an empty query.
        binding.etSearch.addTextChangedListener(
            onTextChanged = { text, _, _, _ ->
                filterLazy.filter(text?.toString() ?: "")
            },
        )
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.contractList.adapter = adapter
        viewModel.contractListLiveData.observe(this) {
            // Only success results replace the list. A failed result leaves the previous contents
            // and filter output unchanged.
            it.onSuccess {
                contracts.clear()
                contracts.addAll(it)
                // Reapplies the query already typed, so newly loaded data is shown filtered the
                // same way as before.
                filterLazy.filter(binding.etSearch.text?.toString() ?: "")
            }
        }

        val contractViewModel = viewModel
        // Loading runs off the main thread, and its result comes back only through
        // contractListLiveData.
        contractViewModel.viewModelScope.launch(Dispatchers.IO) {
            contractViewModel.loadContracts()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
