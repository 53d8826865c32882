/*
 * Shows the user's order records in a swipe-to-refresh list. init builds an adapter that binds
 * each Order's amount, duration, pay type, promoter id and pay time into item_pay_record rows,
 * attaches it to rvList and starts the first load. refresh turns the spinner on and asks
 * ETouchViewModel for an OrderRecord. The callback turns the spinner off on success and on
 * failure, then either fills the adapter or hands it the empty list. A pull-to-refresh clears the
 * adapter before reloading.
 */
package com.android.elab.or.business.pay

import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentFlowRecordBinding
import com.android.elab.or.bean.Order
import com.android.elab.or.bean.OrderRecord
import com.android.elab.or.bean.PayType
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.telnono.androidx.recyclerview.BaseHeaderFooterAdapter
import com.telnono.androidx.recyclerview.SimpleAdapter3
import com.telnono.androidx.recyclerview.decoration.SpaceItemDecoration
import com.telnono.arch.utils.SizeUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlowRechargeRecordFragment : Hilt_FlowRechargeRecordFragment<FragmentFlowRecordBinding>() {

    /**
     * Assigned in init before refresh or the refresh listener can run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter : SimpleAdapter3<Order>

    private val viewModel : ETouchViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_flow_record
    }

    override fun init(root: View) {
        setToolbar("充值记录",true)

        adapter = object : SimpleAdapter3<Order>(R.layout.item_pay_record) {
            override fun onBindDataViewHolder(
                holder: BaseHeaderFooterAdapter.BaseViewHolder,
                position: Int,
                dataBean: Order?
            ) {
                super.onBindDataViewHolder(holder, position, dataBean)
                // A null dataBean binds nothing, so the row keeps whatever its views already hold.
                dataBean?.apply {
                    holder.setText(R.id.tv_amount_pay,"${amount}")
                    holder.setText(R.id.tv_amount_flow,"${duration}分钟")
                    holder.setText(R.id.tv_pay_way, PayType.value(payType))
                    holder.setText(R.id.tv_pay_account, "${promoter.userId}")
                    // Both source columns are fixed "--" text; no Order field is read for them.
                    holder.setText(R.id.tv_pay_flow_source,"--")
                    holder.setText(R.id.tv_pay_flow_source_account,"--")
                    // A null payTime shows as "--".
                    holder.setText(R.id.tv_pay_flow_pay_time, payTime?:"--")
                }
            }
        }
        adapter.setEmptyLayoutId(R.layout.layout_empty)
        adapter.bindRecyclerView(mDataBinding.rvList)
        mDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvList.addItemDecoration(
            SpaceItemDecoration(SizeUtils.dp2px(0.3f))
        )
        // The first load runs once in init, before the pull listener is registered.
        refresh()
        mDataBinding.swipeLayout.setOnRefreshListener {
            // Clearing before the reload leaves the list empty while the request runs, and it
            // stays empty if the request fails.
            adapter.clearData()
            refresh()
        }
    }

    private fun refresh() {
        // Set on every load, including the first, because both callbacks reset it.
        mDataBinding.swipeLayout.isRefreshing = true
        viewModel.getOrderRecord(object : BaseViewModel.ResultAction<OrderRecord>() {
            override fun onSuccess(result: OrderRecord?) {
                super.onSuccess(result)
                mDataBinding.swipeLayout.isRefreshing = false
                // A null result only stops the spinner and leaves the adapter unchanged.
                result?.apply {
                    // An empty items list goes through clearEmpties and addEmpty instead of
                    // setData.
                    if (items.isEmpty()) {
                        adapter.clearEmpties()
                        adapter.addEmpty(items)
                    } else {
                        adapter.setData(items)
                    }
                }
            }

            override fun onFailure(error: String?) {
                super.onFailure(error)
                mDataBinding.swipeLayout.isRefreshing = false
            }
        })
    }
}
