/*
 * Login screen that checks the typed account, logs in through the view model and then decides
 * where the user goes next. Each step is started from the previous step's success callback: login,
 * then user info, then either the active-device query leading to MainActivity or the scan screen
 * for an account that is not activated. Two links open the same contact-office dialog, and
 * returning to the screen logs the current profile out.
 */
package com.android.elab.or.business.login

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.ActivityLoginBinding
import com.android.elab.or.bean.DeviceInfoBean
import com.android.elab.or.bean.LoginBean
import com.android.elab.or.bean.UserInfoBean
import com.android.elab.or.business.main.MainActivity
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.telnono.androidx.dialog.SuperDialog
import com.telnono.arch.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * @des 登录界面
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    /**
     * Activity-scoped view model shared by the update check and every step of the login chain.
     */
    internal val viewModel: ETouchViewModel by viewModels()

    /**
     * Sets up the window first, then wires the three click handlers, and finally starts the app
     * update check.
     */
    override fun init(root: View?) {
        setFullScreen()
        keepScreenOn()
        mDataBinding.stvLogin.setOnClickListener {
            login()
        }
        mDataBinding.findPassword.setOnClickListener {
            // Both buttons only dismiss the dialog, and its width ratio is 0.4; touching outside
            // or pressing back also closes it.
            SuperDialog.CommonBuilder(this)
                .setContentView(R.layout.layout_password) { holder ->

                }
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setWidthRatio(0.4)
                .setText(R.id.tv_title, "忘记密码")
                .setText(R.id.tv_content, getString(R.string.string_contact_office))
                .setText(R.id.btn_neg, "取消") { holder -> holder.dismiss() }
                .setText(R.id.btn_pos, "确定") { holder -> holder.dismiss() }
                .build()
                .show()
        }
        mDataBinding.tvNoAccount.setOnClickListener {
            // Uses the same layout, content text and buttons as the forgot-password dialog; only
            // the title differs.
            SuperDialog.CommonBuilder(this)
                .setContentView(R.layout.layout_password) { holder ->

                }
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setWidthRatio(0.4)
                .setText(R.id.tv_title, "创建账号")
                .setText(R.id.tv_content, getString(R.string.string_contact_office))
                .setText(R.id.btn_neg, "取消") { holder -> holder.dismiss() }
                .setText(R.id.btn_pos, "确定") { holder -> holder.dismiss() }
                .build()
                .show()

        }
        // Runs on every init, so each new instance of this activity repeats the update check.
        viewModel.updateApp(this)
    }

    /**
     * The logout runs on every resume, including when the user comes back from another screen, so
     * a fresh login is needed each time this screen is shown.
     */
    override fun onResume() {
        super.onResume()
        //退出登陆
        ETouchAccountProfileManager.getInstance().logout()

    }

    /**
     * Both fields are read as typed, without trimming; only an empty account stops the request,
     * with a toast.
     */
    private fun login() {
        var account = mDataBinding.stvAccount.editableText.toString()
        var password = mDataBinding.stvPassword.editableText.toString()
        if (StringUtils.isEmpty(account)) {
            Toast.makeText(this, "请输入正确的账号!", Toast.LENGTH_SHORT).show()
            return
        }
        // Nesting keeps the order fixed: user info is requested only after login succeeds, and the
        // device query only for an activated user.
        viewModel.login(account, password, object : BaseViewModel.ResultAction<LoginBean>() {
            override fun onSuccess(result: LoginBean?) {
                super.onSuccess(result)
                viewModel.getUserInfo(object : BaseViewModel.ResultAction<UserInfoBean>() {
                    override fun onSuccess(result: UserInfoBean?) {
                        super.onSuccess(result)
                        // A null user info result takes neither branch and leaves the user on this
                        // screen.
                        result?.let {
                            if (it.activated) {
                                viewModel.queryActiveDevice(object : BaseViewModel.ResultAction<DeviceInfoBean>() {
                                    override fun onSuccess(result: DeviceInfoBean?) {
                                        super.onSuccess(result)
                                        // MainActivity opens whatever the device result holds,
                                        // including null.
                                        MainActivity.start(this@LoginActivity)
                                    }
                                })
                            } else {
                                ScanActivity.start(this@LoginActivity)
                            }
                        }
                    }

                    // A user info failure is shown as a toast with the message from the view
                    // model.
                    override fun onFailure(error: String) {
                        super.onFailure(error)
                        showToast(error)
                    }
                })
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    override fun callType(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LoginActivity::class.java)
            context.startActivity(starter)
        }
    }
}
