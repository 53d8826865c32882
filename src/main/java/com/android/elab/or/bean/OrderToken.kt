/*
 * Plain data pairing a user id with its token string.
 */
package com.android.elab.or.bean

data class OrderToken (
    var userId:Int,
    var token:String
)
