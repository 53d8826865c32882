/*
 * An entry screen that routes and immediately finishes: a bound account goes to MainActivity,
 * otherwise to LoginActivity.
 */
package com.android.elab.or.business

import android.content.Context
import android.content.Intent
import android.view.View

import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.ActivityWelcomeBinding
import com.android.elab.or.business.login.LoginActivity
import com.android.elab.or.business.main.MainActivity
import com.android.elab.or.persional.ETouchAccountProfileManager

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

/**
 * <pre>
 * desc   : 欢迎界面
</pre> *
 */
@AndroidEntryPoint
class WelcomeActivity : ELabBaseActivity<ActivityWelcomeBinding>() {
    /**
     * Routing runs when the base class asks for the layout; finish() is called first, so the
     * layout is returned to an activity that is already finishing.
     */
    override fun getLayout(): Int {
        setFullScreen()
        if (ETouchAccountProfileManager.getInstance().isBind) {
            MainActivity.start(this)
        } else {
            LoginActivity.start(this)
        }
        finish()
        return R.layout.activity_welcome
    }

    /**
     * Left empty, so the base initTRTC() never runs and callType()'s 0 goes unused.
     */
    override fun init(root: View?) {
    }

    override fun callType(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, WelcomeActivity::class.java)
            context.startActivity(starter)
        }

        @JvmStatic
        fun autoStart(context: Context) {
            val starter = Intent(context, WelcomeActivity::class.java)
            // NEW_TASK lets a context that is not an Activity start this screen.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }
}
