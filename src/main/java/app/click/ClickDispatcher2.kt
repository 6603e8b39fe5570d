/*
 * Handles clicks for many screens with one View.OnClickListener, picking the behaviour by actionId
 * and casting owner to the type that branch needs. The pair passed to the constructor must match,
 * because each cast happens only when the view is clicked. Most branches act only on the owner,
 * such as finishing an activity, dismissing a dialog or toggling a view. A few keep or start
 * state: the guide branch steps MainActivity.currentState forward on each click, and the receive
 * branch starts a LiveData request that an observer handles.
 */
package app.click

import android.Manifest
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.liveData
import app.account.coroutines.checkReceiveCode
import app.account.coroutines.InviteDetailLoader
import app.account.BindPhoneFragment
import app.invite.InviteSuccessFragment
import app.mail.callbacks.LiveDataObserver
import app.mail.detail.PermissionCallback
import app.mail.detail2.MailDetailFragment
import app.mail.items.ImListFragment
import app.mail.ops.MailListFragment
import app.mail.register.CodeResponseObserver
import app.mail.register.ReceiveMailFragment
import app.mail.search.SearchResultAdapter
import app.pay.MailPayFragment
import app.permission.PermissionRequester
import app.res.AppStrings
import app.res.FolderNames
import app.res.LanguageHelper
import res.ResourceUtils
import app.ui.click.MoreOperatorDialogFragment
import app.util.KeyValueStore
import app.wallet.ui.WalletScanFragment
import com.game.mail.R
import com.game.mail.databinding.ActivityMainBinding
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.databinding.FragmentBindingPhoneBinding
import com.game.mail.databinding.FragmentMainBinding
import com.game.mail.databinding.FragmentReceiveMailBinding
import com.game.mail.databinding.FragmentWalletScanBinding
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.mail.pullmore.PullMoreMailActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.web.WebActivity
import mail.media.ViewUtils

/**
 * A mismatched owner and actionId fails with ClassCastException at click time, not at
 * construction; any actionId not listed, including negatives and 19 upward, falls to the else
 * branch and needs a WalletScanFragment.
 */
