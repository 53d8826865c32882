/*
 * Lets the user pick a recharge package from a horizontal card list, shows its name, amount to pay
 * and order total, and turns the pick into an order. Tapping a card updates the isSelected flags
 * on the adapter's Product items, and the chosen package is stored in the product field, which the
 * minutes text watcher and the commit button both read. A custom package shows a minutes input
 * whose value multiplies the price, and committing requires at least 500 minutes. The commit
 * button creates the order through the view model, then navigates to the pay screen with the order
 * details; the list itself is loaded only at the end of init, after the adapter and listeners are
 * set up.
 */
package com.android.elab.or.business.pay

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.elab.etouch.R
import com.android.elab.etouch.databinding.FragmentFlowBinding
import com.android.elab.or.bean.Order
import com.android.elab.or.bean.OrderIntentParams
import com.android.elab.or.bean.Product
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.android.elab.or.vm.BaseViewModel
import com.android.elab.or.vm.ETouchViewModel
import com.telnono.androidx.dialog.SuperDialog
import com.telnono.androidx.recyclerview.BaseHeaderFooterAdapter
import com.telnono.androidx.recyclerview.SimpleAdapter3
import com.telnono.arch.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlowRechargeFragment : Hilt_FlowRechargeFragment<FragmentFlowBinding>() {
    /**
     * Scoped to this fragment; supplies both the product list and order creation, each answering
     * through a ResultAction callback.
     */
    private val viewModel: ETouchViewModel by viewModels()
    private lateinit var adapter: SimpleAdapter3<Product>
    /**
     * Null whenever no card is selected, which makes the commit button show a toast instead of
     * ordering.
     */
    private var product: Product? = null
    override fun getLayout(): Int {
        return R.layout.fragment_flow
    }

    override fun init(view: View) {
        setToolbar("流量充值", true)
        // With no bound device the balance label keeps whatever text the layout gives it.
        ETouchAccountProfileManager.instance.bindDeviceBean?.let {
            mDataBinding.tvFlowRecharge.text =
                String.format(resources.getString(R.string.tv_touch_left_flow), it.balance)
        }
        // All three summary labels start at 0 until a card is tapped or minutes are typed.
        mDataBinding.tvPackageName.text =
            String.format(resources.getString(R.string.flow_package_name), 0)
        mDataBinding.tvAmountPay.text =
            String.format(resources.getString(R.string.flow_amounts_pay), 0)
        mDataBinding.tvOrderTotal.text =
            String.format(resources.getString(R.string.flow_order_total), 0)

        // This container holds the custom minutes input and stays hidden unless a custom package
        // is selected.
        mDataBinding.ll.visibility = View.GONE

        adapter = object : SimpleAdapter3<Product>(R.layout.item_pruduct) {
            override fun onBindDataViewHolder(
                holder: BaseHeaderFooterAdapter.BaseViewHolder,
                position: Int,
                dataBean: Product?
            ) {
                super.onBindDataViewHolder(holder, position, dataBean)
                holder.setText(
                    R.id.tv_price,
                    String.format(
                        resources.getString(R.string.tv_product),
                        dataBean?.duration,
                        dataBean?.price
                    )
                )
                val cardView = holder.findViewById<CardView>(R.id.card_view)
                val tvPrice = holder.findViewById<AppCompatTextView>(R.id.tv_price)
                // Colours come only from isSelected, so after checkPosition redraws the list
                // exactly the one selected card, or none, is highlighted.
                if (dataBean?.isSelected == true) {
                    cardView.setCardBackgroundColor(requireContext().getColor(com.telnono.androidx.R.color.color_toolbar))
                    tvPrice.setTextColor(resources.getColor(R.color.color_white))
                } else {
                    cardView.setCardBackgroundColor(requireContext().getColor(R.color.color_white))
                    tvPrice.setTextColor(resources.getColor(com.telnono.arch.R.color.color_black))
                }
                cardView.setOnClickListener {
                    checkPosition(position, dataBean)
                    // Multiplier for the amount: a custom package uses the typed minutes, with
                    // blank or non-numeric text counting as 0, and other packages use 1; e.g.
                    // price 2 with "600" typed shows 1200.
                    val min =
                        if (dataBean?.isCustom == true) mDataBinding.etMin.text.toString().toIntOrNull() ?: 0 else 1

                    mDataBinding.tvPackageName.text =
                        String.format(
                            resources.getString(R.string.flow_package_name),
                            dataBean?.duration
                        )
                    mDataBinding.tvAmountPay.text =
                        String.format(
                            resources.getString(R.string.flow_amounts_pay),
                            dataBean?.run { price * min }
                        )
                    mDataBinding.tvOrderTotal.text =
                        String.format(
                            resources.getString(R.string.flow_order_total),
                            dataBean?.run { price * min }
                        )
                    // The input appears only for custom packages, so typing minutes only matters
                    // for them.
                    if (dataBean?.isCustom == true) {
                        mDataBinding.ll.visibility = View.VISIBLE
                    } else {
                        mDataBinding.ll.visibility = View.GONE
                    }
                    // The picked package is kept for the text watcher and the commit button; a tap
                    // that unselects it leaves none picked.
                    product = dataBean?.takeIf { it.isSelected }
                }
            }
        }

        mDataBinding.etMin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit and recomputes the labels from the stored package, so typing
            // after picking a custom card keeps the amounts current.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Blank or non-numeric text returns early, leaving the labels at their last
                    // values.
                    val min = s.toString().toIntOrNull() ?: return
                    // Zero, negative or no selected package also leaves the labels unchanged; e.g.
                    // price 3 with "700" shows 2100 for both amount and total.
                    if (min > 0 && product != null) {
                        mDataBinding.tvPackageName.text =
                            String.format(
                                resources.getString(R.string.flow_package_name),
                                product?.duration
                            )
                        mDataBinding.tvAmountPay.text =
                            String.format(
                                resources.getString(R.string.flow_amounts_pay),
                                product?.run { price * min }
                            )
                        mDataBinding.tvOrderTotal.text =
                            String.format(
                                resources.getString(R.string.flow_order_total),
                                product?.run { price * min }
                            )
                    }

                }
            }
        })
        // The empty layout is shown while the list has no data, including before getProduct
        // answers.
        adapter.emptyLayoutId = R.layout.layout_empty
        adapter.bindRecyclerView(mDataBinding.recylerview)
        // One span in horizontal orientation gives a single row of cards scrolling sideways.
        mDataBinding.recylerview.layoutManager =
            GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        mDataBinding.tvCommitOrder.setOnClickListener { v ->
            product?.let { product ->
                var min = 1
                if (product.isCustom) {
                    // Blank or non-numeric input counts as 0 here, so it also fails the 500-minute
                    // minimum and shows the tips dialog.
                    if ((mDataBinding.etMin.text.toString().toIntOrNull() ?: 0) < 500) {
                        SuperDialog.CommonBuilder(requireContext())
                            .setContentView(R.layout.dialog_tips)//自定义布局
                            .setCancelable(true)//是否可关闭物理返回键
                            .setCanceledOnTouchOutside(true)//是否可点击外部关闭
                            .setGravity(Gravity.CENTER)//居中显示
                            .setDefaultAnim()//默认动画
                            .setWidthRatio(0.3)//对话框宽度比例
                            .setHeightRatio(0.3)//对话框高度比例
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.btn_pos, "知道了") {
                                it.dismiss()
                            }
                            .setText(
                                R.id.tv_tips,
                                "尊敬的用户，您的充值数额需要≥500分钟\n请重新输入"
                            )
                            .build()
                            .show()
                        // Returns from the click handler without creating an order; the user can
                        // correct the minutes and tap again.
                        return@setOnClickListener
                    }
                    // This parses the same text that already passed the check above, so it is a
                    // number of at least 500 by this point.
                    min = mDataBinding.etMin.text.toString().toInt()
                }
                // The loading indicator is hidden again in both onSuccess and onFailure.
                showLoading()
                viewModel.createOrder(
                    product.productId,
                    min,
                    object : BaseViewModel.ResultAction<Order>() {
                        override fun onSuccess(result: Order?) {
                            super.onSuccess(result)
                            hideLoading()
                            val orderPay = result?.orderPay
                            // Navigation happens only when the order and its payment part are both
                            // present; otherwise the loading indicator is hidden and the user
                            // stays on this screen.
                            if (result != null && orderPay != null) {
                                val bundle = Bundle()
                                // The pay screen receives the order under the key "Order",
                                // including the QR code URL taken from orderPay.
                                bundle.putSerializable(
                                    "Order", OrderIntentParams(
                                        result.orderId,
                                        result.productId,
                                        result.quantity,
                                        result.duration,
                                        result.amount,
                                        result.payType,
                                        result.payTime,
                                        result.outTradeNo,
                                        result.deviceId,
                                        result.creationTime,
                                        orderPay.qrcodeUrl
                                    )
                                )
                                // The nav controller is looked up from the tapped commit view.
                                Navigation.findNavController(v).navigate(
                                    R.id.payFragment,
                                    bundle
                                )
                            }
                        }

                        // Apart from the super call, a failure only hides the loading indicator.
                        override fun onFailure(error: String?) {
                            super.onFailure(error)
                            hideLoading()
                        }
                    }
                )
            } ?: kotlin.run {
                ToastUtils.showShort("请先选择套餐")
            }
        }
        // The loaded list replaces the adapter data; a failed load has no override here, so the
        // empty layout stays.
        viewModel.getProduct(object : BaseViewModel.ResultAction<List<Product>>() {
            override fun onSuccess(result: List<Product>?) {
                super.onSuccess(result)
                adapter.setData(result)
            }
        })
    }

    /**
     * Keeps at most one package selected: every other item is cleared and the tapped one is
     * toggled, so tapping an already selected card leaves none selected; e.g. with items 0 to 2
     * and item 1 selected, tapping 1 clears all three.
     */
    private fun checkPosition(position: Int, dataBean: Product?) {
        var index = 0
        for (data in adapter.data) {
            // index++ compares the current index before moving on, so the tapped position keeps its
            // flag for the toggle below.
            if (position != index++) {
                data.isSelected = false
            }
        }
        if (dataBean != null) {
            dataBean.isSelected = !dataBean.isSelected
        }
        // Rebinds every card so their colours match the new flags, which also rebinds their click
        // listeners.
        adapter.notifyDataSetChanged()
    }
}
