/*
 * Shows a list of users fetched through ETouchViewModel, lets the user select at most one of them,
 * and starts an audio call with the selected person. Data enters through refresh, which fills the
 * SimpleAdapter3. Selection lives in each UserInfoCache's isChecked flag: checkPosition writes it
 * and getFriend reads it when the toolbar's right view is tapped. Typing in the search box filters
 * the adapter's current data, and clearing the box fetches the list again. The adapter is created
 * in init before refresh and the listeners use it.
 */
package com.android.elab.or.business.help

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentIvusBinding
import com.android.elab.or.bean.UserInfoCache
import com.android.elab.or.business.audio.AudioCallActivity
import com.android.elab.or.trtc.UserModel
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.bumptech.glide.Glide
import com.telnono.androidx.recyclerview.BaseHeaderFooterAdapter
import com.telnono.androidx.recyclerview.SimpleAdapter3
import com.telnono.androidx.recyclerview.decoration.SpaceItemDecoration
import com.telnono.arch.utils.SizeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment<FragmentIvusBinding>() {
    private val viewModel : ETouchViewModel by viewModels()

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SimpleAdapter3<UserInfoCache>
    override fun getLayout(): Int {
        return R.layout.fragment_ivus
    }

    override fun init(root: View) {
        setToolbar("", "选择协助人", "发起协助", true)
        adapter = object : SimpleAdapter3<UserInfoCache>(R.layout.item_friend_help) {
            override fun onBindDataViewHolder(holder: BaseHeaderFooterAdapter.BaseViewHolder, position: Int, dataBean: UserInfoCache?) {
                super.onBindDataViewHolder(holder, position, dataBean)
                Glide.with(requireContext()).load(dataBean?.avatar).centerCrop()
                    .placeholder(R.drawable.logo_elab).skipMemoryCache(false).fitCenter()
                    .into(holder.findViewById<ImageView>(R.id.iv_head))
                holder.setVisibility(R.id.tv_news, View.GONE)
                // Shows the remark when it is non-empty and falls back to userInfo.nickName
                // otherwise; a null dataBean sets null text.
                holder.setText(R.id.tv_nick, dataBean?.run {
                    if (remark.isNullOrEmpty()) userInfo.nickName else remark
                })
                val cbCheck = holder.findViewById<AppCompatCheckBox>(R.id.cb_check)
                dataBean?.let {
                    cbCheck.isChecked = dataBean.isChecked
                }
                val root = holder.findViewById<ConstraintLayout>(R.id.root)
                // The position is captured when the row is bound. checkPosition calls
                // notifyDataSetChanged, which rebinds every row, so captured positions are
                // refreshed after each tap.
                root.setOnClickListener {
                    checkPosition(position, dataBean)
                }
                holder.findViewById<AppCompatImageView>(R.id.iv_head).setOnClickListener {
                    val bundle = Bundle()
                    dataBean?.let {
                        bundle.putSerializable("user", dataBean)
                    }
                    // The "user" extra is added only when dataBean is non-null, so the destination
                    // may receive an empty bundle.
                    Navigation.findNavController(it).navigate(R.id.userInfoFragment, bundle)
                }

                dataBean?.let {
                    // A userType of 1 gets one label; every other value gets the second label.
                    if (dataBean.userInfo.userType == 1){
                        holder.setText(R.id.tv_user_type, "导管室")
                    }else{
                        holder.setText(R.id.tv_user_type, "专家")
                    }
                }
            }
        }.apply { setEmptyLayoutId(R.layout.layout_empty) }

        mDataBinding.rvList.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f)))
        adapter.bindRecyclerView(mDataBinding.rvList)
        (mDataBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The spinner is shown for the first load; both callbacks in refresh hide it again.
        mDataBinding.swipeLayout.isRefreshing = true
        refresh()
        mDataBinding.swipeLayout.setOnRefreshListener {
            // Empties the list before the new fetch, so the old rows are not shown while loading.
            adapter.clearData()
            refresh()
        }
        rightView.setOnClickListener {
            val bundle = Bundle()
            val friend = getFriend()
            // getFriend returns null when no row is checked, so the call is not started.
            if (friend == null){
                showToast("请先选择协助人！")
                return@setOnClickListener
            }
            bundle.putSerializable("friend", friend.userInfo)
            // The UserModel is built from the selected friend's identifier, id, nickname, avatar
            // and user type, and the app then navigates to the home destination.
            AudioCallActivity.startCall(
                requireContext(),
                UserModel(
                    friend.userInfo.timIdentifier, friend.userId,
                    friend.userInfo.nickName, friend.userInfo.avatar, friend.userInfo.userType)
            )
            Navigation.findNavController(it).navigate(R.id.action_helpFragment_to_main_home)
        }

        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Deleting the last character reloads the full list from the view model. Any non-empty
            // text filters the rows currently held by the adapter.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    refresh()
                }else{
                    search(s.toString())
                }
            }

        })
    }

    /**
     * Matching is a case-sensitive substring test on nickName only. Because the source is
     * adapter.data, each keystroke narrows the previous result further.
     */
    private fun search(keyword: String) {
        val arrayList = arrayListOf<UserInfoCache>()
        for(userInfoCache in this.adapter.data){
            if(userInfoCache.userInfo.nickName.contains(keyword)){
                arrayList.add(userInfoCache)
            }
        }
        adapter.setData(arrayList)
    }

    private fun refresh(){
        viewModel.getExpertLists(object : BaseViewModel.ResultAction<List<UserInfoCache>>(){
            override fun onSuccess(result: List<UserInfoCache>?) {
                super.onSuccess(result)
                mDataBinding.swipeLayout.isRefreshing = false
                // A null result changes nothing except stopping the spinner.
                if (result != null){
                    if (result.isEmpty()){
                        // An empty result switches to a linear layout so that the empty layout can
                        // span the full width.
                        mDataBinding.rvList.layoutManager = LinearLayoutManager(context)
                        adapter.clearEmpties()
                        adapter.addEmpty(result)
                    }else{
                        // A non-empty result is shown in a four-column grid, replacing the
                        // adapter's data.
                        mDataBinding.rvList.layoutManager = GridLayoutManager(context, 4)
                        adapter.setData(result)
                    }
                }
            }

            override fun onFailure(error: String?) {
                super.onFailure(error)
                mDataBinding.swipeLayout.isRefreshing = false
            }
        })
    }

    private fun getFriend() : UserInfoCache? {
        // Returns the first checked row, or null. checkPosition keeps at most one row checked.
        return adapter.data.find { it.isChecked }
    }

    // Single choice: unchecks every other item and toggles the clicked one
    private fun checkPosition( position: Int, dataBean: UserInfoCache?) {
        adapter.data.forEachIndexed { index, userInfoCache ->
            if (position != index){
                userInfoCache.isChecked = false
            }
        }
        // For example, with row 1 checked, tapping row 2 clears row 1 in the loop and then flips
        // row 2 to checked. Tapping row 2 again flips it back, leaving nothing selected.
        dataBean?.let {
            dataBean.isChecked = !dataBean.isChecked
        }
        adapter.notifyDataSetChanged()
    }
}
