/*
 * Serializable product record that also carries a selection flag.
 */
package com.android.elab.or.bean

import java.io.Serializable

/**
 * isSelected defaults to false, so callers can leave it out when constructing.
 */
data class Product(
    var productId:Int,
    var name:String,
    var price:Int,
    var duration:Int,
    var isCustom:Boolean,
    var picture:String,
    var status:Int,
    var saleTime:String,
    var creationTime:String,
    var isSelected:Boolean = false
):Serializable
