/*
 * Order confirmation screen for an OrderIntentParams passed in the fragment arguments under the
 * key "Order". init fills the header from the current account profile when one exists. It formats
 * creation time, trade number, duration and amount into string resources and builds one centred
 * dialog ahead of time. Tapping the WeChat title shows that dialog and renders order.qrcodeUrl
 * into its QRView. Tapping the business title navigates to payBusinessFragment through the nav
 * controller.
 */
package com.android.elab.or.business.pay

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View

import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentPayBinding
import com.android.elab.or.bean.OrderIntentParams
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.bumptech.glide.Glide
import com.telnono.androidx.dialog.SuperDialog
import com.telnono.arch.qr.QRView
import com.telnono.arch.qr.QRViewListener

import dagger.hilt.android.AndroidEntryPoint

import androidx.navigation.Navigation

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment<FragmentPayBinding>() {

    /**
     * Built once in init and reused on every tap; null only until init runs.
     */
    private var dialog: SuperDialog? = null

    override fun getLayout(): Int {
        return R.layout.fragment_pay
    }

    override fun init(root: View) {
        setToolbar("确认订单",true)

        val order = arguments?.get("Order") as OrderIntentParams

        //基础信息
        val userInfo = ETouchAccountProfileManager.getInstance().userInfo
        // With no profile, the avatar and nickname views keep their layout defaults.
        if (userInfo != null) {
            Glide.with(this)
                .load(userInfo.avatar)
                .centerCrop()
                .placeholder(R.drawable.logo_elab)
                .fitCenter()
                .into(mDataBinding.ivHead)
            mDataBinding.tvNickName.text = userInfo.nickName
        }
        mDataBinding.tvOrderTime.text = String.format(resources.getString(R.string.tv_order_time), order.creationTime)
        mDataBinding.tvOrderCode.text = String.format(resources.getString(R.string.tv_order_code), order.outTradeNo)
        order.apply {
            // Inside apply, duration and amount are read from order; amount fills both the order
            // total and the amount to pay.
            mDataBinding.tvPackageName.text = String.format(resources.getString(R.string.flow_package_name),duration)
            mDataBinding.tvOrderTotal.text = String.format(resources.getString(R.string.flow_order_total),amount)
            mDataBinding.tvAmount.text = String.format(resources.getString(R.string.flow_amounts_pay),amount)
        }

        // Built once rather than per tap, so every tap shows the same dialog view.
        dialog = SuperDialog.CommonBuilder(requireContext()).apply {
            setContentView(R.layout.dialog_pay_wechat)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            setDefaultAnim()
            setWidthRatio(0.4)
        }.build()


        mDataBinding.tvWechatPayTitle.setOnClickListener {
            dialog?.apply {
                show()
                // The QRView is looked up in the dialog's rootView on each tap.
                val view = rootView.findViewById<QRView>(R.id.qrView)
                // The QR content is the order's qrcodeUrl; build() runs last, after data and
                // listener are set.
                view.setData(order.qrcodeUrl)
                view.addListener(object : QRViewListener {
                    override fun onQRInitiated() {

                    }

                    override fun onQRGenerating() {

                    }

                    override fun onQRGenerated(qrBitmap: Bitmap?) {

                    }

                    override fun onError() {

                    }
                })
                view.build()
            }
        }

        mDataBinding.tvBusinessPayTitle.setOnClickListener {
            // Navigates using the controller found from the clicked view, to the
            // payBusinessFragment destination id.
            Navigation.findNavController(it).navigate(R.id.payBusinessFragment)
        }
    }

}
