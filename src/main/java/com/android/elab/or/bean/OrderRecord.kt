/*
 * Holds a total count alongside a mutable list of Order items.
 */
package com.android.elab.or.bean

data class OrderRecord(
    var totalCount:Int,
    var items:MutableList<Order>
)
