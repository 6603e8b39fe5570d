/*
 * Shows attachments as a vertical list grouped into month sections. The list holds either images
 * or video and audio files, and can be limited to one contract. newInstance builds the bundle that
 * the lazy settings read. onViewCreated attaches the adapter and observes the view model's
 * attachments, and onResume starts the load. Each emission goes to LiveDataObserver kind 0, which
 * clears and refills the attachments list in place and then notifies mediaAdapter.
 * collectSelectedItems reads the selection flags from that same list.
 */
package attachments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LoadingBindingFragment
import app.util.FileOpener
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentListWithEmptyBinding
import com.game.mail.models.attachment.list.media.AttachMediaAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mail.attachment.viewmodel.MailDetailViewModel
import mail.attachment.viewmodel.loadAttachments
import mail.attachment.viewmodel.loadContractAttachments
import app.mail.callbacks.MailViewModel
import model.GroupData
import model.MediaData

class AttachmentListFragment : LoadingBindingFragment<FragmentListWithEmptyBinding>() {

    companion object {
        /**
         * 创建一个新的AttachmentListFragment实例
         * @param mediaType 0表示图片，1表示视频和音频
         * @param contractId 合约ID，用于按合约过滤附件
         * @param editMode 是否为编辑模式
         * @return AttachmentListFragment 实例
         */
        fun newInstance(
            mediaType: Int,
            contractId: Long = 0L,
            editMode: Boolean = false
        ): AttachmentListFragment {
            // The keys here must match the ones read by the lazy properties below. A contractId of
            // 0 means no contract filter, and any mediaType other than 0 selects video and audio.
            return AttachmentListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("editMode", editMode)
                    putInt("mediaType", mediaType)
                    putLong("contractId", contractId)
                }
            }
        }
    }

    /**
     * 是否为编辑模式
     */
    val editMode: Boolean by lazy { arguments?.getBoolean("editMode") ?: false }

    /**
     * 媒体类型：0=图片，1=视频和音频
     */
    private val mediaType: Int by lazy { arguments?.getInt("mediaType") ?: 0 }

    /**
     * 合约ID
     */
    private val contractId: Long by lazy { arguments?.getLong("contractId", 0L) ?: 0L }

    /**
     * 附件数据列表
     */
    @JvmField val attachments: ArrayList<GroupData<String, MediaData>> = arrayListOf()

    private val viewModel by viewModels<MailDetailViewModel>()

    /** The same view model as the mail view model it extends (saving an attachment). */
    val viewModel23: MailViewModel get() = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_with_empty
    }

    /**
     * 获取所有选中的媒体项
     * @return 选中的 MediaData 列表
     */
    fun collectSelectedItems(): List<MediaData> {
        // Walks every group in display order and returns a new list, which is empty when nothing
        // is selected or nothing is loaded.
        val items: ArrayList<MediaData> = arrayListOf()
        for (list in attachments) {
            for (mediaData in list.child) {
                if (mediaData.selected) {
                    items.add(mediaData)
                }
            }
        }
        return items
    }

    /**
     * Created on first access in onViewCreated. It receives the same attachments list that the
     * observer refills, and the observer calls notifyDataSetChanged on it after each refill.
     */
    val mediaAdapter: AttachMediaAdapter by lazy {
        AttachMediaAdapter(
            attachments,
            MediaPreviewLambda(this),
            MediaSelectLambda(this)
        )
    }

    /**
     * 在View已恢复时重新加载附件数据
     */
    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the load. Otherwise the attachments are requested again on every
        // resume, not only on the first one.
        if (!isHidden) {
            // 根据媒体类型选择对应的扩展名列表
            val extensionList = if (mediaType == 0) {
                // 类型0：图片扩展名
                FileOpener.imageExtensions
            } else {
                // 类型非0：视频和音频扩展名的组合
                FileOpener.videoExtensions.plus(FileOpener.audioExtensions)
            }
            // 如果有指定合约ID，则按合约过滤；否则加载所有附件
            if (contractId != 0L) {
                // Runs in the view model's scope on the IO dispatcher, so the load is not
                // cancelled when this fragment's view is destroyed.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadContractAttachments(contractId, extensionList)
                }
            } else {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadAttachments(extensionList)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = mediaAdapter

        // Bound to viewLifecycleOwner, so updates reach the binding only while the view exists.
        // Kind 0 makes the shared observer treat this fragment as an attachment list.
        viewModel.attachments.observe(viewLifecycleOwner, LiveDataObserver(this, 0))


        // Scales the empty-state image to 160 by 128 dp before it is set.
        Glide.with(this)
            .load(R.drawable.empty_icon_dark)
            .override(dpToPx(160f), dpToPx(128f))
            .into(binding.emptyImage)

    }

}
