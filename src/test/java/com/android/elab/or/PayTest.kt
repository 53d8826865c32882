/*
 * Covers flow recharge and payment reached from the home screen. Products are listed and picked
 * from a four-card list, a custom package needs at least 500 minutes at 3 per minute, and the
 * loading dialog closes when the order token is refused. The pay screen is checked for its order
 * details, and the WeChat QR codes are decoded from pixels the views really draw. The tests also
 * cover the records list and PayActivity hosting the same flow. Orders and tokens are created and
 * checked in the stub backend state.
 */
package com.android.elab.or

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.elab.etouch.R
import com.android.elab.or.bean.OrderIntentParams
import com.android.elab.or.business.pay.PayActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics makes Robolectric draw real pixels, which decode needs in order to read the QR
 * views.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayTest : HomeTest() {
    private fun recharge() {
        signIn()
        tap(R.id.btn_pay)
        at(R.id.flowRechargeFragment)
    }

    /** The product card at [i] once the four products in stock are listed. */
    private fun card(i: Int, activity: android.app.Activity = main): CardView {
        // Waits until all four product cards are laid out, so index i is always a real child.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.recylerview).takeIf { it.childCount == 4 } }!!
        return list.getChildAt(i).findViewById(R.id.card_view)
    }

    private fun minutes(text: String) = main.findViewById<EditText>(R.id.et_min).setText(text)
    /**
     * Package name, amount to pay and order total, in that order.
     */
    private fun labels() = listOf(text(R.id.tv_package_name), text(R.id.tv_amount_pay), text(R.id.tv_order_total))

    /** The text of the QR code [view] draws. */
    private fun decode(view: View): String {
        // The view is drawn into an ARGB bitmap and its pixels are fed to ZXing. The PURE_BARCODE
        // hint lets the reader treat the image as just a code. No code found throws, which
        // weChatPayScreenDrawsUrlArgument relies on.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun rechargeListsAndPicksProducts() {
        recharge()
        tap(R.id.tv_commit_order)
        waitToast("请先选择套餐")
        // Cards in stock order; card 3, at 1 minute for 3 yuan, is the custom package.
        assertEquals(listOf("600 分钟\n1800 元", "1200 分钟\n3300 元", "3000 分钟\n7500 元", "1 分钟\n3 元"),
            (0..3).map { (card(it).findViewById<TextView>(R.id.tv_price)).text.toString() })

        card(1).performClick()
        // A selected card takes the toolbar colour; picking another card turns it back to white.
        waitUntil { card(1).cardBackgroundColor.defaultColor == main.getColor(com.telnono.androidx.R.color.color_toolbar) }
        assertEquals(listOf("套餐：1200 分钟", "3300 元", "订单总额：3300 元"), labels())
        // The minutes input is hidden for fixed packages and shown only for card 3.
        assertFalse(main.findViewById<View>(R.id.ll).isShown)

        card(3).performClick()
        waitUntil { card(1).cardBackgroundColor.defaultColor == main.getColor(R.color.color_white) }
        assertTrue(main.findViewById<View>(R.id.ll).isShown)
        minutes("700")
        // The custom package is priced from the typed minutes: 700 × 3 = 2100.
        assertEquals(listOf("套餐：1 分钟", "2100 元", "订单总额：2100 元"), labels())

        card(3).performClick()                  // tapped again: unselected, none picked
        // Order count before the commit; it must not grow with nothing picked.
        val orders = server.state().orders().size
        ShadowToast.reset()
        tap(R.id.tv_commit_order)
        waitToast("请先选择套餐")
        assertEquals(orders, server.state().orders().size)
    }

    @Test
    fun customPackageNeedsFiveHundredMinutes() {
        recharge()
        card(3).performClick()
        idle()
        minutes("499")
        tap(R.id.tv_commit_order)
        // Below 500 minutes a tips dialog opens instead of an order.
        val tips = ShadowDialog.getLatestDialog()
        assertEquals("尊敬的用户，您的充值数额需要≥500分钟\n请重新输入", tips.findViewById<TextView>(R.id.tv_tips).text.toString())
        tips.findViewById<View>(R.id.btn_pos).performClick()
        // No order token was even requested for the refused amount.
        assertEquals(0, server.calls("/api/server/e-touch/order/token"))

        minutes("500")
        tap(R.id.tv_commit_order)
        at(R.id.payFragment)
        val order = nav().currentBackStackEntry!!.arguments!!.getSerializable("Order") as OrderIntentParams
        // 500 minutes at 3 each gives an amount of 1500.
        assertEquals(1500, order.amount)
        assertEquals(500, server.state().orders().single().quantity)
    }

    @Test
    fun refusedOrderTokenClosesTheLoading() {
        recharge()
        card(0).performClick()
        // Tokens expire before the commit, so the order token request fails with the
        // expired-session error.
        server.state().expireAccessTokens()
        tap(R.id.tv_commit_order)
        // Taken right after the tap, so it is the loading dialog the commit opened.
        val loading = ShadowDialog.getLatestDialog()
        waitToast("登录已过期，请重新登录,A0232")
        waitUntil { !loading.isShowing }
    }

    @Test
    fun payShowsOrderWeChatQrAndBankTransfer() {
        recharge()
        card(0).performClick()
        tap(R.id.tv_commit_order)
        at(R.id.payFragment)
        val order = server.state().orders().single()
        // Time and number come from the order the backend created, so they match what it stored.
        assertTrue(screen().containsAll(listOf("导管室一", "下单时间：${order.creationTime}", "订单编号：${order.outTradeNo}",
            "套餐：600 分钟", "订单总额：1800 元", "1800 元")))

        tap(R.id.tv_wechat_pay_title)
        val dialog = ShadowDialog.getLatestDialog()
        // The code drawn in the dialog holds the order's qrcodeUrl.
        assertEquals(order.qrcodeUrl, decode(dialog.findViewById(R.id.qrView)))
        // Dismissed so the next tap reaches the pay screen.
        dialog.dismiss()
        tap(R.id.tv_business_pay_title)
        at(R.id.payBusinessFragment)
        tap(R.id.tv_business_pay)
        waitToast("我已支付")
    }

    @Test
    fun weChatPayScreenDrawsUrlArgument() {
        signIn()
        PayActivity.start(main)
        val pay = next<PayActivity>(main)
        // Navigates straight to the WeChat screen with only a url argument, bypassing any order.
        nav(pay).navigate(R.id.payWeChatFragment, Bundle().apply { putString("url", "weixin://wxpay/bizpayurl?pr=0123456789") })
        idle()
        val qr = pay.findViewById<ImageView>(R.id.iv_qr)
        // runCatching turns a failed decode into null, so waitFor keeps retrying until the image
        // has been drawn.
        assertEquals("weixin://wxpay/bizpayurl?pr=0123456789", waitFor { runCatching { decode(qr) }.getOrNull() })
    }

    @Test
    fun recordsListOrdersOrEmpty() {
        signIn()
        tap(R.id.rl_me)
        at(R.id.me)
        tap(R.id.fragment_my_device)
        at(R.id.deviceInfoFragment)
        tap(R.id.fragment_device_record)
        at(R.id.flowRechargeRecordFragment)
        // Empty state before any order exists.
        waitUntil { main.findViewById<View>(R.id.empty)?.isShown == true }

        val state = server.state()
        val me = state.user("13800000001")
        state.createOrder(me, state.orderToken(me)["token"] as String, 1, 1, 1, 3)
        // The refresh listener is private to SwipeRefreshLayout, so reflection fetches mListener
        // and calls onRefresh, as a pull-down would.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { main.findViewById<View>(R.id.item_layout)?.isShown == true }
        // The texts of the one row, in layout order.
        assertEquals(listOf("1800", "600分钟", "微信扫码支付", "1", "--", "--", "--"), texts(main.findViewById(R.id.item_layout)))
    }

    @Test
    fun payActivityHostsThePayFlow() {
        signIn()
        PayActivity.start(main)
        val pay = next<PayActivity>(main)
        // PayActivity opens on its own recharge destination, so card, tap and at are all pointed
        // at pay rather than main.
        at(R.id.payFlowRechargeFragment, pay)
        card(0, pay).performClick()
        tap(R.id.tv_commit_order, pay)
        at(R.id.payFragment, pay)
        tap(R.id.tv_business_pay_title, pay)
        at(R.id.payBusinessFragment, pay)
    }
}
