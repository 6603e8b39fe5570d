/*
 * Activity base holding the shared ConfigViewModel and one reusable loading dialog; it forwards
 * resume and pause to the page tracker and registers the upgrade-dialog observer in onCreate.
 * checkVersion starts a one-shot version check worker and a mail config fetch. A flag on
 * AccountManager guards it, so it runs once per process however many activities call it.
 */
package app.binding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.click.AppDialogs
import app.viewmodel.fetchMailConfig
import com.bumptech.glide.Glide
import com.game.mail.App
import com.game.mail.R
import com.game.mail.work.CheckVersionWorker
import com.gyf.immersionbar.ImmersionBar
import app.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.AccountManager
import app.account.state.LoginTracker
import viewmodel.ConfigViewModel
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

open class LoadingActivity : AppCompatActivity() {

    val appViewModel: ConfigViewModel by lazy {
        ViewModelProvider(application as App).get(ConfigViewModel::class.java)
    }
    var loadingDialog: AlertDialog? = null

    /**
     * Returns early if the dialog is already showing; otherwise it creates the dialog on first use
     * and reuses it afterwards. The views are looked up after show because the dialog's content is
     * installed when it is first shown. If the language LiveData has no value yet, the tip text is
     * set to null and shows empty.
     */
    open fun showLoading(canceledOnTouchOutside: Boolean = true) {
        if (loadingDialog?.isShowing == true) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = AppDialogs.showLoadingDialog(this)
        }
        loadingDialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        loadingDialog?.show()
        loadingDialog?.findViewById<TextView>(R.id.loading_tips)?.run {
            text = appViewModel.language.value?.loadingTipStr
        }
        loadingDialog?.findViewById<ImageView>(R.id.iv_loading)?.run {
            Glide.with(this)
                .asGif()
                .load(R.drawable.gif_loading)
                .into(this)
        }
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving the activity.
        if (loadingDialog?.isShowing == true) {
            dismissLoading()
        }
        super.onDestroy()
    }


    /**
     * 页面可见
     */
    override fun onResume() {
        super.onResume()
        LoginTracker.getPageTracker()?.onActivityResume(this)
    }

    /**
     * 页面不可见
     */
    override fun onPause() {
        super.onPause()
        LoginTracker.getPageTracker()?.onActivityPause(this)
    }

    open fun initView() {
    }

    fun navigateTo(kClass: KClass<out Activity>) {
        val intent = Intent(this, kClass.java)
        startActivity(intent)
    }

    fun checkVersion() {
        if (AccountManager.versionChecked) {
            return
        }
        val builder = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(CheckVersionWorker::class.java)
            .setConstraints(builder)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(this).enqueue(request)
        // This runs in the scope of the application-wide ConfigViewModel, so the fetch continues
        // after this activity is destroyed.
        appViewModel.viewModelScope.launch(Dispatchers.IO) {
            appViewModel.fetchMailConfig()
        }
        // The flag is set right after scheduling, not after results arrive, so later calls skip
        // even if the check or fetch fails.
        AccountManager.versionChecked = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            transparentStatusBar()
            init()
        }

        // The version check's answer: the upgrade dialog (CallbackObserver 0), shown while resumed.
        EventBus.get("CheckVersionEvent").observe(this, CallbackObserver(this, 0))
    }
}
