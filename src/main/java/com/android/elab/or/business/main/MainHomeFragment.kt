/*
 * Drives the home screen. init first fills the name, device code, password and flow views from the
 * values cached in ETouchAccountProfileManager, then asks ETouchViewModel for fresh user and
 * device data and repaints from the callbacks. updateDeviceInfo is the one path that redraws the
 * device views: it runs at start, after the active-device query and after a password edit, and
 * each time it reads the cached bindDeviceBean rather than a callback result. Taps on the rows
 * hand off to Navigation destinations, and the login actions registered in init come back through
 * onMessage, which flips the version label's selected state.
 */
package com.android.elab.or.business.main

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.provider.Settings
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentMainBinding
import com.android.elab.or.bean.DeviceInfoBean
import com.android.elab.or.business.audio.AudioCallActivity
import com.android.elab.or.bean.UserInfoBean
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.telnono.androidx.dialog.SuperDialog
import com.telnono.arch.utils.AppUtils
import com.telnono.arch.utils.ToastUtils
import com.telnono.arch.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页
 *
 */
@AndroidEntryPoint
class MainHomeFragment : Hilt_MainHomeFragment<FragmentMainBinding>() {
    private val viewModel by viewModels<ETouchViewModel>()

    /**
     * Groups a nine-character code into three blocks of three, so "123456789" becomes "123 456
     * 789". A longer string loses everything after the ninth character, and slice throws on a
     * string shorter than nine.
     */
    private fun String.formatNumber(): String {
        return this.slice(0..2) + " " + this.slice(3..5) + " " + this.slice(6..8)
    }

    /**
     * When no device is bound, nothing happens and the views keep their old values. Otherwise the
     * name, grouped code, password and flow all come from the same cached bean.
     */
    fun updateDeviceInfo() {
        val deviceInfoBean = ETouchAccountProfileManager.instance.bindDeviceBean
        deviceInfoBean?.let {
            mDataBinding.includeFlowLayout.tvName.text = deviceInfoBean.name
            mDataBinding.tvTouchDeviceCode.text = deviceInfoBean.code.formatNumber()
            mDataBinding.etTouchJustPassword.setText(deviceInfoBean.password)
            changeFlowStatus(deviceInfoBean.balance)
        }
    }

