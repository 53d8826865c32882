/*
 * Serializable holder for an order's payment details, including QR code URL and prepay id.
 */
package com.android.elab.or.bean

import java.io.Serializable

data class OrderPay(
    var orderId:Int,
    var payType:Int,
    var qrcodeUrl:String,
    var prePayId:String
):Serializable
