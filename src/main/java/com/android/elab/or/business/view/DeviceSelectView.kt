/*
 * A RelativeLayout panel showing a device list, or a placeholder when the list is empty, with OK
 * and Cancel buttons. refresh picks list or placeholder and, for non-empty data, clears the
 * collected ids and builds a new SelectAdapter whose listener adds and removes row ids. OK passes
 * the collected ids to the callback set through setSelect and then hides the panel. Cancel only
 * hides it. showDevice, hideDevice and togleDevice switch the panel's own visibility.
 */
package com.android.elab.or.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.elab.etouch.R
import com.android.elab.or.business.adapter.selectlist.OnSelectedListenner
import com.android.elab.or.business.adapter.selectlist.SelectAdapter

open class DeviceSelectView(context: Context, attr: AttributeSet) : RelativeLayout(context, attr) {

    private lateinit var rvDeviceList: RecyclerView

    private lateinit var empty: View

    private lateinit var mSelectAdapter: SelectAdapter

    /**
     * Filled only by the adapter listener: an id is added on select and removed on unselect.
     * remove(childId) takes out the first equal element, not an index, so an id added twice needs
     * two unselects.
     */
    private val mMultiDeviceIds = mutableListOf<Int>()

    private val mContext: Context = context

    /**
     * Stays null until setSelect is called, and then OK only hides the panel.
     */
    private var select: ((List<Int>) -> Unit)? = null

    fun setSelect(select: (List<Int>) -> Unit) {
        this.select = select
    }

    init {
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below search this view.
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_device, this, true)
        rvDeviceList = root.findViewById(R.id.rv_device_list)
        empty = root.findViewById(R.id.include_empty)

        root.findViewById<AppCompatTextView>(R.id.tv_ok).setOnClickListener {
            // The callback gets this same list object, not a copy, so a later refresh with data
            // clears the list the receiver holds.
            select?.invoke(mMultiDeviceIds)
            hideDevice()
        }

        root.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
            hideDevice()
        }
    }

    /**
     * Runs on every non-empty refresh and replaces the adapter, layout manager and listener, so
     * selection state lives only in the newest adapter.
     */
    private fun initAdapter(data: List<Any>) {
        mSelectAdapter = SelectAdapter(mContext, data)
        rvDeviceList.setHasFixedSize(true)
        // A single span with every item taking one span makes the grid a one-column list.
        val manager = GridLayoutManager(mContext, 1)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // every item type takes a single span
                mSelectAdapter.getItemViewType(position)
                return 1
            }
        }
        rvDeviceList.layoutManager = manager
        rvDeviceList.adapter = mSelectAdapter
        mSelectAdapter.setOnSelectedListenner(object : OnSelectedListenner {
            override fun onSelectedItem(position: Int, childId: Int): Boolean {
                mMultiDeviceIds.add(childId)
                return false
            }

            override fun onUnSelectedItem(position: Int, childId: Int): Boolean {
                mMultiDeviceIds.remove(childId)
                return false
            }

            // Copy events do not change the selection.
            override fun onCopyItem(position: Int, childId: Int) {}
        })
    }

    open fun refresh(data: List<Any>) {
        // With empty data the previous adapter and collected ids are left untouched while hidden,
        // so OK still delivers the ids from the last non-empty refresh.
        if (data.isEmpty()) {
            empty.visibility = View.VISIBLE
            rvDeviceList.visibility = View.GONE
        } else {
            empty.visibility = View.GONE
            rvDeviceList.visibility = View.VISIBLE

            // Cleared before the new adapter is built so ids from the previous data do not carry
            // over.
            mMultiDeviceIds.clear()
            initAdapter(data)
        }
    }

    open fun togleDevice() {
        // INVISIBLE and GONE both count as hidden, so togleDevice shows the panel from either
        // state.
        if (visibility == View.VISIBLE) {
            hideDevice()
        } else {
            showDevice()
        }
    }

    open fun showDevice() {
        visibility = View.VISIBLE
    }

    open fun hideDevice() {
        visibility = View.GONE
    }
}