class ClickDispatcher2(val owner: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            // Passes a plain URL pattern and a language placeholder pattern to
            // LanguageHelper.formatByLanguage, then opens the chosen page in WebActivity with the
            // user agreement title.
            0 -> {
                (owner as Context).let { it.startActivity(WebActivity.createIntent(it, LanguageHelper.formatByLanguage(
                                    "https://vip.provider.example/termofservice.html", "https://vip.provider.example/termofservice_%s.html"), AppStrings.PermissionStrings.aboutUserAgreementStr)) }
            }

            1 -> {
                (owner as MoreOperatorDialogFragment).let {
                                // If the dialog's folder already equals FolderNames.names[3],
                                // onCancel runs instead of confirming; otherwise that folder is
                                // confirmed.
                                if (it.getMailFolder() == FolderNames.names[3]) {
                                    it.onCancel.invoke()
                                    it.dismissAllowingStateLoss()
                                } else {
                                    it.confirmFolder(FolderNames.names[3])
                                }
                                // Runs on both paths, so the dialog closes whichever branch was
                                // taken.
                                it.dismissAllowingStateLoss()
                            }
            }

            /**
             * com.game.mail.models.account.setting.AccountSettingActivity
             */
            2 -> {
                (owner as AccountSettingActivity).let { it.navigateTo(PullMoreMailActivity::class) }
            }

            /**
             * com.game.mail.models.contract.setting.ContractSettingActivity
             */
            3 -> {
                (owner as ContractSettingActivity).let { it.finish() }
            }

            /**
             * com.game.mail.models.im.detail.ImDetailActivity
             */
            4 -> {
                (owner as ImDetailActivity).let { val requester = PermissionRequester(it)
                            // Asks only for the camera permission; PermissionCallback with id 0
                            // receives the outcome.
                            requester.permission(Manifest.permission.CAMERA)
                            requester.request(PermissionCallback(it, 0)) }
            }

            5 -> {
                (owner as ImListFragment).let {
                                // Remove and add share one transaction, so the new
                                // MailListFragment takes main_fragment_container under the tag
                                // "MainFragment" in a single commit.
                                it.requireActivity().supportFragmentManager.beginTransaction()
                                    .remove(it).add(R.id.main_fragment_container, MailListFragment(), "MainFragment").commit()
                            }
            }

            6 -> {
                (owner as MainActivity).let { val n = it.currentState
                             // Starting from 0, the first click shows the "_2" guide image and the
                             // second shows "_3" with the finish label. The third click hides both
                             // views and stores 19 under GUIDE_SHOW. Each image name joins
                             // "image_use_guide_", the language and the suffix, and is looked up
                             // as a mipmap.
                             when (n) {
                                 0 -> { (it.binding as ActivityMainBinding).ivGuide.setImageResource(ResourceUtils.getResId(it, "image_use_guide_" + LanguageHelper.getSystemLanguageOrSaved() + "_2", "mipmap")) }
                                 // The label stays null text when the language LiveData has no
                                 // value yet.
                                 1 -> { (it.binding as ActivityMainBinding).ivGuide.setImageResource(ResourceUtils.getResId(it, "image_use_guide_" + LanguageHelper.getSystemLanguageOrSaved() + "_3", "mipmap"))
                                        (it.binding as ActivityMainBinding).tvGuide.text = it.appViewModel.language.value?.finishStr }
                                 else -> {
                                    ViewUtils.setVisible((it.binding as ActivityMainBinding).ivGuide, false)
                                    ViewUtils.setVisible((it.binding as ActivityMainBinding).tvGuide, false)
                                    KeyValueStore.instance.putInt("GUIDE_SHOW", 19)
                                 }
                             }
                             // The increment follows the when, so each click is handled with the
                             // state from before it.
                             it.currentState++ }
            }


            7 -> {
                (owner as MailDetailFragment).let {
                     // Passes the negation of the current isFavorite, so each click flips the
                     // starred flag.
                     it.mailDetailFragmentViewModel.setMailStarred(it.getMailDetailInfo().mailEntity, !it.getMailDetailInfo().mailEntity.isFavorite) }
            }

            8 -> {
                (owner as MailListFragment).let {
                    // Flips the selection bar's visibility based on its current state.
                    ViewUtils.setVisible((it.binding as FragmentMainBinding).selectMailsWrap, !(it.binding as FragmentMainBinding).selectMailsWrap.isVisible )
                }
            }
            // The owner is a click lambda here; the cast is unchecked, so a wrong function type
            // fails only when invoked.
            9 -> {
                (owner as (View) -> Unit).invoke(view)
            }
            10 -> {
                (owner as AlertDialog).dismiss()
            }

            11 -> {
                (owner as InviteSuccessFragment).let { it.requireActivity().finish() }
            }

            /**
             * com.game.mail.models.poster.PosterActivity
             */
            12 -> {
                (owner as PosterActivity).let {
                   // Acts only when toggle four is unchecked: it applies right alignment in the
                   // editor, checks four and unchecks three and two. A repeat click does nothing.
                   if (!(it.binding as ActivityPosterBinding).imageToggleFour.isChecked) {
                        (it.binding as ActivityPosterBinding).richEditor.evaluateJavascript("javascript:RE.setJustifyRight();")
                        (it.binding as ActivityPosterBinding).imageToggleFour.isChecked = true
                        (it.binding as ActivityPosterBinding).imageToggleThree.isChecked = false
                        (it.binding as ActivityPosterBinding).imageToggleTwo.isChecked = false
                    } }
            }

            // The input text can be null, so clearing is skipped in that case.
            13 -> {
                (owner as BindPhoneFragment).let {
                    (it.binding as FragmentBindingPhoneBinding).phoneInput.text?.clear()
                }
            }

            14 -> {
                (owner as MailPayFragment).let {
                   it.popFragment() }
            }

            15 -> {
                (owner as ReceiveMailFragment).let {
                    // Whitespace-only input trims to an empty string, which is still sent.
                    val mail = (it.binding as FragmentReceiveMailBinding).etCode.text.toString().trim()
                    // `!!` throws if isReceive has no value yet. The trimmed input goes to the
                    // code's details lookup when true, or to the invite-code check when false.
                    if (it.isReceive) {
                        // Loading shows before the request starts; LiveDataObserver with id 4
                        // handles the result.
                        it.showLoading(true)
                        // Observing through viewLifecycleOwner ties delivery to the fragment's
                        // view, not the fragment.
                        liveData { InviteDetailLoader(it.viewModel, mail).load(this) }.observe(it.viewLifecycleOwner,
                            LiveDataObserver(it, 4)
                        )
                    } else {
                        it.showLoading(true)
                        // CodeResponseObserver gets the same trimmed code along with the check
                        // result.
                        liveData(block = checkReceiveCode(it.viewModel, mail)).observe(it.viewLifecycleOwner,
                            CodeResponseObserver(it, mail)
                        )
                    }
                }
            }

            16 -> {
                (owner as SearchResultAdapter).let {
                    // Passes the current list size as the position and null as the third argument.
                    it.onItemClick.invoke(view, it.mailList.size, null)
                }
            }

            17 -> {
                (owner as ThemeActivity).let {
                    // The clicked view itself tells the activity which item was chosen.
                    it.applySelection(view) }
            }
            18 -> {
                (owner as UserActivity).let {
                    it.finish() }
            }

            else -> {
                (owner as WalletScanFragment).let { ViewUtils.setVisible((it.binding as FragmentWalletScanBinding).flScanError, false)
                                               // Hides the scan error overlay before resuming the
                                               // scanner view.
                                               it.remoteView.onResume() }
            }
        }
    }

}
