/*
 * Shows a web page in a WebView as an in-app mini program. onCreate builds the view binding by
 * hand, sets up the WebView and exposes JsBridge to page scripts. It then fetches an account token
 * in the background and passes the result, with the start URL, to ResponseObserver. Page scripts
 * call JsBridge methods, which pass UI work to the main thread as task objects. Back presses and
 * the page's own go-back request both go through goBackInWebView. dataBinding is set in onCreate,
 * so binding must not be read before then.
 */
package com.game.mail.models.miniprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.liveData
import androidx.viewbinding.ViewBindings
import app.account.coroutines.AccountViewModel
import app.account.coroutines.AppTokenFetcher
import app.binding.LoadingActivity
import app.binding2.WebPageBinding
import app.click.AppDialogs
import app.account.BindPhoneFragment
import app.res.AccountManager
import com.game.mail.models.empty.EmptyFragmentActivity
import app.miniprogram.ApplyThemeTask
import app.miniprogram.GoBackTask
import app.miniprogram.MiniProgramWebViewClient
import app.miniprogram.OpenVipPageTask
import app.miniprogram.ProgressChromeClient
import app.miniprogram.ResponseObserver
import app.miniprogram.SetupTask
import app.miniprogram.TaskDispatcher
import app.miniprogram.TitleUpdateTask
import app.miniprogram.ToolbarVisibilityTask
import app.ui.click.ClickDispatcher
import app.ui.click.ClickListener
import app.ui.click.FragmentClickListener
import app.util.UiUtils
import mail.media.ViewUtils
import com.bumptech.glide.Glide
import com.game.mail.R
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import viewmodel.startGetStepCount
import app.util.launchStepCount

class MiniProgramActivity : LoadingActivity() {

