/*
 * Shows the signed-in user's avatar, nickname, phone and bound device, lets the user edit the
 * nickname in a dialog, and opens the about and device-info screens. init sets the toolbar,
 * registers for "Update" messages, fills the views and wires the listeners. Each message delivered
 * to onMessage and each successful nickname update re-run initInfo, which reads from the profile
 * manager singleton. onDestroy unregisters the receiver.
 */
package com.android.elab.or.business.me

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentMeBinding
import com.android.elab.or.bean.UserInfoBean
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.bumptech.glide.Glide
import com.telnono.androidx.dialog.SuperDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<FragmentMeBinding>() {

    private val viewModel: ETouchViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_me
    }

    override fun init(root: View) {
        setToolbar("我的", true)
        doRegisterReceiver("Update")
        initInfo()
        initListener()
    }

    private fun initListener() {
        mDataBinding.fragmentNick.setOnClickListener {
            SuperDialog.CommonBuilder(requireContext())
                .setContentView(R.layout.dialog_view_edit)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setDefaultAnim()
                .setWidthRatio(0.3)
                .setText(R.id.tv_title, "修改昵称")
                .setText(R.id.btn_pos, "确定") { dialog ->
                    val et =
                        dialog.getViewHelper().getView(R.id.et_content) as AppCompatEditText
                    val nickName: String = et.text.toString()
                    // Only exactly empty input is rejected; whitespace-only text is sent. The
                    // dialog stays open after the toast.
                    if (nickName == "") {
                        showToast("输入内容为空！")
                        return@setText
                    }
                    // The dialog is dismissed only in onSuccess, so on failure it stays open with
                    // the typed text.
                    viewModel.updateNickName(nickName, object : BaseViewModel.ResultAction<UserInfoBean>() {
                        override fun onSuccess(result: UserInfoBean) {
                            super.onSuccess(result)
                            // The views are refreshed from the profile manager, not from result.
                            initInfo()
                            dialog.dismiss()
                        }
                    })
                }.setText(R.id.btn_neg, "取消") { dialog -> dialog.dismiss() }.build().show()

        }

        mDataBinding.fragmentAbout.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.aboutFragment)
        }

        // The logout row is hidden and gets no click listener.
        mDataBinding.fragmentLogout.setVisibility(View.GONE)
        mDataBinding.fragmentMyDevice.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.deviceInfoFragment)
        }
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        initInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
    }

    fun initInfo() {
        // Posts the view updates to the UI thread whatever thread calls this; requireActivity
        // throws if the fragment is not attached.
        requireActivity().runOnUiThread {
            // When userInfo is null, the avatar, nickname and phone keep their previous values.
            ETouchAccountProfileManager.getInstance().userInfo?.let {
                Glide.with(this).load(it.avatar).centerCrop().placeholder(R.drawable.logo_elab)
                    .fitCenter().into(mDataBinding.fragmentMeInfo.leftIconIV)
                mDataBinding.fragmentNick.rightString = it.nickName
                mDataBinding.fragmentPhone.rightString = it.mobile
            }

            // When no device is bound, the device row keeps its previous text.
            ETouchAccountProfileManager.getInstance().bindDeviceBean?.let {
                mDataBinding.fragmentMyDevice.rightString = it.name
            }
        }
    }
}
