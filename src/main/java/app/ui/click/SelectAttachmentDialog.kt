/*
 * Shows a bottom dialog where attachments are picked from three tabs, documents, images and
 * videos, each held in a ViewPager2 page and kept in step with a MagicIndicator tab bar. Page
 * fragments are created lazily, once per dialog instance, and tab titles come from the current
 * language. Callers open it through showDialog, which stores the selection callback before showing
 * the dialog; the add and close buttons get their handlers from shared click classes.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.click.ClickHandler
import app.click.TaggedClickListener
import attachments.AttachmentListFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentSelectAttachmentDialogBinding
import com.game.mail.room.entity.AttachmentEntity
import mail.list.MailListFragment as DocumentListFragment
import net.lucode.hackware.magicindicator.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SelectAttachmentDialog : BottomDialogFragment<FragmentSelectAttachmentDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeImage.setOnClickListener(ClickHandler(this, 1))

        binding.addText.setOnClickListener(TaggedClickListener(this, 1))

        // 设置 ViewPager2 和指示器
        val tabTitles = appViewModel.language.value.let {
            // If the language value is null, all three titles are null, but the list still has
            // three entries, so the page count stays at three.
            listOf(it?.documentStr, it?.imageStr, it?.videoStr)
        }
        // A limit of 3 keeps all three pages alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Each lazy value returns the same fragment instance on every call, so if the
                    // adapter asks for a page again it gets back the fragment that already exists.
                    0 -> documentFragment.value
                    1 -> imageFragment.value
                    2 -> videoFragment.value
                    else -> Fragment()
                }
            }
        }
        // 将 MagicIndicator 与 ViewPager2 绑定

        binding.magicIndicator.apply {
            navigator = CommonNavigator(requireContext()).apply {
                setScrollPivotX(0.35f)
                // Adjust mode spreads the tabs evenly across the indicator's width instead of
                // making it scroll.
                setAdjustMode(true)
                setAdapter(
                    TabIndicatorAdapter(
                        tabTitles,
                        this@SelectAttachmentDialog
                    )
                )
            }
            // Binding keeps the indicator's selection and scroll position in step with the pager's
            // page changes.
            ViewPager2Helper.bind(this, binding.viewPager)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_attachment_dialog

    /**
     * 显示底部 Dialog（已添加时不重复显示），并保存选中附件列表的回调
     *
     * @param fragmentManager 用于显示 Dialog 的 FragmentManager
     * @param onAttachmentsSelected 回调，将选中的附件列表传回调用者
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        onAttachmentsSelected: (List<AttachmentEntity>) -> Unit
    ) {
        try {
            // A dialog that is already added is not shown again, and its stored callback is kept.
            if (isAdded) return

            this.onAttachmentsSelected = onAttachmentsSelected
            show(fragmentManager, "SelectAttachmentDialogFragment")
        } catch (e: Exception) {
            // Any exception from show, such as one thrown after the manager has saved state, is
            // printed and otherwise ignored.
            e.printStackTrace()
        }
    }

    var onAttachmentsSelected: ((List<AttachmentEntity>) -> Unit)? = null

    val imageFragment = lazy {
        AttachmentListFragment.newInstance(0, editMode = true)
    }

    val videoFragment = lazy {
        AttachmentListFragment.newInstance(1, editMode = true)
    }

    val documentFragment = lazy {
        // The document tab reuses the mail list fragment in edit mode by passing the flag as an
        // argument, because it is not built through a factory like the other two tabs.
        DocumentListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("editMode", true)
            }
        }
    }

    companion object {
        const val INITIAL_PAGE: Int = 0
    }
}
