/*
 * Gates app start on a one-time agreement dialog, then preloads three data sources and leaves once
 * they have answered. Observers registered in initView each bump readyCount; initData either shows
 * the dialog or calls preload directly, and accepting the dialog also ends in preload.
 * navigateIfReady opens the draw module through the router when present, otherwise MainActivity,
 * and then finishes.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.bill.BillViewModel
import app.binding.ActivitySplashBinding
import app.dialog2.PermissionDialogs
import app.paint.viewmodel.PaintConfigViewModel
import app.privacy.NewUserChecker
import app.privacy.PrivacyClickState
import app.session.AgreementPrefs
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.drameria.yee.common.router.Router
import com.ixvolia.mojinclx.MyApplication
import com.ixvolia.mojinclx.main.MainActivity
import com.velnonex.ding.mine.ui.web.WebActivity
import permission.dialog.PermissionDialogHelper
import ui.dialog.DialogCallbacks

/**
 * 启动引导页：展示协议同意框，完成后导航到主页面。
 */
class SplashActivity : BaseActivity() {

    private val mainViewModel by lazy { MainViewModel() }

    private val drawViewModel by lazy { BillViewModel() }

    /** The Draw module's paint config, loaded as the shortcuts' start (PaintSplashActivity) does. */
    private val paintConfigViewModel by lazy { PaintConfigViewModel() }

    /**
     * Counts LiveData emissions. Each observer below adds one per emission, and navigation needs
     * three.
     */
    private var readyCount = 0

    private lateinit var mBinding: ActivitySplashBinding

    /**
     * The observers are bound to this activity's lifecycle and ignore the emitted values; one
     * emission from each source moves readyCount through 1, 2 and 3, and the third triggers
     * navigation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        drawViewModel.successLiveData.observe(this) {
            readyCount++
            navigateIfReady()
        }
        mainViewModel.listLiveData.observe(this) {
            readyCount++
            navigateIfReady()
        }
        paintConfigViewModel.configLiveData.observe(this) {
            readyCount++
            navigateIfReady()
        }
    }

    /**
     * Starts the loads whose results the initView observers count; it runs only once the agreement
     * is recorded, either already on entry or from the dialog's OK button.
     */
    private fun preload() {
        mainViewModel.loadMainData()
        drawViewModel.loadBillInfo()
        paintConfigViewModel.refresh()
    }

    private fun navigateIfReady() {
        // Waits until all three loads have reported. The count tracks emissions, not which source
        // sent them.
        if (readyCount < 3) {
            return
        }
        // 4: id of the draw module in the router
        if (Router.has(4)) {
            Router.draw().startApp(this, "DrawMainActivity")
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Removes the splash screen so Back from the next screen does not return here.
        finish()
    }

    /**
     * A recorded agreement skips the dialog and starts loading at once; otherwise nothing loads
     * until the user accepts.
     */
    override fun initData() {
        if (!AgreementPrefs.instance.isAgreementShown()) {
            showPrivacyDialog()
        } else {
            preload()
        }
    }

    private fun showPrivacyDialog() {
        val isNewUser = NewUserChecker.isNewUser()
        PermissionDialogHelper.showSettingDialog(
            this, PermissionDialogs.buildRegularDialog(this), isNewUser,
            object : DialogCallback {
                // The permission and window-status callbacks only forward to the interface's
                // default behaviour; this screen acts on the agreement buttons.
                override fun onPermissionStatus(dataList: List<String>?) {
                    DialogCallback.DefaultImpls.onPermissionStatus(this, dataList)
                }

                override fun onPermissionFailure(options: List<String?>?) {
                    DialogCallback.DefaultImpls.onPermissionFailure(this, options)
                }

                override fun onPermissionFailureWithAskNeverAgain(options: List<String?>?) {
                    DialogCallback.DefaultImpls.onPermissionFailureWithAskNeverAgain(this, options)
                }

                override fun onPermissionSuccess() {
                    DialogCallback.DefaultImpls.onPermissionSuccess(this)
                }

                override fun onProtocalClick() {
                    WebActivity.start(this@SplashActivity, false)
                }

                override fun onPolicyClick() {
                    // Opens the page with the true flag and, unlike the agreement link above,
                    // records that the privacy policy was opened.
                    WebActivity.start(this@SplashActivity, true)
                    PrivacyClickState.markPrivacyClicked()
                }

                override fun onOkClick(view: View) {
                    // The agreement is saved first so the next launch skips the dialog;
                    // application setup runs only when the app is a MyApplication, before loading
                    // starts.
                    AgreementPrefs.instance.markAgreementShown()
                    if (application is MyApplication) {
                        (application as MyApplication).initAfterAgree()
                    }
                    preload()
                }

                override fun onNeverClick(view: View) {
                    // Declining closes the screen without saving, so the dialog appears again on
                    // the next launch.
                    finish()
                }

                override fun onSuspendWindowStatus(isCanceledTouchOutside: Boolean) {
                    DialogCallback.DefaultImpls.onSuspendWindowStatus(this, isCanceledTouchOutside)
                }
            }
        )
    }

    override fun bindLayout() {
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    companion object
}
