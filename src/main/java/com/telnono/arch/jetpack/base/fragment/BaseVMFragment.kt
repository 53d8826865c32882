/*
 * Provides a base fragment that builds the content view, sets up a shared toolbar, creates a view
 * model and shows or hides a loading dialog on that model's events. The framework's onCreateView
 * forwards to a two-argument overload that subclasses replace. onViewCreated then stores the root
 * view and runs the setup steps in a fixed order, ending with the subclass's bindObserver. Toolbar
 * views are found by fixed ids and may be missing from a layout, so each toolbar call tolerates
 * null. setToolBar can later restyle them.
 */
package com.telnono.arch.jetpack.base.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

import com.telnono.arch.R
import com.telnono.arch.base.OriginalFragment
import com.telnono.arch.jetpack.extend.changeUI
import com.telnono.arch.jetpack.extend.createViewModel
import com.telnono.arch.jetpack.extend.getColorById
import com.telnono.arch.jetpack.extend.getTextValue
import com.telnono.arch.jetpack.viewmodel.BaseViewModel
import com.telnono.arch.utils.BarUtils

abstract class BaseVMFragment<VM : BaseViewModel> : OriginalFragment(),
    Toolbar.OnMenuItemClickListener {
    protected var mViewModel: VM? = null

    private var rootView: View? = null

    abstract fun bindObserver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return onCreateView(inflater, container)
    }

    /**
     * The order matters: rootView must be set before findBar and Find use it, and the view model
     * must exist before registerDefault and bindObserver observe it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        findBar()
        initBar()
        createVM()
        init(view)
        registerDefault()
        bindObserver()
    }

    /**
     * ****** base fragment和释放相关的范型操作  ******
     */
    protected open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layout = layout
        // A layout value of zero or below means there is no layout id, so view creation stops with
        // an exception.
        if (layout <= 0) {
            throw NullPointerException("Fragment contentView is not null")
        }
        // Inflates only when no root view is kept yet. Once one is set, that same view is returned
        // again.
        if (rootView == null) rootView = inflater.inflate(layout, container, false)
        return rootView
    }

    protected open fun createVM() {
        // Subclasses override this to create their view model another way. The result is cast to
        // VM.
        mViewModel = createViewModel<BaseViewModel>(0) as VM
    }

    private fun registerDefault() {
        // When mViewModel or mLoadingDialog is null, this registers nothing or does nothing.
        mViewModel?.apply {
            showDialog.changeUI(this@BaseVMFragment) {
                mLoadingDialog?.show()
            }
            dismissDialog.changeUI(this@BaseVMFragment) {
                mLoadingDialog?.hide()
            }
        }

    }

    /**
     * Returns null before onViewCreated stores the root view, or when no view has this id.
     */
    protected fun <V : View> Find(@IdRes id: Int): V? {
        return rootView?.findViewById(id)
    }

    private var tool_bar: Toolbar? = null
    private var tool_bar_statusView: View? = null
    private var tool_bar_left_title: TextView? = null
    private var tool_bar_center_title: TextView? = null
    private var tool_bar_right_title: TextView? = null
    private var tool_app_barLayout: LinearLayout? = null

    /**
     * ****** base toolbar操作  ******
     */
    protected open fun getStatusBarLayoutParams(): LinearLayout.LayoutParams {
        // The status placeholder spans the full width at status bar height, so the toolbar below
        // it starts just under the status bar.
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()
        )
    }

    private fun findBar() {
        // A missing root only shows a toast. The lookups below then leave every field null.
        if (rootView == null) showToast("rootView is null")
        tool_bar = rootView?.findViewById(R.id.tool_bar)
        tool_bar_statusView = rootView?.findViewById(R.id.tool_bar_statusView)
        tool_bar_left_title = rootView?.findViewById(R.id.tool_bar_left_title)
        tool_bar_center_title = rootView?.findViewById(R.id.tool_bar_center_title)
        tool_bar_right_title = rootView?.findViewById(R.id.tool_bar_right_title)
        tool_app_barLayout = rootView?.findViewById(R.id.tool_app_barLayout)
    }

    private fun initBar() {
        // Alpha 255 makes the bar's background fully opaque.
        tool_app_barLayout?.background?.apply { alpha = 255 }
        tool_bar?.setNavigationOnClickListener { activity?.finish() }
        tool_bar?.setOnMenuItemClickListener(this)
        tool_bar_statusView?.layoutParams = getStatusBarLayoutParams()
    }

    /**
     * Titles take whatever getTextValue accepts. Colors take either a string for Color.parseColor,
     * such as "#FF0000", or an Int resource id. Any other type falls back to white text or a red
     * background. A null icon keeps the current navigation icon.
     */
    protected fun setToolBar(
        leftTitle: Any = "",
        centerTitle: Any = "",
        rightTitle: Any = "",
        icon: Int? = R.drawable.back,
        backgroundColor: Any = R.color.color_red,
        textColor: Any = R.color.color_white_ffffff,
        onNavigationAction: () -> Unit = { activity?.finish() },
        onLeftAction: () -> Unit = {},
        onRightAction: () -> Unit = {}
    ) {
        tool_bar_left_title?.text = getTextValue(leftTitle)
        tool_bar_center_title?.text = getTextValue(centerTitle)
        tool_bar_right_title?.text = getTextValue(rightTitle)
        tool_bar_right_title?.setOnClickListener { onRightAction() }
        tool_bar_left_title?.setOnClickListener { onLeftAction() }
        icon?.let { tool_bar?.setNavigationIcon(it) }
        tool_bar?.setNavigationOnClickListener { onNavigationAction() }
        tool_bar?.setOnMenuItemClickListener(this)
        //判断类型 改变文字颜色
        val toColor = when (textColor) {
            is String -> Color.parseColor(textColor)
            is Int -> getColorById(textColor)
            else -> getColorById(R.color.color_white_ffffff)
        }
        tool_bar_left_title?.setTextColor(toColor)
        tool_bar_center_title?.setTextColor(toColor)
        tool_bar_right_title?.setTextColor(toColor)
        //判断类型 改变背景颜色
        val toBackgroundColor = when (backgroundColor) {
            is String -> Color.parseColor(backgroundColor)
            is Int -> getColorById(backgroundColor)
            else -> getColorById(R.color.color_red)
        }
        // The bar and the status placeholder share one background, so they read as a single band.
        tool_app_barLayout?.setBackgroundColor(toBackgroundColor)
        tool_bar_statusView?.setBackgroundColor(toBackgroundColor)
        //状态栏不遮挡toolbar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0 全透明实现
            // With a fullscreen layout and a transparent status bar, the colored status
            // placeholder shows through behind the status bar. This changes the whole activity
            // window, not only this fragment.
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Every menu item click is reported as handled. Subclasses override this to act on items.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return true
    }
}
