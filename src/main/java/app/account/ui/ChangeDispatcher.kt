/*
 * Routes every change from an observed value to one of several screen updates, chosen by the
 * integer branch fixed at construction. Each branch casts the host to one activity or fragment
 * type and the emitted value to the type that branch expects, so a mismatched host and branch
 * fails at the first cast with a ClassCastException. Branches 0 and 1 act on the result of
 * deleting an account. The others refill lists and refresh adapters, rebuild pagers and tabs, fill
 * a compose screen or call into a web view. Nothing is kept between calls except what is written
 * into the host's own fields.
 */
package app.account.ui

import app.account.AccountSwitcher
import app.account.state.LoginTracker
import android.content.Intent
import androidx.lifecycle.Observer
import app.mail.history.HistoryHeadAdapter
import app.mail.history.SybeTecHistoryFragment
import app.mail.items.ImListFragment
import app.mail.observers.AttachmentNameFragment
import app.mail.pick.PickImageAdapter
import app.mail.search.SearchPagerAdapter
import app.mail.search.SearchTitleAdapter
import app.mail.search.SearchTitlesLambda
import app.contract.ContractGroupItem
import app.res.AccountManager
import app.res.AppStrings
import app.util.KeyValueStore
import app.util.UiUtils
import app.util.replaceInlineImages
import com.game.mail.core.LanguageStr
import com.game.mail.databinding.ActivitySearchBinding
import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardBinding
import com.game.mail.databinding.FragmentWalletAddCoinBinding
import com.game.mail.models.account.detail.AccountDetailActivity
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.pick.PickImageActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.search.SearchActivity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.ContractEntity
import com.game.mail.service.FetchService
import leaderboard.SybeTecTotalLeaderboardFragment
import leaderboard.PageSelectorCallback
import leaderboard.RankingPagerAdapter
import leaderboard.TabPageChangeListener
import leaderboard.ValueHolderCallback
import mail.media.ViewUtils
import nf.c_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import wallet.WalletAddCoinFragment
import wallet.WalletClickListener
import wallet.WalletCoinAdapter

/**
 * Observer shared by several screens; [branch] selects which host's update runs.
 */
