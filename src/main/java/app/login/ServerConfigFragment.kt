/*
 * Shows a form for a mail account's server settings, prefilling inputs from an optional
 * LoginConfig passed in the arguments. The pop flag chooses between POP and IMAP hints, prefills
 * and default ports. Each input callback copies its text into a public field on this fragment, and
 * the switch, login click and keyboard listeners are all given this fragment.
 */
package app.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.coroutines.AccountViewModel
import app.account.ui.DetailCallback
import app.binding.LoadingBindingFragment
import app.click.TaggedClickListener
import app.res.LoginConfig
import app.util.WindowUtils
import app.util.showInLowerCase
import com.game.mail.R
import com.game.mail.databinding.FragmentConfigBinding

class ServerConfigFragment : LoadingBindingFragment<FragmentConfigBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_config
    }

    val viewModel: AccountViewModel by viewModels()

    /**
     * Defaults to POP when there are no arguments or no pop entry.
     */
    val isPop by lazy { arguments?.getBoolean("pop", true) ?: true }

    /**
     * Null when the argument is missing or is not a LoginConfig.
     */
    val config by lazy { arguments?.getSerializable("config") as? LoginConfig }

    var address: String = ""

    var password: String = ""

    var userName: String = ""

    var server2: String = ""

    var server: String = ""

    @JvmField
    var enabled = true

    @JvmField
    var secure = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nickNameInput.setCallBack(
            text = (config?.address ?: "")
        ) { s ->
            address = s.replace(" ", "")
        }
        binding.nickNameInput.edittext.showInLowerCase()
        binding.userNameInput.setCallBack { s ->
            userName = s
        }
        binding.secretInput.setCallBack("", config?.password ?: "") { s ->
            password = s
        }

        // Uses pop.xxx.com and popServer when isPop is true, otherwise imap.xxx.com and
        // imapServer, with an empty string when config is null.
        binding.receiveServerInput.setCallBack(
            if (isPop) "pop.xxx.com" else "imap.xxx.com",
            if (isPop) config?.popServer ?: "" else config?.imapServer ?: ""
        ) { s ->
            server = s
        }

        // Prefills 995 for POP or 993 for IMAP.
        binding.portInput.setCallBack(
            text = if (isPop) "995" else "993"
        ) { s ->

        }

        binding.autoSwitch.setOnCheckedChangeListener(SwitchCheckListener(this))

        binding.sendServerInput.setCallBack(
            text = config?.server2 ?: ""
        ) { s ->
            server2 = s
        }

        binding.sendPortInput.setCallBack { s ->

        }

        binding.sslSwitch.setOnCheckedChangeListener(DetailCallback(this))

        // The login click listener receives this fragment with the tag 4.
        binding.loginLabel.setOnClickListener(TaggedClickListener(this, 4))

        // Keyboard height changes on the activity go to a listener that holds this fragment.
        WindowUtils.observeKeyboardHeight(
            requireActivity(),
            KeyboardHeightListener(this)
        )
    }

    companion object {
        /**
         * Refers to the companion object itself and is exposed to Java as a static field.
         */
        @JvmField val companion = this
    }
}
