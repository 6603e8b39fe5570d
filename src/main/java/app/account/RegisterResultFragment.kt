/*
 * Shows the outcome of a registration, with the lazily read "state" argument choosing the image,
 * the texts and which views are visible. Back press with state 0 or 3 returns to the VIP account
 * screen and any other state to the screen before registration. State 1 swaps in the pay image and
 * game description, and state 2 shows the failure text and a re-query button. Both return paths
 * pop the back stack to a named entry and, when nothing is popped, pop this fragment and add a
 * fresh one under that same name.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import mail.media.setVisible
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterResultBinding

class RegisterResultFragment : BaseNavFragment<FragmentRegisterResultBinding>() {

    /**
     * Missing arguments or a missing key give 0, which is DEFAULT_STATE.
     */
    val state: Int by lazy {
        arguments?.getInt("state", 0) ?: 0
    }

    companion object{
        const val DEFAULT_STATE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_result

    /** The app's config view model: the language strings below come from it. */
    private val viewModel get() = appViewModel

    fun backToRegisterBefore(){
        // With flags 0 everything above the named entry is popped and the entry stays on top;
        // false means nothing was popped, for example when no entry has that name.
        if(!requireActivity().supportFragmentManager.popBackStackImmediate("RegisterBeforeFragment", 0)){//出栈
            popFragment()//当前界面出栈
            addFragment(RegisterBeforeFragment(),"RegisterBeforeFragment")//重新入栈
        }
    }

    fun backToVipAccount(){
        // Same pattern as backToRegisterBefore, keyed on "RegisterVipAccountFragment".
        if(!requireActivity().supportFragmentManager.popBackStackImmediate("RegisterVipAccountFragment",0)) {//出栈
            popFragment()//当前界面出栈
            addFragment(RegisterAccountVipFragment(),"RegisterVipAccountFragment")//重新入栈
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // For example, state 1 or 2 goes to the pre-registration screen, while 0 or 3 goes
                // to the VIP account screen; toolbar back, by contrast, finishes the activity.
                if (state != DEFAULT_STATE && state != 3){
                    backToRegisterBefore()
                }else{
                    backToVipAccount()
                }
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.setOnBackClickListener {
            requireActivity().finish()
        }

        binding.secondImage.setImageResource(
            if (state == 1) R.mipmap.image_register_result_pay_desc
            else R.mipmap.image_check_register_result_desc
        )

        // If the language value is null the footer is set to null; states 1 and 3 both take the
        // else branch.
        binding.footerText.text = viewModel.language.value?.run {
            when(state){
                DEFAULT_STATE -> {
                    payLaterTipStr
                }

                2 -> {
                    freeMailRegisterFailStr
                }

                else ->{
                    String.format(checkRegisterStr, "24")
                }
            }
        }

        // In state 2, tvFailDesc and tvReQuery take the place of tvDesc and the animal image.
        binding.tvDesc.setVisible(state != 2)


        binding.tvDesc.text = if (state == 1) {
            String.format(viewModel.language.value?.gameRegisterDesStr?: "","24")
        }else {
            viewModel.language.value?.payLaterStr
        }

        binding.tvFailDesc.setVisible(state == 2)
        binding.tvReQuery.setVisible(state == 2)
        binding.tvButtonTip.setVisible(state != DEFAULT_STATE)

        // Only DEFAULT_STATE shows tvBack and the re-upload text; other states show the VIP text,
        // though tapping the hint returns to the VIP account screen in every state.
        binding.hintText.text = if (state == DEFAULT_STATE){
            viewModel.language.value?.reUpdateMailStr
        }else{
            viewModel.language.value?.vipRegisterStr
        }
        binding.tvBack.setVisible(state == DEFAULT_STATE)
        binding.ivAnimals.setVisible(state != 2)

        binding.hintText.setOnClickListener {
            backToVipAccount()
        }

        binding.tvBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.tvReQuery.setOnClickListener {
            backToRegisterBefore()
        }
    }
}
