/*
 * Builds the About screen: a toolbar, the app name with a fixed "  1.0" suffix, an update-check
 * button that hands off to the view model, and a logo long-press that toasts the app name and
 * version code. After that, it asks the view model's appManager for authorization flags. If the
 * app is not authorized, a dialog that cannot be closed is shown and the app exits. If only the
 * logo is not authorized, the logo and name are replaced.
 */
package com.android.elab.or.business.me

import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentAboutBinding
import com.android.elab.or.vm.ETouchViewModel
import com.telnono.androidx.dialog.SuperDialog
import com.telnono.arch.utils.AppUtils
import com.telnono.arch.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<FragmentAboutBinding>() {

    override fun getLayout(): Int {
        return R.layout.fragment_about
    }

    private val viewModel: ETouchViewModel by viewModels()

    override fun init(root: View?) {
        setToolbar("关于", true)
        // The name comes from the library module's string resource, not this module's R, and the
        // version is appended as literal text.
        mDataBinding.tvAppName.text = resources.getText(com.telnono.arch.R.string.app_name).toString() + "  1.0"
        mDataBinding.btnCheckUpdate.setOnClickListener {
            viewModel.updateApp(requireActivity())
        }

        mDataBinding.tvLogo.setOnLongClickListener {
            // Returning false reports the long press as not consumed.
            ToastUtils.showShort(AppUtils.getAppName() + ",  " + AppUtils.getAppVersionCode())
            false
        }
        initAuth()
    }

    private fun initAuth() {
        // The callback's two flags are checked independently, so both branches can run in one
        // call.
        viewModel.appManager {
            //应用认证授权管理
            if (!it.appAuth) {
                // Back and outside touches are disabled, so the confirm button, which ends the
                // app, is the only way to close this dialog.
                SuperDialog.CommonBuilder(requireContext())
                    .setContentView(R.layout.layout_auth) {

                    }
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setGravity(Gravity.CENTER)
                    .setWidthRatio(0.4)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "产品未授权，请联系厂家！")
                    .setText(R.id.btn_pos, "确定") { dialog ->
                        ToastUtils.showShort("即将退出....")
                        dialog.dismiss()
                        //退出APP
                        Handler().postDelayed({
                            // The 2000 ms delay gives the toast time to show before the process
                            // exits.
                            AppUtils.exitApp()
                        }, 2000)
                    }
                    .build()
                    .show()
            }

            if (!it.logoAuth) {
                // This replaces the name text set in init with a fixed name and logo.
                mDataBinding.ivLogo.setImageResource(R.mipmap.logo_xg)
                mDataBinding.tvAppName.text = "E-Touch 1.0"
            }
        }
    }
}
