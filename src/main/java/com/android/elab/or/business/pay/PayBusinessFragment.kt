/*
 * Sets the toolbar title and wires tvBusinessPay so each tap shows a short toast; the tap sends
 * nothing and stays on this screen.
 */
package com.android.elab.or.business.pay

import android.view.View

import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentPayBusinessBinding
import com.telnono.arch.utils.ToastUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayBusinessFragment : Hilt_PayBusinessFragment<FragmentPayBusinessBinding>() {

    override fun getLayout(): Int {
        return R.layout.fragment_pay_business
    }

    override fun init(root: View) {
        setToolbar("对公支付", true)

        mDataBinding.tvBusinessPay.setOnClickListener {
            ToastUtils.showShort("我已支付")
        }
    }
}
