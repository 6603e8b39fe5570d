package app.mail.pick

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

import app.res.AppStrings
import app.util.UiUtils

import com.game.mail.models.pick.PickImageActivity
import app.account.ui.ChangeDispatcher

/**
 * Each method casts target to the type it needs, so a target of another type throws
 * ClassCastException.
 */
class PickCallback(val target: Any)  : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(any: Map<String, Boolean>) {
        val acticity = target as PickImageActivity
        val map = any as Map<*, *>
        // Continue only if no permission result is false. An empty map also passes.
        if (!map.values.contains(false)) {
            // reading the lazy value makes sure the view model exists
            acticity.viewModel.value
            val contentResolver = acticity.contentResolver
            // The liveData block runs the query while the activity observes, and delivers the
            // folders to ChangeDispatcher branch 9.
            liveData<Pair<MutableList<String>, MutableMap<String, MutableList<String>>>>(Dispatchers.IO) {
                QueryImagesCoroutine(contentResolver).run(this)
            }.observe(acticity, ChangeDispatcher(acticity, 9))
        } else{
            // Any denied permission shows a toast and closes the picker.
            UiUtils.showToast(AppStrings.PermissionStrings.readExternalStorageStr)
            acticity.finish()
        }
    }
}
