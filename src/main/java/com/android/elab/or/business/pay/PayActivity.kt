/*
 * Hosts the activity_pay layout, keeping the screen on and setting full-screen mode in init. The
 * companion start builds an explicit Intent and launches it from the given Context.
 */
package com.android.elab.or.business.pay

import android.content.Context
import android.content.Intent
import android.view.View

import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.ActivityPayBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class PayActivity : Hilt_PayActivity<ActivityPayBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_pay
    }

    override fun init(root: View) {
        keepScreenOn()
        setFullScreen()
    }

    companion object {
        /**
         * Lets Java callers call PayActivity.start without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PayActivity::class.java))
        }
    }
}
