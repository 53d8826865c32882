/*
 * Serializable contact entry whose isChecked flag defaults to false when omitted.
 */
package com.android.elab.or.bean

import java.io.Serializable

data class Friend(
    var id: String,
    var name: String,
    var remark: String,
    var avatar: String,
    var isChecked: Boolean = false
) : Serializable
