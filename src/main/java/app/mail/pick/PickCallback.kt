package app.mail.pick

import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.liveData

import app.res.AppStrings
import app.ui.callback.ItemClickCallback
import app.ui.listener.AttachmentItem
import app.util.UiUtils

import com.game.mail.models.pick.PickImageActivity
import com.game.mail.widget.AttachmentCardView

import org.web3j.protocol.core.filters.Callback
import org.web3j.protocol.rx.JsonRpc2_0Rx

/**
 * Each method casts target to the type it needs, so a target of another type throws
 * ClassCastException.
 */
class PickCallback(val target: Any)  : ActivityResultCallback<Any?>,
    ItemClickCallback, Callback<Any?> {
    override fun onActivityResult(any: Any?) {
        val acticity = target as PickImageActivity
        val map = any as Map<*, *>
        // Continue only if no permission result is false. An empty map also passes.
        if (!map.values.contains(false)) {
            // reading the lazy value makes sure the view model exists
            acticity.viewModel.value
            val contentResolver = acticity.contentResolver
            // The liveData block runs the query while the activity observes, and delivers the
            // folders to onQueryImagesEnd.
            liveData<Pair<MutableList<String>, MutableMap<String, MutableList<String>>>> {
                QueryImagesCoroutine(contentResolver).run(this)
            }.observe(acticity, acticity::onQueryImagesEnd)
        } else{
            // Any denied permission shows a toast and closes the picker.
            UiUtils.showToast(AppStrings.PermissionStrings.readExternalStorageStr)
            acticity.finish()
        }
    }

    override fun onAttachmentClick(pos: AttachmentItem, item: View, index: Int) {
        (target as AttachmentCardView).onItemClick(pos, item, index)
    }

    override fun onEvent(symbol: Any?) {
        JsonRpc2_0Rx.b(target as hb.b_2<String>, symbol as String)
    }
}
