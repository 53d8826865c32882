/*
 * Scans a QR code, reads its text as JSON into DeviceQRCode and binds that device id through the
 * view model. When binding succeeds, it calls AppManager to finish activities and then opens
 * MainActivity. The camera runs only while the CAMERA permission is held: it starts in the
 * permission callback and on each resume, and stops on each pause.
 */
package com.android.elab.or.business.login

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.elab.etouch.databinding.FragmentScanBinding
import com.android.elab.or.bean.DeviceInfoBean
import com.android.elab.or.bean.DeviceQRCode
import com.android.elab.or.business.main.MainActivity
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.google.zxing.Result
import com.telnono.androidx.scanview.ZXingScannerView
import com.telnono.arch.R
import com.telnono.arch.base.AppManager
import com.telnono.arch.permissions.PermissionX
import com.telnono.arch.permissions.request.ForwardScope
import com.telnono.arch.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * @des 扫描界面，绑定设备
 */
@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment<FragmentScanBinding>(), ZXingScannerView.ResultHandler {
    private val viewModel: ETouchViewModel by viewModels()
    override fun init(root: View?) {
        setToolbar("", "", "", true, R.color.color_black, true)
        // This fragment gets the decoded results through handleResult.
        mDataBinding.scannerView.setResultHandler(this)
        // Shows a reason dialog before asking and offers a settings dialog for denied permissions;
        // if anything stays denied, the camera is not started and nothing can be scanned.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "PermissionX needs following permissions to continue", "Allow", "Deny")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "Please allow following permissions in settings", "Allow")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Starts the camera right after the grant, since the dialog finishes after
                    // this fragment has already resumed.
                    mDataBinding.scannerView.startCamera()
                }
            }

    }

    override fun getLayout(): Int {
        return com.android.elab.etouch.R.layout.fragment_scan
    }

    override fun onResume() {
        super.onResume()
        // The camera stopped in onPause starts again, once CAMERA is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mDataBinding.scannerView.startCamera()
        }
    }
    override fun onPause() {
        super.onPause()
        // Stopping here pairs with the start in onResume, so the camera is released whenever the
        // fragment is not in the foreground.
        mDataBinding.scannerView.stopCamera()
    }

    /**
     * A null result, text that is not valid JSON, or any other exception while parsing all end in
     * the same parse-error toast, and no bind request is made.
     */
    override fun handleResult(rawResult: Result?) {
        try {
            bindDevice(
                GsonUtils.fromJson(
                    rawResult!!.text,
                    DeviceQRCode::class.java
                ).deviceId.toString()
            )
        } catch (e: Exception) {
            showToast("解析错误！")
        }
    }

    /**
     * On success, finishAllActivity is called before MainActivity is started, so the new main
     * screen is opened after that call.
     */
    fun bindDevice(deviceId: String) {
        viewModel.bindDevice(deviceId,object :BaseViewModel.ResultAction<DeviceInfoBean>(){
            override fun onSuccess(result: DeviceInfoBean?) {
                super.onSuccess(result)
                showToast("绑定成功!")
                AppManager.getInstance().finishAllActivity()
                MainActivity.start(requireContext())
            }
            override fun onFailure(error: String) {
                super.onFailure(error)
                // The toast text is fixed; the error string is not shown.
                showToast("绑定失败，")
            }
        })
    }
}
