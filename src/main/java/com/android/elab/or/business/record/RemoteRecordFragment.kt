/*
 * Lists remote call records, each with caller and callee, in a RecyclerView with pull-to-refresh.
 * init builds the adapter, attaches it and a vertical layout manager to rvList, then starts the
 * first load. Each swipe clears the adapter and loads again. refresh asks ETouchViewModel for the
 * records and either shows the empty state or replaces the rows. The swipe spinner is switched on
 * before each request and off in both the success and the failure callback.
 */
package com.android.elab.or.business.record

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentRemoteRecordBinding
import com.android.elab.or.bean.Record
import com.android.elab.or.bean.RecordListBean
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.telnono.androidx.recyclerview.BaseHeaderFooterAdapter
import com.telnono.androidx.recyclerview.SimpleAdapter3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoteRecordFragment : Hilt_RemoteRecordFragment<FragmentRemoteRecordBinding>() {
    private val viewModel: ETouchViewModel by viewModels()
    /**
     * Assigned in init before refresh runs or the refresh listener can fire.
     */
    private lateinit var adapter: SimpleAdapter3<Record>
    override fun getLayout() = R.layout.fragment_remote_record

    override fun init(root: View?) {
        setToolbar("远程协助记录", true)
        // Every field is read through safe calls, so a null record or a null caller or callee
        // passes null text instead of throwing.
        adapter = object : SimpleAdapter3<Record>(R.layout.item_record) {
            override fun onBindDataViewHolder(
                holder: BaseHeaderFooterAdapter.BaseViewHolder,
                position: Int,
                dataBean: Record?
            ) {
                super.onBindDataViewHolder(holder, position, dataBean)
                holder.setText(R.id.tv_sender, dataBean?.caller?.mobile)
                holder.setText(R.id.tv_sender_name, dataBean?.caller?.nickName)
                holder.setText(R.id.tv_receiver, dataBean?.callee?.mobile)
                holder.setText(R.id.tv_receiver_name, dataBean?.callee?.nickName)
                holder.setText(R.id.tv_start_time, dataBean?.startTime)
                // An end time that is null or "" shows a dash instead of a blank cell.
                if (dataBean?.endTime.isNullOrEmpty())
                    holder.setText(R.id.tv_end_time, "—")
                else
                    holder.setText(R.id.tv_end_time, dataBean?.endTime)
                holder.setText(R.id.tv_talk_time, dataBean?.totalTime)
            }
        }
        // Registered before the first refresh so an empty response has a layout to show.
        adapter.setEmptyLayoutId(R.layout.layout_empty)
        adapter.bindRecyclerView(mDataBinding.rvList)
        mDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        refresh()
        mDataBinding.swipeLayout.setOnRefreshListener {
            // Clearing first makes the refresh replace the list rather than append to it, and the
            // rows stay empty until a response arrives.
            adapter.clearData()
            refresh()
        }
    }

    private fun refresh() {
        // Set here, not in the listener, so the first load from init also shows the spinner.
        mDataBinding.swipeLayout.isRefreshing = true
        viewModel.getRemoteRecords(object : BaseViewModel.ResultAction<RecordListBean>() {
            override fun onSuccess(result: RecordListBean?) {
                super.onSuccess(result)
                // Done before the null check, so a null result still stops the spinner.
                mDataBinding.swipeLayout.isRefreshing = false
                result?.run {
                    // The list updates are posted to the UI thread, and if the fragment has no
                    // activity, the update is dropped.
                    activity?.runOnUiThread {
                        // An empty items list hides the column title row and switches the adapter
                        // to its empty state. Otherwise the title row is shown and setData
                        // replaces the rows.
                        if (this.items.isEmpty()) {
                            mDataBinding.includeItemTitle.itemLayout.visibility = View.GONE
                            adapter.clearEmpties()
                            adapter.addEmpty(this.items)
                        } else {
                            mDataBinding.includeItemTitle.itemLayout.visibility = View.VISIBLE
                            adapter.setData(this.items)
                        }
                    }
                }
            }

            override fun onFailure(error: String?) {
                super.onFailure(error)
                // Failure only stops the spinner. After a swipe the adapter was already cleared,
                // so the list stays empty.
                mDataBinding.swipeLayout.isRefreshing = false
            }
        })
    }
}
