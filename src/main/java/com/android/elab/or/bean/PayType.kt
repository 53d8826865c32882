/*
 * Binds each integer payment-type code to a display label, and the companion lookup turns a raw
 * code back into that label.
 */
package com.android.elab.or.bean

enum class PayType(val code: Int, val msg: String) {
    CorporatePayment(0, "对公打款"),
    UnionPayPayment(1, "银联支付"),
    WeChatOpenPayment(2, "微信公众号支付"),
    WeChatScanQRCodePayment(3, "微信扫码支付"),
    WeChatAppPayment(4, "微信APP支付"),
    WeChatQRCodePayment(5, "微信付款码支付"),
    WeChatH5Payment(6, "微信H5支付"),
    WeChatFacePayment(7, "微信刷脸支付");

    companion object {
        /**
         * Codes 0 to 7 return the matching constant's msg, so 3 gives WeChatScanQRCodePayment's
         * label, while any other code, such as -1 or 8, gets the fallback label.
         */
        fun value(code :Int) : String{
            return when(code){
                0 -> CorporatePayment.msg
                1 -> UnionPayPayment.msg
                2 -> WeChatOpenPayment.msg
                3-> WeChatScanQRCodePayment.msg
                4 -> WeChatAppPayment.msg
                5 -> WeChatQRCodePayment.msg
                6 -> WeChatH5Payment.msg
                7 -> WeChatFacePayment.msg
                else -> "无"
            }
        }
    }
}
