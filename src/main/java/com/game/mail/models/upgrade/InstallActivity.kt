/*
 * Opens the system package installer for a downloaded archive. On Android O and later, if the app
 * may not install packages, it first sends the user to the unknown-sources settings screen.
 * start() puts the file path and a localized denial message into extras, and the lazy fields read
 * them back once the activity has its intent. onCreate either opens the installer at once or waits
 * for the settings screen to return. onActivityResult then checks the permission again and either
 * installs or shows the message and finishes.
 */
package com.game.mail.models.upgrade

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import app.res.AppStrings
import app.util.getFileUri
import java.io.File

class InstallActivity : Activity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a broadcast receiver, start
         * this activity; the tip text is resolved at launch time, not inside the activity.
         */
        fun start(context: Context, filePath: String) {
            val noPermissionTip = AppStrings.PermissionStrings.noInstallPermissionStr
            val intent = Intent(context, InstallActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("filePath", filePath)
                .putExtra("noPermissionTip", noPermissionTip)
            context.startActivity(intent)
        }
    }

    /**
     * These are lazy, so the intent extras and system services are read on first use, after the
     * activity is attached, not at construction.
     */
    private val file by lazy { File(intent?.getStringExtra("filePath") ?: "") }
    private val noPermissionTip by lazy { intent?.getStringExtra("noPermissionTip") ?: "" }
    private val targetSdk by lazy { applicationInfo.targetSdkVersion }
    private val pkgManager by lazy { packageManager }
    private val appOpsManager by lazy { getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager }

    /**
     * Returns true below M and on M through N, which fall through to the final return. On O and
     * later, apps targeting O or newer ask PackageManager; older targets query AppOps through
     * reflection, and any reflection failure also ends at return true.
     */
    fun isInstallAllowed(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (targetSdk < Build.VERSION_CODES.O) {
                val uid = applicationInfo.uid
                try {
                    // apps targeting below O have no canRequestPackageInstalls, so ask AppOps directly
                    val checkOp = AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
                    val fieldOp = AppOpsManager::class.java.getDeclaredField("OP_REQUEST_INSTALL_PACKAGES")
                    // The field is static, so the object passed to get is not used as a receiver.
                    val op = fieldOp.get(Int::class.javaPrimitiveType) as Int
                    val mode = checkOp.invoke(appOpsManager, op, uid, packageName) as Int
                    return mode == AppOpsManager.MODE_ALLOWED
                            || mode == AppOpsManager.MODE_FOREGROUND
                            || mode == 5
                } catch (e: Throwable) {}
            } else {
                return pkgManager.canRequestPackageInstalls()
            }
        }
        return true
    }

    /**
     * setFlags replaces all flags and addFlags then adds the read grant, so the installer can open
     * the URI from getFileUri; finish removes this screen from the back stack.
     */
    fun launchInstaller() {
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(getFileUri(this, file), "application/vnd.android.package-archive")
        startActivity(intent)
        finish()
    }

    /**
     * requestCode is not checked; onCreate issues the only request, so every result leads to a
     * fresh permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isInstallAllowed()) {
            launchInstaller()
        } else {
            Toast.makeText(this, noPermissionTip, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isInstallAllowed()) {
            val uri = Uri.fromParts("package", packageName, null)
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(uri)
            // The settings screen's result code is ignored, because onActivityResult queries the
            // permission itself.
            startActivityForResult(intent, 3)
        } else {
            launchInstaller()
        }
    }
}
