/*
 * Full-screen, screen-on host for device binding, opened from the login screen when the account is
 * not activated.
 */
package com.android.elab.or.business.login

import android.content.Context
import android.content.Intent
import android.view.View
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.ActivityScanBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @des 扫描界面,绑定设备
 */
@AndroidEntryPoint
class ScanActivity : Hilt_ScanActivity<ActivityScanBinding>() {
    /**
     * Only window setup happens here; the scanning work is inside the inflated layout.
     */
    override fun init(root: View?) {
        setFullScreen()
        keepScreenOn()
    }

    override fun getLayout(): Int {
        return R.layout.activity_scan
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ScanActivity::class.java)
            context.startActivity(starter)
        }
    }
}
