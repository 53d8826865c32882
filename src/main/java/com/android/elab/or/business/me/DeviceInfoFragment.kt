/*
 * Shows the bound device's id, name and balance, read from the account profile singleton, and
 * links to the recharge and recharge-record screens. Tapping the name row opens an edit dialog. A
 * non-empty entry is sent to updateDeviceName, and on success initInfos re-reads the singleton
 * before the dialog closes. The new name therefore appears only if the singleton already holds the
 * updated bean by then.
 */
package com.android.elab.or.business.me

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentDeviceInfoBinding
import com.android.elab.or.bean.DeviceInfoBean
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.telnono.androidx.dialog.SuperDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceInfoFragment : Hilt_DeviceInfoFragment<FragmentDeviceInfoBinding>() {

    override fun getLayout(): Int {
        return R.layout.fragment_device_info
    }

    private val viewModel: ETouchViewModel by viewModels()

    override fun init(root: View?) {
        setToolbar("我的设备", true)

        initInfos()

        mDataBinding.fragmentDeviceName.setOnClickListener {
            SuperDialog.CommonBuilder(requireContext())
                .setContentView(R.layout.dialog_view_edit)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setDefaultAnim()
                .setWidthRatio(0.3)
                .setText(R.id.tv_title, "更换设备名称")
                .setText(R.id.btn_neg, "取消") { dialog -> dialog.dismiss() }
                .setText(R.id.btn_pos, "确定") { dialog ->
                    val name: String =
                        (dialog.viewHelper.getView(R.id.et_content) as AppCompatEditText).text.toString()
                    // Only an exactly empty string is rejected, so whitespace such as " " is still
                    // sent; returning from the lambda leaves the dialog open.
                    if (name == "") {
                        showToast("输入内容为空！")
                        return@setText
                    } else {
                        viewModel.updateDeviceName(
                            name,
                            object : BaseViewModel.ResultAction<DeviceInfoBean>() {
                                override fun onSuccess(result: DeviceInfoBean) {
                                    super.onSuccess(result)
                                    initInfos()
                                    dialog.dismiss()
                                }
                            })
                    }

                }.build()
                .show()
        }
        mDataBinding.fragmentDeviceFlowRecharge.setOnClickListener {
            // The nav controller is found from the clicked view, so this needs the fragment to sit
            // inside a navigation host.
            Navigation.findNavController(it).navigate(R.id.flowRechargeFragment)
        }
        mDataBinding.fragmentDeviceRecord.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.flowRechargeRecordFragment)
        }
    }

    private fun initInfos() {
        // initInfos is also called from the update callback, which may arrive off the main thread,
        // so the view writes are posted to the UI thread.
        requireActivity().runOnUiThread {
            val bindDeviceBean: DeviceInfoBean? =
                ETouchAccountProfileManager.getInstance().bindDeviceBean
            // With no bound device, the rows keep whatever text they already had and nothing is
            // cleared.
            if (bindDeviceBean != null) {
                mDataBinding.fragmentDeviceId.setRightString(bindDeviceBean.deviceId.toString())
                mDataBinding.fragmentDeviceName.setRightString(bindDeviceBean.name)
                // The balance is shown on the flow-recharge row, so that row carries both the
                // amount and the link to recharging.
                mDataBinding.fragmentDeviceFlowRecharge.setRightString(bindDeviceBean.balance.toString())
            }
        }
    }
}
