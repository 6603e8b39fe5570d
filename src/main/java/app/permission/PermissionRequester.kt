package app.permission

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions from any context that belongs to an activity:
 * `PermissionRequester(ctx).permission(...)` then `request(callback)`.
 *
 * Permissions already held are not asked again; when all are held the callback is told at once.
 * The system dialog goes through the activity's ActivityResultRegistry, so the activity needs no
 * onRequestPermissionsResult of its own.
 */
class PermissionRequester(private val context: Context) {

    private val permissions = linkedSetOf<String>()

    fun permission(vararg permission: String): PermissionRequester {
        permissions.addAll(permission)
        return this
    }

    fun request(callback: Callback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted()
            return
        }
        val activity = context.findActivity()
        // Without an activity (or before App is up) there is no way to show the system dialog.
        if (!ready || activity == null) {
            callback.onDenied(missing.toTypedArray())
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "PermissionRequester#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }
            if (denied.isEmpty()) callback.onGranted() else callback.onDenied(denied.toTypedArray())
        }
        launcher.launch(missing.toTypedArray())
    }

    /** The screens' callbacks: one answer, true when every permission is held. */
    fun request(callback: FileSaveCallback) = request(object : Callback {
        override fun onGranted() = callback.onPermissionResult(true)

        override fun onDenied(deniedPermissions: Array<String>) = callback.onPermissionResult(false)
    })

    private tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    interface Callback {
        fun onGranted()

        fun onDenied(deniedPermissions: Array<String>)
    }

    companion object {
        /** Set by App.onCreate; requests made before that report every missing permission denied. */
        @JvmStatic
        var ready: Boolean = false

        private val nextKey = AtomicInteger()
    }
}