    /**
     * Writes the balance into the localized flow string, then picks one color band for the text,
     * the leading icon and the tip. For example, 50 falls in 1..119 and gives yellow text, a
     * yellow icon and a visible tip, while -3 takes the red branch.
     */
    private fun changeFlowStatus(flow: Int) {
        mDataBinding.includeFlowLayout.tvFlowLeft.text =
            String.format(resources.getString(R.string.tv_touch_left_flow), flow)
        // Normal color and icon are set first.
        var drawable: Drawable? = resources.getDrawable(R.drawable.icon_flow_normal)
        mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_normal))
        // Ranges: 120 and above is normal with the tip hidden, 1 to 119 is yellow with the tip
        // shown, and 0 or below is red with the tip shown.
        if (flow > 119) {
            mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_normal))
            drawable = resources.getDrawable(R.drawable.icon_flow_normal)
            mDataBinding.includeFlowLayout.tvFlowTips.visibility = View.GONE
        } else if (flow in 1..119) {
            mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_yellow))
            drawable = resources.getDrawable(R.drawable.icon_flow_yellow)
            mDataBinding.includeFlowLayout.tvFlowTips.visibility = View.VISIBLE
            mDataBinding.includeFlowLayout.tvFlowTips.setTextColor(resources.getColor(R.color.flow_yellow))
        } else if (flow <= 0) {
            mDataBinding.includeFlowLayout.tvFlowLeft.setTextColor(resources.getColor(R.color.flow_red))
            drawable = resources.getDrawable(R.drawable.icon_flow_red)
            mDataBinding.includeFlowLayout.tvFlowTips.visibility = View.VISIBLE
            mDataBinding.includeFlowLayout.tvFlowTips.setTextColor(resources.getColor(R.color.flow_red))
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; with unset bounds the icon would not appear.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mDataBinding.includeFlowLayout.tvFlowLeft.setCompoundDrawables(drawable, null, null, null)
    }

    override fun init(root: View) {
        setFullScreen()
        keepScreenOn()
        // The selected state of the version label stands for the login status. It starts
        // unselected until onMessage receives a login success.
        mDataBinding.tvVersion.isSelected = false
        // Registers both login actions so that onMessage is called for them.
        doRegisterReceiver(MainActivity.TIM_LOGIN_SUCCESS, MainActivity.TIM_LOGIN_ERROR)
        mDataBinding.tvVersion.text =
            "V" + AppUtils.getAppVersionName() + " " + getString(R.string.string_main_version)

        //获取数据存储用户信息
        ETouchAccountProfileManager.instance.userInfo?.let {
            // Cached values fill these three views at once, and the getUserInfo callback below
            // overwrites the same views when fresh data arrives.
            mDataBinding.tvName.text = it.nickName + " " + it.mobile
            mDataBinding.includeFlowLayout.tvName.text = it.nickName + " " + it.mobile
            mDataBinding.includeFlowLayout.tvTouchDeviceName.text = it.nickName
        }
        //获取数据存储设备信息
        updateDeviceInfo()
        //充值服务
        mDataBinding.includeFlowLayout.btnPay.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.flowRechargeFragment)
        }
        viewModel.getUserInfo(object : BaseViewModel.ResultAction<UserInfoBean>() {
            override fun onSuccess(result: UserInfoBean?) {
                super.onSuccess(result)
                result?.let {
                    // View writes go through runOnUiThread so the callback thread does not matter.
                    // They are skipped when the fragment has no activity.
                    activity?.runOnUiThread {
                        mDataBinding.tvName.text = result.nickName + " " + result.mobile
                        mDataBinding.includeFlowLayout.tvName.text =
                            result.nickName + " " + result.mobile
                        mDataBinding.includeFlowLayout.tvTouchDeviceName.text = result.nickName
                    }
                    // Reinitialization is requested only after a non-null user result.
                    sendMessage(MainActivity.REINIT_TENCENT)
                }
            }
        })
        viewModel.queryActiveDevice(object : BaseViewModel.ResultAction<DeviceInfoBean>() {
            override fun onSuccess(result: DeviceInfoBean?) {
                super.onSuccess(result)
                // The result parameter is not read; the redraw uses whatever bindDeviceBean holds
                // when this callback runs.
                updateDeviceInfo()
            }
        })
        mDataBinding.rlRemoteHelp.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_main_home_to_helpFragment)
        }
        mDataBinding.rlRemoteHelpRecord.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_main_home_to_remoteRecordFragment)
        }
        mDataBinding.rlMe.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_main_home_to_me)
        }
        //更改密码
        mDataBinding.etTouchJustPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The field is display-only. The password changes only through ivEdit below, and the eye
        // icon only switches how the text is shown.
        mDataBinding.etTouchJustPassword.isEnabled = false
        mDataBinding.ivEdit.setOnClickListener {
            // A tap does nothing when no device is bound. On success the view redraws from the
            // cache, and on failure the error text is shown as a toast.
            ETouchAccountProfileManager.instance.bindDeviceBean?.let {
                viewModel.editJustPassword(
                    it.deviceId.toString(),
                    object : BaseViewModel.ResultAction<DeviceInfoBean>() {
                        override fun onSuccess(result: DeviceInfoBean?) {
                            super.onSuccess(result)
                            updateDeviceInfo()
                        }

                        override fun onFailure(error: String?) {
                            super.onFailure(error)
                            showToast(error)
                        }
                    })
            }

        }
        mDataBinding.ivEye.setOnClickListener {
            // The icon's selected state and the input type are flipped on the same tap, which
            // keeps the icon and the masking in step.
            mDataBinding.ivEye.isSelected = !mDataBinding.ivEye.isSelected
            // The password variation alone (no text class) shows the text; with the text class it
            // is masked.
            if (mDataBinding.etTouchJustPassword.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                mDataBinding.etTouchJustPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                mDataBinding.etTouchJustPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        //长按标题进入设置界面
        mDataBinding.tvTitle.setOnLongClickListener {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            // Returning false leaves the long press unconsumed after the system Settings screen is
            // started.
            return@setOnLongClickListener false
        }
        viewModel.updateApp(requireActivity())
        //检测房间状态
        ETouchAccountProfileManager.instance.lastRoomStatus?.let {
            // Only a call the app placed resumes the room update, using the saved meetup id and time count.
            if (it.callType == AudioCallActivity.TYPE_CALL) {
                viewModel.updateRoom(it.lastRoomStatus.meetupId, it.mTimeCount)
            }
        }

        mDataBinding.tvVersion.setOnClickListener {
            sendMessage(MainActivity.REINIT_TENCENT)
        }
        // The authorization check runs last, after every listener and request above has been set
        // up.
        initAuth()
    }

    /**
     * 设备授权
     */
    private fun initAuth() {
        // The manager carries two independent flags, and both are checked. If appAuth is false, a
        // dialog is shown that cannot be cancelled or dismissed by touching outside it, so its
        // button is the only way out. If logoAuth is false, alternate logo images are set.
        viewModel.appManager { manager ->
            if (!manager.appAuth) {
                SuperDialog.CommonBuilder(requireContext())
                    .setContentView(R.layout.layout_auth) { dialog: SuperDialog ->

                    }
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setGravity(Gravity.CENTER)
                    .setWidthRatio(0.4)
                    .setText(R.id.tv_title, "提示")
                    .setText(
                        R.id.tv_content,'\u4EA7'.toString() + "" + '\u54C1'.toString() + "" + '\u672A'.toString() + "" + '\u6388'.toString() + "" + '\u6743'.toString() + "，" + '\u8BF7'.toString() + "" + '\u8054'.toString() + "" + '\u7CFB'.toString() + "" + '\u5382'.toString() + "" + '\u5BB6'.toString() + "！"
                    )
                    .setText(R.id.btn_pos, "确定") {
                        ToastUtils.showShort('\u5373'.toString() + "" + '\u5C06'.toString() + "" + '\u9000'.toString() + "" + '\u51FA'.toString() + "....")
                        // The dialog closes first. The exit is posted two seconds later on the
                        // current thread's looper, which leaves time for the toast to show.
                        it.dismiss()
                        Handler().postDelayed({
                            AppUtils.exitApp()
                        }, 2000L)
                    }
                    .build()
                    .show()
            }
            if (!manager.logoAuth) {
                mDataBinding.ivElabLogo.setBackgroundResource(R.drawable.logo_main)
                mDataBinding.ivMainLittleLogo.setBackgroundResource(R.mipmap.logo_xg)
            }
        }
    }


    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        // A null intent or any other action matches no branch and is ignored.
        when (intent?.action) {

            MainActivity.TIM_LOGIN_SUCCESS -> {
                activity?.runOnUiThread { mDataBinding.tvVersion.isSelected = true }
            }
            MainActivity.TIM_LOGIN_ERROR -> {
                activity?.runOnUiThread { mDataBinding.tvVersion.isSelected = false }
            }
        }
    }

    override fun getLayout() = R.layout.fragment_main

}

/**
 * Builds the typeface anew on each call from the application-wide asset manager, so assetPath is
 * relative to the assets folder.
 */
private fun AppCompatTextView.setFont(assetPath: String) {
    typeface = Typeface.createFromAsset(Utils.getApp().assets, assetPath)
}
