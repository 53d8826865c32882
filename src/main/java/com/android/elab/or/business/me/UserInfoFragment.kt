/*
 * Shows one contact's profile screen. It reads a UserInfoCache from the fragment arguments and
 * fills the avatar, nickname, phone and remark rows from it right away. It then asks
 * ETouchViewModel for a fresh UserInfoBean and overwrites the avatar, nickname and phone when that
 * arrives. The pin switch and the remark row send edits through the same view model, keyed by the
 * cache's timIdentifier, and report each outcome with a toast. View changes made inside these
 * callbacks are posted with runOnUiThread.
 */
package com.android.elab.or.business.me

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentUserInfoBinding
import com.android.elab.or.bean.UserInfoBean
import com.android.elab.or.bean.UserInfoCache
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.bumptech.glide.Glide
import com.telnono.androidx.dialog.SuperDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment<FragmentUserInfoBinding>() {

    private val viewModel: ETouchViewModel by viewModels()

    override fun getLayout(): Int = R.layout.fragment_user_info

    override fun init(root: View) {
        setToolbar("个人信息", true)

        // The caller must put a UserInfoCache under "user". The non-null cast throws if the
        // arguments or that entry are missing.
        val userInfoCache = arguments?.getSerializable("user") as UserInfoCache

        mDataBinding.fragmentDelete.visibility = View.GONE
        mDataBinding.fragmentUserSign.visibility = View.GONE

        //界面先显示缓存资料
        Glide.with(requireContext())
            .load(userInfoCache.userInfo.avatar)
            .centerCrop()
            .placeholder(R.drawable.logo_elab)
            .skipMemoryCache(false)
            .fitCenter()
            .into(mDataBinding.fragmentUserInfo.leftIconIV)
        mDataBinding.fragmentNickName.setRightString(userInfoCache.userInfo.nickName)
        mDataBinding.fragmentUserPhone.setRightString(userInfoCache.userInfo.mobile)
        mDataBinding.fragmentUserRemark.setRightString(userInfoCache.userInfo.remark)

        //从云端获取最新个人资料
        viewModel.getUserInfoByUserId(userInfoCache.userId, object :
            BaseViewModel.ResultAction<UserInfoBean>() {
            // A null result leaves the cached values on screen. The remark is never taken from
            // this result, so a server reply cannot overwrite the friend remark set below.
            override fun onSuccess(result: UserInfoBean?) {
                super.onSuccess(result)
                result?.let {
                    activity?.runOnUiThread {
                        Glide.with(requireContext())
                            .load(result.avatar)
                            .centerCrop()
                            .placeholder(R.drawable.logo_elab)
                            .skipMemoryCache(false)
                            .fitCenter()
                            .into(mDataBinding.fragmentUserInfo.leftIconIV)
                        mDataBinding.fragmentNickName.setRightString(result.nickName)
                        mDataBinding.fragmentUserPhone.setRightString(result.mobile)
                    }
                }
            }

            // A failure only reaches the base handler, so the cached profile stays visible with no
            // message.
            override fun onFailure(error: String?) {
                super.onFailure(error)
            }
        })

        //是否置顶 & 设置置顶
        mDataBinding.fragmentTop.setSwitchIsChecked(viewModel.isTop(userInfoCache.userInfo))
        // The listener is attached after the initial checked state is set, so restoring the saved
        // pin state does not trigger a modifyStar call. Only user toggles do.
        mDataBinding.fragmentTop.switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.modifyStar(
                userInfoCache.userInfo.timIdentifier,
                isChecked,
                object : BaseViewModel.ResultAction<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        super.onSuccess(result)
                        // isChecked is captured when the toggle happens, so turning the switch on
                        // yields "置顶成功" and turning it off yields "取消置顶成功".
                        showToast(if (isChecked) "置顶成功" else "取消置顶成功")
                    }

                    override fun onFailure(error: String?) {
                        super.onFailure(error)
                        showToast(if (isChecked) "置顶失败" else "取消置顶失败")
                    }
                })
        }

        //设置备注
        mDataBinding.fragmentUserRemark.setRightString(viewModel.getFriendRemark(userInfoCache.userInfo.timIdentifier))
        // Tapping the row opens a centred, cancellable edit dialog at 0.3 of the screen width.
        // Only the confirm button sends the change.
        mDataBinding.fragmentUserRemark.setOnClickListener {
            SuperDialog.CommonBuilder(requireContext())
                .setContentView(R.layout.dialog_view_edit)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setDefaultAnim()
                .setWidthRatio(0.3)
                .setText(R.id.tv_title, "修改备注")
                .setText(R.id.btn_pos, "确定") { dialog ->
                    val text = (dialog.viewHelper.getView(R.id.et_content) as AppCompatEditText).text.toString()
                    // Only zero-length input is rejected, and the dialog stays open for another
                    // try. Input made of spaces still passes and is sent as the remark.
                    if ("" == text) {
                        showToast("输入内容为空！")
                        return@setText
                    }
                    // The typed text is sent as the new remark for this timIdentifier.
                    viewModel.modifyFriendRemark(userInfoCache.userInfo.timIdentifier, text, object : BaseViewModel.ResultAction<Boolean>() {
                        override fun onSuccess(result: Boolean?) {
                            super.onSuccess(result)
                            activity?.runOnUiThread {
                                // On success the row shows the local text rather than reloading
                                // the remark from the view model.
                                mDataBinding.fragmentUserRemark.setRightString(text)
                            }
                            // The dialog closes only on success. On failure it stays open with the
                            // typed text, and the error string is shown as a toast.
                            dialog.dismiss()
                            showToast("修改备注成功")
                        }

                        override fun onFailure(error: String?) {
                            super.onFailure(error)
                            showToast(error)
                        }

                    })
                }
                .setText(R.id.btn_neg, "取消") { dialog ->
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }
}
