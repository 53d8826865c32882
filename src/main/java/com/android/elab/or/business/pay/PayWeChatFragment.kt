/*
 * Shows a payment QR code by encoding the "url" string from the fragment arguments into a bitmap
 * with QRUtils and loading it into ivQr through Glide.
 */
package com.android.elab.or.business.pay

import android.view.View
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentPayWechatBinding
import com.bumptech.glide.Glide
import com.telnono.arch.utils.QRUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayWeChatFragment : Hilt_PayWeChatFragment<FragmentPayWechatBinding>() {

    override fun getLayout() = R.layout.fragment_pay_wechat

    override fun init(root: View?) {
        setToolbar("微信扫码支付", true)
        // Read once in init, so the code reflects only the arguments given when the fragment was
        // created.
        val url = arguments?.getString("url")
        Glide.with(this).load(QRUtils.createQRCodeBitmap(url, null)).centerCrop()
            .placeholder(R.drawable.logo_elab).fitCenter().into(mDataBinding.ivQr)
    }
}
