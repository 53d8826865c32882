/*
 * Base activity that inflates a layout, wires a custom toolbar, creates a view model and ties its
 * dialog signals to a loading dialog. onCreate runs a fixed sequence: content view, toolbar lookup
 * and setup, view model, init, dialog observers, then the subclass's bindObserver. Toolbar views
 * are found by id and may be absent, so every use is null-safe. setToolBar can restyle the bar
 * afterwards with titles, actions and colors.
 */
package com.telnono.arch.jetpack.base.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.telnono.arch.R
import com.telnono.arch.base.OriginalActivity
import com.telnono.arch.base.impl.BaseInterface
import com.telnono.arch.jetpack.extend.changeUI
import com.telnono.arch.jetpack.extend.createViewModel
import com.telnono.arch.jetpack.extend.getColorById
import com.telnono.arch.jetpack.extend.getTextValue
import com.telnono.arch.jetpack.viewmodel.BaseViewModel
import com.telnono.arch.utils.BarUtils

abstract class BaseVMActivity<VM : BaseViewModel> : OriginalActivity(), BaseInterface,
    Toolbar.OnMenuItemClickListener {
    /**
     * Stays null until createVM runs; registerDefault skips the dialog hooks if it is still null.
     */
    protected var mViewModel: VM? = null
    private var tool_bar: Toolbar? = null
    private var tool_bar_statusView: View? = null
    private var tool_bar_left_title: TextView? = null
    private var tool_bar_center_title: TextView? = null
    private var tool_bar_right_title: TextView? = null
    private var tool_app_barLayout: LinearLayout? = null
    protected fun <V : View> Find(id: Int): V? {
        return findViewById(id)
    }

    /**
     * Order matters: findViewById only works after setContentView, and registerDefault reads
     * mViewModel, so it must follow createVM.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateView()
        // 初始化Toolbar
        this.findBar()
        this.initBar()
        createVM()
        init(null)
        registerDefault()
        bindObserver()
    }

    protected open fun onCreateView() {
        val contentView: Int = this.getLayout()
        // A layout id of 0 or less is treated as missing and throws instead of showing a blank
        // screen.
        if (contentView > 0) {
            setContentView(contentView)
        } else {
            throw NullPointerException("activity contentView is not null")
        }
    }

    private fun registerDefault() {
        mViewModel?.run {
            // The view model's show and dismiss signals drive mLoadingDialog; hide keeps the
            // dialog instance so it can be shown again.
            this.showDialog.changeUI(this@BaseVMActivity) {
                mLoadingDialog?.show()
            }
            this.dismissDialog.changeUI(this@BaseVMActivity) {
                mLoadingDialog?.hide()
            }
        }
    }

    protected open fun createVM() {
        // Unchecked cast to VM; subclasses whose view model needs other arguments override this
        // method.
        mViewModel = this.createViewModel<BaseViewModel>(0) as VM
    }

    protected open fun getStatusBarLayoutParams(): LinearLayout.LayoutParams {
        // The status view spans the width and is exactly as tall as the status bar it sits under.
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
    }

    private fun findBar() {
        tool_bar = findViewById(R.id.tool_bar)
        tool_bar_statusView = findViewById(R.id.tool_bar_statusView)
        tool_bar_left_title = findViewById(R.id.tool_bar_left_title)
        tool_bar_center_title = findViewById(R.id.tool_bar_center_title)
        tool_bar_right_title = findViewById(R.id.tool_bar_right_title)
        tool_app_barLayout = findViewById(R.id.tool_app_barLayout)
    }

    private fun initBar() {
        // 255 makes the bar background fully opaque, only when the layout gives it a background
        // drawable.
        tool_app_barLayout?.background?.alpha = 255
        setSupportActionBar(tool_bar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        tool_bar?.setNavigationOnClickListener {
            finish()
        }
        tool_bar?.setOnMenuItemClickListener(this)
        // The status view is sized after lookup so it reserves exactly the status bar height.
        tool_bar_statusView?.layoutParams = getStatusBarLayoutParams()
    }

    protected fun setToolBar(
        leftTitle: Any = "",
        centerTitle: Any = "",
        rightTitle: Any = "",
        icon: Int? = R.drawable.back,
        backgroundColor: Any? = R.color.color_red,
        textColor: Any? = R.color.color_white_ffffff,
        onNavigationAction: () -> Unit = { finish() },
        onLeftAction: () -> Unit = { },
        onRightAction: () -> Unit = { }
    ) {
        // Clears the default title so only the three custom TextViews show text.
        supportActionBar?.setTitle("")
        tool_bar_left_title?.text = getTextValue(leftTitle)
        tool_bar_center_title?.text = getTextValue(centerTitle)
        tool_bar_right_title?.text = getTextValue(rightTitle)
        tool_bar_right_title?.setOnClickListener {
            onRightAction()
        }
        tool_bar_left_title?.setOnClickListener {
            onLeftAction()
        }

        // The up arrow is turned off; a non-null icon then sets the navigation icon, while icon =
        // null leaves it unchanged.
        this.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        icon?.let {
            tool_bar?.setNavigationIcon(it)
        }
        tool_bar?.setNavigationOnClickListener {
            onNavigationAction()
        }
        tool_bar?.setOnMenuItemClickListener(this)
        // A String is parsed as a color, e.g. "#FFFFFF", and an Int is read as a color resource
        // id; anything else, including null, falls back to white.
        val textRealColor = when (textColor) {
            is String -> Color.parseColor(textColor)
            is Int -> getColorById(textColor)
            else -> getColorById(R.color.color_white_ffffff)
        }
        tool_bar_left_title?.setTextColor(textRealColor)
        tool_bar_center_title?.setTextColor(textRealColor)
        tool_bar_right_title?.setTextColor(textRealColor)
        val realColor = when (backgroundColor) {
            is String -> Color.parseColor(backgroundColor)
            is Int -> getColorById(backgroundColor)
            else -> getColorById(R.color.color_red)
        }
        tool_app_barLayout?.setBackgroundColor(realColor)
        // The status view gets the same color so the bar and the area under the status bar look
        // continuous.
        tool_bar_statusView?.setBackgroundColor(realColor)
        //设置状态栏背景色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Drawing behind a transparent status bar lets tool_bar_statusView show through; this
            // applies only on API 21 and up.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window?.statusBarColor = Color.TRANSPARENT
        }
    }

    abstract fun bindObserver()

    override fun init(root: View?) {}

    /**
     * Returns true for every item, consuming the click with no action unless a subclass overrides
     * it.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return true
    }
}
