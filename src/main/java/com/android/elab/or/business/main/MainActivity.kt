/*
 * Main screen shown after login that waits for incoming audio calls. On init it closes the login
 * and scan screens, requests runtime permissions and preloads a ringback sound. It then chains a
 * user-info fetch, a profile update and initTRTC. An invitation from the audio-call listener looks
 * up the caller, shows an overlay with their name and avatar and loops the ringback. Accepting
 * opens AudioCallActivity with the stored sponsor; hang-up or back rejects, and cancel, timeout or
 * call end just hide the overlay. The isShowing flag and the sponsor field carry the state between
 * these callbacks.
 */
package com.android.elab.or.business.main

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.ActivityMainBinding
import com.android.elab.or.bean.TimProfileBean
import com.android.elab.or.bean.UserInfoBean
import com.android.elab.or.business.audio.AudioCallActivity
import com.android.elab.or.business.login.LoginActivity
import com.android.elab.or.business.login.ScanActivity
import com.android.elab.or.trtc.TIMActionCallBack
import com.android.elab.or.trtc.UserModel
import com.android.elab.or.trtc.audio.TRTCAudioCallImpl
import com.android.elab.or.trtc.audio.TRTCAudioCallListener
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.bumptech.glide.Glide
import com.telnono.arch.base.AppManager
import com.telnono.arch.permissions.PermissionX
import com.telnono.arch.utils.ScreenUtils
import com.telnono.arch.utils.SoundUtils
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity<ActivityMainBinding>(), TRTCAudioCallListener,TIMActionCallBack {

    /**
     * Action strings: the two login ones are sent from the TIM callbacks, and REINIT_TENCENT is
     * handled in onMessage.
     */
    companion object {
        val TIM_LOGIN_ERROR :String="TIM_LOGIN_ERROR"
        val TIM_LOGIN_SUCCESS :String="TIM_LOGIN_SUCCESS"
        val REINIT_TENCENT :String ="RE_INIT_TENCENT"
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved lazily by viewModels(), so it is first created on its first use inside init.
     */
    private val viewModel:ETouchViewModel by viewModels()

    /**
     * True only while the incoming-call overlay is visible; onBackPressed uses it to treat back as
     * a hang-up.
     */
    private var isShowing: Boolean = false
    /**
     * Assigned only after a caller lookup succeeds in showRemoteHelp, and read by the accept
     * button; reading it before any invitation has been resolved throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sponsor: UserModel

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun init(root: View?) {
        setFullScreen()
        keepScreenOn()
        Log.i("MainActivity",ScreenUtils.getScreenWidth().toString()+"x"+ScreenUtils.getScreenHeight()+",dpi:"+ ScreenUtils.getScreenDensity())
        //销毁登录界面
        AppManager.getInstance().finishActivity(LoginActivity::class.java)
        AppManager.getInstance().finishActivity(ScanActivity::class.java)
        // Registers the REINIT_TENCENT action that onMessage reacts to by calling initTRTC again.
        doRegisterReceiver(REINIT_TENCENT)
        // Denial is only explained through dialogs; the final request callback is empty, so the
        // grant result does not gate anything below.
        PermissionX.init(this)
            .permissions(
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "PermissionX needs following permissions to continue",
                    "Allow",
                    "Deny"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Please allow following permissions in settings",
                    "Allow"
                )
            }
            .request { _, _, _ ->

            }
        // preload the ringback sound
        SoundUtils.getInstance().preload( "ringback", R.raw.ringback)
        // Hiding first also stops the looping ringback before the call screen opens with the
        // resolved caller.
        mDataBinding.includeRemoteHelp.imgAccept.setOnClickListener {
            hideRemoteHelp()
            AudioCallActivity.startBeingCall(this, sponsor)
        }
        mDataBinding.includeRemoteHelp.imgHangup.setOnClickListener {
            hideRemoteHelp()
            TRTCAudioCallImpl.sharedInstance(this).reject()
        }


        // initTRTC runs only when both the user-info fetch and the profile update report success;
        // a failure at either step leaves it uncalled.
        viewModel.getUserInfo(object : BaseViewModel.ResultAction<UserInfoBean>(){
            override fun onSuccess(result: UserInfoBean?) {
                super.onSuccess(result)
                viewModel.updateTimProfile(object : BaseViewModel.ResultAction<TimProfileBean>(){
                    override fun onSuccess(result: TimProfileBean?) {
                        super.onSuccess(result)
                        initTRTC()
                    }
                })
            }
        })

    }

    private fun showRemoteHelp(sponsor: String?) {

        // A null sponsor id makes no lookup, so no overlay appears and no ringback plays.
        sponsor?.let {
            viewModel.getUserInfoByTimId(it,object :BaseViewModel.ResultAction<UserInfoBean>(){
                override fun onSuccess(result: UserInfoBean?) {
                    super.onSuccess(result)
                    result?.let {
                        // The view, text and sponsor field are set in a block posted to the UI
                        // thread; runOnUiThread runs it at once if already on that thread.
                        runOnUiThread {
                            isShowing = true
                            mDataBinding.includeRemoteHelp.layoutRemoteHelp.visibility = View.VISIBLE
                            mDataBinding.includeRemoteHelp.tvName.text = it.nickName
                            // Glide rejects loads tied to a destroyed activity, so the avatar is
                            // skipped once the activity is gone.
                            if (!isDestroyed) {
                                Glide.with(this@MainActivity)
                                    .load(it.avatar)
                                    .centerCrop()
                                    .placeholder(R.drawable.logo_elab)
                                    .fitCenter()
                                    .into(mDataBinding.includeRemoteHelp.ivHead)
                            }
                            this@MainActivity.sponsor = UserModel(
                                it.timIdentifier,
                                it.userId,
                                it.nickName,
                                it.avatar,
                                it.userType
                            )
                        }
                        // Plays in a loop, since the second argument is true, until hideRemoteHelp
                        // stops it. It is called outside the posted block, so it can start before
                        // the overlay is visible.
                        SoundUtils.getInstance().play("ringback", true)
                    }
                }
            })
        }
    }

    /**
     * The flag is cleared at once, while hiding the view is posted to the UI thread, because the
     * call callbacks that invoke this may arrive off it.
     */
    private fun hideRemoteHelp() {
        isShowing = false
        runOnUiThread { mDataBinding.includeRemoteHelp.layoutRemoteHelp.visibility = View.GONE }
        SoundUtils.getInstance().stop("ringback")
    }

    override fun onBackPressed() {
        // While the overlay is up, back rejects the pending call instead of leaving the screen.
        if (isShowing) {
            hideRemoteHelp()
            TRTCAudioCallImpl.sharedInstance(this).reject()
        } else {
            super.onBackPressed()
        }
    }

    override fun onInvited(
        sponsor: String?,
        userIdList: MutableList<String>?,
        isFromGroup: Boolean,
        callType: Int,
        custom: String?
    ) {
        super.onInvited(sponsor, userIdList, isFromGroup, callType, custom)
        // Only the sponsor id is used; the user list, group flag, call type and custom data are
        // ignored here.
        sponsor?.let { showRemoteHelp(it) }
    }

    override fun onCallingCancel() {
        super.onCallingCancel()
        hideRemoteHelp()
    }

    override fun onCallingTimeout() {
        super.onCallingTimeout()
        hideRemoteHelp()
    }

    override fun onCallEnd() {
        super.onCallEnd()
        hideRemoteHelp()
    }

    /**
     * An expired user signature is answered by refreshing the token through the view model.
     */
    override fun onUserSigExpired() {
        super.onUserSigExpired()
        viewModel.refreshToken()
    }

    /**
     * The TIM login result is rebroadcast as a plain action string for other receivers.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        sendMessage(TIM_LOGIN_ERROR)
    }

    override fun onSuccess() {
        super.onSuccess()
        sendMessage(TIM_LOGIN_SUCCESS)
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        intent?.let {
            when(intent.action){
                REINIT_TENCENT->{
                    initTRTC()
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(newBase?.let { ViewPumpContextWrapper.wrap(it) })
    }

    /**
     * Declares this listener as handling audio calls.
     */
    override fun callType(): Int {
        return TRTCAudioCallImpl.CALL_TYPE_AUDIO
    }
}
