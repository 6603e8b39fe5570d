/*
 * Runs the mail search screen. initView wires the history list, the cancel button and the focus
 * and editor-action listeners on the input, then observes the current account's search history for
 * the life of this activity. search starts the mail query and also stores the keyword as history,
 * observing that insert with a HistoryInsertObserver bound to the keyword.
 */
package com.game.mail.models.search

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import app.click.ClickHandler
import com.game.mail.R
import com.game.mail.databinding.ActivitySearchBinding
import app.res.AccountManager
import app.mail.observers.ChangeDispatcher
import app.mail.search.DeleteHistoryLambda
import app.mail.search.HistoryInsertObserver
import app.mail.search.SearchEditorActionListener
import app.mail.search.SearchFocusListener
import app.mail.search.SearchHistoryAdapter
import app.mail.search.SearchMailViewModel
import app.account.ui.ChangeDispatcher as StateObserver
import com.game.mail.room.entity.SearchHistoryEntity

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>(){

    private val viewModel: SearchMailViewModel by viewModels()

    /**
     * This is the backing list of SearchHistoryAdapter. As a JvmField it is exposed as a plain
     * field, which other classes can read and change directly.
     */
    @JvmField val results = ArrayList<SearchHistoryEntity>()

    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.language.observe(this, StateObserver(this, 11))
        binding.resultList.adapter = SearchHistoryAdapter(results, DeleteHistoryLambda(this))
        binding.cancelText.setOnClickListener(ClickHandler(this, 9))
        binding.searchInput.onFocusChangeListener = SearchFocusListener(this)
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        // Focus is requested after the focus listener is installed, so that listener sees the
        // initial focus change.
        binding.searchInput.requestFocus()
        getSearchViewModel().getSearchHistory(AccountManager.currentAccount())
            .observe(this, ChangeDispatcher(this, 5))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    fun getSearchViewModel() = viewModel

    fun search(keyword: String) {
        // The query and the history insert start independently. Calling search again with the same
        // keyword submits another history insert, and how that is stored is decided by the view
        // model.
        getSearchViewModel().searchMail(keyword)
        getSearchViewModel().addSearchHistory(keyword)
            .observe(this, HistoryInsertObserver(this, keyword))
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
