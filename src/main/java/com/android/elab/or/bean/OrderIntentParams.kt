/*
 * Carries a flat subset of an order's fields plus a qrcodeUrl string. Only payTime is nullable,
 * and it is Serializable.
 */
package com.android.elab.or.bean

import java.io.Serializable

data class OrderIntentParams(
    var orderId:Int,
    var productId:Int,
    var quantity:Int,
    var duration: Int,
    var amount:Int,
    var payType:Int,
    var payTime : String?,
    var outTradeNo:String,
    var deviceId:Int,
    var creationTime:String,
    var qrcodeUrl:String
    ) : Serializable
