/*
 * Pairs a token with order fields; productId is a String here, and it is not Serializable.
 */
package com.android.elab.or.bean

data class OrderParams(
    var token: String,
    var productId:String,
    var quantity:Int,//购买数量
    var deviceId:Int,
    var payType:Int
)
