/*
 * Holds one order record with product, quantity, amount, payment, device and promoter details.
 * Promoter is required, while payTime, product and orderPay may be null. It is Serializable, so
 * the whole object graph, nested types included, can be serialized.
 */
package com.android.elab.or.bean

import java.io.Serializable

data class Order(
    var orderId: Int,
    var productId:Int,
    var quantity:Int,
    var duration: Int,
    var amount:Int,
    var payType:Int,
    var payTime : String?,
    var source:Int,
    var status:Int,
    var outTradeNo:String,
    var transactionId:String,
    var deviceId:Int,
    var deptId:Int,
    var rechargeType:Int,
    var promoterId:Int,
    var promoterUserType:Int,
    var creationTime:String,
    var promoter: Promoter,
    var product: Product?,
    var orderPay: OrderPay?
    ) : Serializable
