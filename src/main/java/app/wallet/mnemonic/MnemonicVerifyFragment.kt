/*
 * Lets the user rebuild a wallet's mnemonic by moving words from a shuffled pool into ordered
 * slots. The pool is an OriginalMnemonicsAdapter over a shuffled copy of the words. The slots are
 * one editable EditableMnemonicsAdapter: its originalWords hold the correct order, and its words
 * start as one empty string per mnemonic word. When a slot's word changes, the pool drops that
 * word from its selection and redraws it. The error text shows whenever the slot adapter reports
 * an edited word.
 */
package app.wallet.mnemonic

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.res.AppStrings
import app.ui.click.ActivityClickListener
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletMnemonicsVerifyBinding
import com.game.mail.models.wallet.db.entity.WalletEntity
import mail.media.setVisible

class MnemonicVerifyFragment : WalletBaseFragment<FragmentWalletMnemonicsVerifyBinding>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_wallet_mnemonics_verify

    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.getWalletBackupMnemonicsTitleStr(), iconSetup = VerifyIconDisabler)
    }


    val walletEntityLazy = lazy {
        arguments?.getParcelable<WalletEntity>("BUNDLE_WALLET_ENTITY")
    }

    val taskNameLazy = lazy {
        arguments?.getString("BUNDLE_TASK_NAME") ?: ""
    }

    val wordsLazy = lazy {
        walletEntityLazy.value?.mnemonicList() ?: emptyList()
    }

    val shuffledAdapterLazy = lazy {

        // The adapter is kept by the lazy on the fragment, so the shuffle runs once per fragment
        // instance. A recreated view reuses the same order.
        val words = getWords().shuffled()

        val adapter = OriginalMnemonicsAdapter(
            words,
            OriginalMnemonicsClickHandler(this),
            CanAddWordCheck(this)
        )

        adapter

    }

    private object DefaultWordAdapterFactory : () -> EditableMnemonicsAdapter {
        override fun invoke(): EditableMnemonicsAdapter = EditableMnemonicsAdapter(
            true
        )
    }

    val mnemonicAdapterLazy = lazy(DefaultWordAdapterFactory)

    fun getWords() = wordsLazy.value

    val mnemonicAdapter get() = mnemonicAdapterLazy.value

    private object VerifyIconDisabler : (ImageView) -> Unit {
        override fun invoke(view: ImageView) {
            view.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mnemonicAdapter.let { mnemonicAdapter ->
            val words = getWords()
            // The list is cleared before refilling because the adapter outlives the view; a
            // recreated view would otherwise append the words twice.
            mnemonicAdapter.originalWords.clear()
            mnemonicAdapter.originalWords.addAll(words)
            mnemonicAdapter.notifyDataSetChanged()
        }

        mnemonicAdapter.let { modifiedAdapter ->

            val words = getWords()

            // Every slot starts blank: twelve words give twelve empty strings.
            modifiedAdapter.setWords(
                words.map {
                    ""
                }
            )

            // A word taken out of a slot goes back to the shuffled pool
            modifiedAdapter.onWordChanged = { _, word ->
                shuffledAdapterLazy.value.let {
                    val selectedWords = it.getSelectedWords()
                    if (selectedWords.remove(word)) {
                        // indexOf finds the first occurrence, so with a repeated word only the
                        // first matching pool row is redrawn. A word that was not in the selection
                        // triggers no redraw.
                        val wordIndex = it.words.indexOf(word)
                        it.notifyItemChanged( wordIndex )
                    }
                }

                updateError()
            }

            binding.mnemonicSlots.adapter = modifiedAdapter

        }

        binding.mnemonicPool.adapter = shuffledAdapterLazy.value

        binding.checkButton.setOnClickListener( ActivityClickListener( this, 13) )



    }

    fun updateError() {

        val errorView = binding.errorText

        // The error text is shown when hasEditedWord() is true and hidden otherwise.
        errorView.setVisible( mnemonicAdapter.hasEditedWord() )

    }

    companion object {
        // Read by the decompiled Java callers (CanAddWordCheck, OriginalMnemonicsClickHandler); it carries no value.
        const val DEFAULT_INDEX = 0
    }
}