class ChangeDispatcher(private val host: Any, private val branch: Int) : Observer<Any?> {
    /**
     * Runs once per emission. Branches that cast arg to a non-null type (3, 4, 6, 9, 10 and the
     * fallback) throw on a null value, while the others accept null.
     */
    override fun onChanged(arg: Any?) {
        when (branch) {
            0 -> {
                val self = host as AccountDetailActivity
                // The removal call on the next line runs for every state before the state is
                // checked. A null state, or any value outside 0 to 3, therefore runs that call and
                // nothing else.
                val state = arg as Int?
                AccountSwitcher.onAccountRemoved(self, self.mailUid)
                when (state) {
                    0 -> UiUtils.showToast(AppStrings.PermissionStrings.deleteFailTipStr)

                    1 -> {
                        UiUtils.showToast(AppStrings.PermissionStrings.deleteSuccessTipStr)
                        self.finish()
                    }

                    // State 2 clears the view model, switches accounts, records a login, restarts
                    // FetchService and then closes this screen.
                    2 -> {
                        self.accountDetailViewModel.clear()
                        AccountSwitcher.onAccountSwitched(self, self.accountUid)
                        // The login is recorded for whatever account AccountManager reports as
                        // current after onAccountSwitched. Moving this line above that call would
                        // change which account is read.
                        LoginTracker.recordLogin(AccountManager.currentAccountView.accountEntity.account)
                        self.startService(Intent(self, FetchService::class.java))
                        self.finish()
                    }

                    // State 3 clears the view model, stops FetchService, resets login tracking,
                    // clears AccountManager and removes both stored account keys before opening
                    // TaskBottomActivity.
                    3 -> {
                        self.accountDetailViewModel.clear()
                        self.stopService(Intent(self, FetchService::class.java))
                        LoginTracker.reset()
                        AccountManager.clear()
                        KeyValueStore.instance.remove("ACCOUNT_KEY")
                        KeyValueStore.instance.remove("REAL_ACCOUNT_KEY")
                        // Unlike states 1 and 2, this state does not finish the current activity.
                        self.startActivity(
                            TaskBottomActivity.createIntent(
                                self,
                                true
                            )
                        )
                    }
                }
            }

            // Uses the same state codes as branch 0, with three differences. The removal call
            // takes accountUid instead of mailUid, state 2 records no login, and state 3 does not
            // reset LoginTracker.
            1 -> {
                val self = host as AccountSettingActivity
                val state = arg as Int?
                AccountSwitcher.onAccountRemoved(self, self.accountUid)
                when (state) {
                    0 -> UiUtils.showToast(AppStrings.PermissionStrings.deleteFailTipStr)

                    1 -> {
                        UiUtils.showToast(AppStrings.PermissionStrings.deleteSuccessTipStr)
                        self.finish()
                    }

                    2 -> {
                        self.accountSettingViewModel.clear()
                        AccountSwitcher.onAccountSwitched(self, self.accountUid)
                        self.startService(Intent(self, FetchService::class.java))
                        self.finish()
                    }

                    3 -> {
                        self.accountSettingViewModel.clear()
                        self.stopService(Intent(self, FetchService::class.java))
                        AccountManager.clear()
                        KeyValueStore.instance.remove("ACCOUNT_KEY")
                        KeyValueStore.instance.remove("REAL_ACCOUNT_KEY")
                        self.startActivity(
                            TaskBottomActivity.createIntent(
                                self,
                                true
                            )
                        )
                    }
                }
            }

            2 -> {
                val self = host as AttachmentNameFragment
                // Example: 42 shows the label reading "42%". 100 hides the label, although its
                // text is still set.
                val progress = arg as Int?
                ViewUtils.setVisible(self.binding.tvDownloadProgress, progress != 100)
                self.binding.tvDownloadProgress.setText("$progress%")
            }

            3 -> {
                val self = host as ContractListActivity
                // The contact list is replaced, not appended to. Addresses from the "select"
                // intent extra are then added to the pending selection, and a missing extra adds
                // nothing.
                val contracts = arg as List<ContractGroupItem>
                self.contracts.clear()
                self.contracts.addAll(contracts)
                self.selectedAddresses.addAll(self.intent.getStringArrayExtra("select") ?: arrayOf<String>())
                if (self.selectedAddresses.isNotEmpty()) {
                    val iterator = self.selectedAddresses.iterator()
                    while (iterator.hasNext()) {
                        val address = iterator.next()
                        var matched = false
                        for (item in self.contracts) {
                            if (item.contractView.mailAddress.equals(
                                    address,
                                    true
                                )
                            ) {
                                item.selected = true
                                matched = true
                            }
                        }
                        // an address is dropped once, even when several contacts share it
                        if (matched) {
                            iterator.remove()
                        }
                    }
                }
                // The adapter receives the list only after the selection flags are set, so
                // preselected rows show as checked.
                self.adapter.replaceItems(self.contracts)
            }

            4 -> {
                val self = host as ImListFragment
                val imContracts = arg as List<ContractEntity>
                self.contracts.clear()
                self.contracts.addAll(imContracts)
                (self.binding.secondaryListView.getAdapter() ?: return).notifyDataSetChanged()
            }

            5 -> {
                // The emitted value is ignored. Any emission hides both the send-state and
                // draft-state bars.
                val self = host as MainActivity
                ViewUtils.setVisible(self.binding.llSendState, false)
                ViewUtils.setVisible(self.binding.llSaveDraftState, false)
            }

            6 -> {
                val self = host as MiniProgramActivity
                // The id is put into a javascript: URL that calls the page's nativecallback.
                // Example: 7 loads "javascript:nativecallback(7)".
                val callbackId = arg as Int
                self.dataBinding.webView
                    .loadUrl("javascript:nativecallback($callbackId)")
            }

            7 -> {
                val self = host as SybeTecHistoryFragment
                // A null total is shown as an empty string. Only the header row at position 0 is
                // rebound.
                val totalValue = arg as String?
                val headAdapter = self.headerAdapter.value as HistoryHeadAdapter
                headAdapter.totalValue = totalValue ?: ""
                headAdapter.notifyItemChanged(0)
            }

            8 -> {
                val self = host as SybeTecTotalLeaderboardFragment
                // Two titles are built. The first is the area label, a space and the country
                // emoji; the second is the world label. A missing language string or null bean
                // leaves that part empty, so a null bean still gives the area label followed by a
                // space.
                val bean = arg as CountryCodeBean?
                val titles = arrayOf(
                    (self.appViewModel.language.value?.areaStr ?: "") + ' ' + (bean?.emoji
                        ?: ""),
                    self.appViewModel.language.value?.theWorldStr ?: ""
                )
                (self.binding as FragmentSybeTecTotalLeaderboardBinding).pager
                    .setAdapter(RankingPagerAdapter(self, titles, bean))
                // One ValueHolderCallback wraps each title, and the list is copied into a new
                // ArrayList for setTabData.
                val tabs = ArrayList<ValueHolderCallback>(titles.size)
                for (title in titles) tabs.add(ValueHolderCallback(title))
                (self.binding as FragmentSybeTecTotalLeaderboardBinding).tabLayout
                    .setTabData(ArrayList(tabs))
                (self.binding as FragmentSybeTecTotalLeaderboardBinding).tabLayout
                    .setOnTabSelectListener(PageSelectorCallback(self))
                (self.binding as FragmentSybeTecTotalLeaderboardBinding).pager
                    .registerOnPageChangeCallback(TabPageChangeListener(self))
            }

            9 -> {
                val self = host as PickImageActivity
                // The pair must hold a collection of image paths first and a map from folder to
                // paths second. Both unchecked casts fail only when the contents are used.
                val pair = arg as Pair<*, *>
                // Each list and the map are cleared before refilling, so an emission replaces the
                // previous data instead of appending to it.
                self.imagePaths.clear()
                self.imagePaths.addAll(pair.first as Collection<String>)
                self.imagesByFolder.clear()
                self.imagesByFolder.putAll(pair.second as Map<String, MutableList<String>>)
                self.folderNames.clear()
                // Folder names come from the map's keys, so their order follows the map's own key
                // order.
                self.folderNames.addAll(self.imagesByFolder.keys)
                (self.adapter.value as PickImageAdapter).notifyDataSetChanged()
            }

            10 -> {
                val self = host as PosterActivity
                val detailInfo = arg as MailDetailInfo
                // Storing the detail in the intent under "MailDetailInfo" makes it available to
                // later reads of this activity's intent.
                self.intent.putExtra("MailDetailInfo", detailInfo)
                // The three address lists go to addReceivers, addCopy and addSecret in that order.
                // Each list is spread into varargs.
                self.addReceivers(*detailInfo.toAddress.toTypedArray())
                self.binding.contactView.addCopy(*detailInfo.copyAddress.toTypedArray())
                self.binding.contactView.addSecret(*detailInfo.secretAddress.toTypedArray())
                self.binding.contentEditText.setText(detailInfo.mailEntity.subject)
                // The body HTML passes through replaceInlineImages with the entity's json before
                // the editor receives it.
                self.binding.richEditor.setHtml(
                    replaceInlineImages(
                        detailInfo.mailEntity.content,
                        detailInfo.mailEntity.json
                    )
                )
                self.binding.attachmentCardView.addData(detailInfo.attachments)
                // Runs last, after every field above is filled.
                self.updateSendButton()
            }

            11 -> {
                val self = host as SearchActivity
                val message = arg as LanguageStr?
                val titles = (lazy(SearchTitlesLambda(message)) as Lazy<*>).value as List<String>
                val binding = self.binding as ActivitySearchBinding
                binding.resultPager.setAdapter(SearchPagerAdapter(self, titles))
                val navigator = CommonNavigator(self)
                // The pivot of 0.35 and adjust mode are set before the adapter and navigator are
                // attached to the indicator.
                navigator.setScrollPivotX(0.35f)
                navigator.setAdjustMode(true)
                navigator.setAdapter(SearchTitleAdapter(titles, self))
                binding.tabIndicator.setNavigator(navigator)
                c_2.a(binding.tabIndicator, binding.resultPager)
                // Opens the last tab. Example: with three titles the pager moves to index 2.
                binding.resultPager.setCurrentItem(titles.size - 1)
            }

            else -> {
                // Any branch value other than 0 to 11 treats the host as WalletAddCoinFragment.
                val self = host as WalletAddCoinFragment
                val coins = arg as List<*>
                val recyclerView =
                    (self.binding as FragmentWalletAddCoinBinding).recyclerView
                val clickListener = WalletClickListener(self)
                // A new adapter is built on every emission, with a click listener bound to this
                // fragment. The coin list's element type is not checked here.
                recyclerView.adapter = WalletCoinAdapter(coins, clickListener)
            }
        }
    }
}