    /**
     * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: WebPageBinding
    val binding: WebPageBinding get() = dataBinding
    companion object {
        /**
         * Creates an Intent to start the MiniProgramActivity.
         *
         * @param context The context from which to start the activity.
         * @return An Intent configured to start the MiniProgramActivity.
         */
        fun createIntent(context: Context): Intent {
            // onCreate reads these three extras: "url" is handed to ResponseObserver, "id" to
            // AppTokenFetcher, and needCache false turns off the WebView cache.
            return Intent(context, MiniProgramActivity::class.java).apply {
                putExtra("url", "https://vip.app.example/collectNFT")
                putExtra("id", 3)
                putExtra("needCache", false)
            }
        }
    }


    /**
     * The activity owns this instance and keeps it across configuration changes; onCreate hands it
     * to AppTokenFetcher.
     */
    private val viewModel: AccountViewModel by viewModels()

    /**
     * Built as a field initializer because a result launcher must be registered before the
     * activity reaches STARTED.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        { granted ->
            // A refusal opens this app's system settings page so the user can grant it there.
            if (!granted) startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.parse("package:$packageName")))
            // Granted (Android 10+): the step count starts as SetupTask starts it below Android 10.
            else { appViewModel.startGetStepCount(applicationContext); launchStepCount(appViewModel) }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_mini_program, null, false)
        val rootLayout = view as ConstraintLayout
        // Id of the view being looked up, reported when it is missing
        var missingId = 0
        // The block returns null at the first child it cannot find, so missingId still holds that
        // view's id. For example, if ivBack is absent, the exception names R.id.ivBack and the
        // later lookups never run.
        dataBinding = run {
            missingId = R.id.flContainer
            val flContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run null
            missingId = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.thumbnail
            val thumbnail = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.ivTitle
            val ivTitle = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.llError
            val llError = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = R.id.titleText
            val titleText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.vStatus
            val vStatus = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.webView
            val webView = ViewBindings.findChildViewById<WebView>(view, missingId) ?: return@run null
            // The root ConstraintLayout fills both of the first two constructor parameters.
            WebPageBinding(
                rootLayout, rootLayout, flContainer, ivBack, thumbnail, ivTitle, llError,
                titleText, subtitle, tvTitle, vStatus, webView
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(rootLayout)
        showLoadingDialog()
        //设置顶部高度
        ViewUtils.setStatusBarHeight(binding.vStatus)
        binding.ivBack.setOnClickListener(ClickDispatcher(this,4))
        binding.thumbnail.setOnClickListener(ClickListener(this,3))
        binding.titleText.setOnClickListener(FragmentClickListener(this,4))
        // If no language is loaded yet, the text is null and the TextView shows nothing.
        binding.titleText.text = appViewModel.language.value?.reLoadStr
        binding.subtitle.text = appViewModel.language.value?.pageLoadFailureStr
        val webSettings = binding.webView.settings
        webSettings.apply {
            javaScriptEnabled = true
            useWideViewPort = true          // 设置此属性，可任意比例缩放
            loadWithOverviewMode  = true
            //android端的配置
            //设置不支持缩放
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            // An absent extra counts as false, so only an explicit true keeps the default cache
            // mode.
            if (!intent.getBooleanExtra("needCache",false)){
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true    //开启dom存储
            databaseEnabled = true      //开启数据库存储
            // Appends to the default user agent rather than replacing it; the spaces keep the
            // marker apart from the existing tokens.
            userAgentString +=" GameMailApp "
        }
        binding.webView.webChromeClient = ProgressChromeClient()
        binding.webView.webViewClient = MiniProgramWebViewClient(this)
        // Page script reaches every @JavascriptInterface method of JsBridge through the name
        // messageHandlers; other public methods stay hidden.
        binding.webView.addJavascriptInterface(JsBridge(),"messageHandlers")
        // A missing url becomes an empty string and a missing id becomes 0, so neither value is
        // ever null.
        val oldUrl = intent?.getStringExtra("url")?:""
        val id  = intent?.getIntExtra("id",0)?:0
        UiUtils.requireNonNull("MiniProgramActivity:oldUrl:$oldUrl")
        // The liveData block runs on the IO dispatcher once it has an active observer. Observing
        // with this activity as owner ties delivery to its lifecycle, so ResponseObserver gets no
        // results after destruction.
        liveData(Dispatchers.IO) { AppTokenFetcher(viewModel, id).invokeSuspend(this) }.observe(this,
            ResponseObserver(oldUrl, this))

    }

    /**
     * loadingDialog is inherited from LoadingActivity and is replaced on each call.
     */
    fun showLoadingDialog() {
        loadingDialog = AppDialogs.showLoadingDialog(this)
        loadingDialog?.show()
        // Set up the dialog views
        val loadingMessageTextView = loadingDialog?.findViewById<TextView>(R.id.loading_tips)
        loadingMessageTextView?.text =  appViewModel.language.value?.loadingTipStr

        val gifImageView = loadingDialog?.findViewById<ImageView>(R.id.iv_loading)
        // Skipped when the dialog or its image view is missing, so a layout without iv_loading
        // loads no GIF.
        gifImageView?.let {
            // Load the loading image using Glide
            val gifResId = R.drawable.ic_post_content_load
            Glide.with(it).asGif().load(gifResId).into(gifImageView)
        }

    }


    /**
     * When the back button is pressed, check if the WebView can go back.
     * If it can, go back in the WebView, otherwise call the super method.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // WebView history comes first; the activity only closes once the page has no earlier
        // entry.
        if (binding.webView.canGoBack()) {
            goBackInWebView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Destroy the WebView when the activity is destroyed.
     */
    override fun onDestroy() {
        // Destroy the WebView
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * WebView calls these methods on its own background thread, not the main thread. For that
     * reason, each method that touches views or starts activities posts its work through
     * runOnUiThread.
     */
    inner class JsBridge {

        /**
         * get() returns null once the activity has been collected; each method then does nothing.
         */
        private val activityRef = WeakReference(this@MiniProgramActivity)

        @JavascriptInterface
        fun appMailVipUpdate(){
            // Passes false here and true in appNormalMailVipUpdate; that flag is the only
            // difference between the two.
            activityRef.get()?.let { it.runOnUiThread(OpenVipPageTask(false, it)) }
        }

        @JavascriptInterface
        fun appNormalMailVipUpdate(){
            activityRef.get()?.let { it.runOnUiThread(OpenVipPageTask(true, it)) }
        }

        /**
         * 是否隐藏导航栏(关，开)
         */
        @JavascriptInterface
        fun appNavBarStatue(type: Int){
            activityRef.get()?.let {
                // Only type 1 gives true; 0 or any other number gives false.
                it.runOnUiThread(ToolbarVisibilityTask(it, type == 1))
            }
        }

        @JavascriptInterface
        fun appVisibleBackIcon(type: Int){
            activityRef.get()?.let {
                // Same 1-to-true mapping as appNavBarStatue, done inline because it only toggles
                // one view.
                it.runOnUiThread { ViewUtils.setVisible(it.dataBinding.ivBack, type == 1) }
            }
        }

        @JavascriptInterface
        fun appDeinit(){
            // The page shuts itself down: the mini program closes.
            activityRef.get()?.let { it.runOnUiThread { it.finish() } }
        }

        @JavascriptInterface
        fun appDismiss() {
            // Does the same thing as appDeinit: it finishes the activity on the UI thread.
            activityRef.get()?.let { it.runOnUiThread { it.finish() } }
        }

        @JavascriptInterface
        fun appGoback(){
            // No runOnUiThread here because goBackInWebView already posts its own task.
            activityRef.get()?.goBackInWebView()
        }

        @JavascriptInterface
        fun appStartsCountStep(){
            activityRef.get()?.let { it.runOnUiThread(SetupTask(it, 0)) }
        }

        @JavascriptInterface
        fun appWebClearFrontPage(){
            activityRef.get()?.let { it.runOnUiThread(TaskDispatcher(it, 0)) }
        }

        @JavascriptInterface
        fun appBindPhone(){
            // Opens phone binding for the current account, as the account settings row does.
            activityRef.get()?.let {
                it.runOnUiThread {
                    // The account is read when the task runs on the UI thread, so it reflects the
                    // account current at that moment. The extra BUNDLE_KEY_SINGLE flag is added on
                    // top of the fragment's own arguments.
                    val args = BindPhoneFragment.createArguments(AccountManager.currentAccountView.accountEntity.account, false)
                    args.putBoolean("BUNDLE_KEY_SINGLE", true)
                    it.startActivity(EmptyFragmentActivity.createIntent(it, "BindingPhoneFragment", args))
                }
            }
        }

        @JavascriptInterface
        fun appWebTitleAndImmersionStatue(title: String,statusBarColor: Boolean) {
            // Overload for pages that send no image title; it forwards an empty one.
            appWebTitleAndImmersionStatue(title,statusBarColor,"")
        }

        /**
         * Updates the page title and the immersive status bar as requested by the page.
         */
        @JavascriptInterface
        fun appWebTitleAndImmersionStatue(title: String, statusBarColor: Boolean, imageTitle: String) {
            // The two tasks are posted in this order, so the title updates before the theme.
            // statusBarColor is inverted: true reaches ApplyThemeTask as false.
            activityRef.get()?.let { it.runOnUiThread(TitleUpdateTask(title, it, imageTitle)) }
            activityRef.get()?.let { it.runOnUiThread(ApplyThemeTask(!statusBarColor, it)) }
        }
    }

    fun goBackInWebView() {
        // runOnUiThread runs the task at once when called from the UI thread, as from
        // onBackPressed. From a bridge thread it queues the task instead.
        runOnUiThread(GoBackTask(this))
    }
    fun updateBackIcon(status: Boolean) {
        // When status is true and the icon is already visible, it stays visible. Otherwise
        // visibility follows WebView history: for example, status false with no back entry hides
        // the icon.
        if (status && binding.ivBack.visibility == View.VISIBLE) return
        ViewUtils.setVisible(binding.ivBack, binding.webView.canGoBack())
    }
}
