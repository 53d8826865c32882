/*
 * Serializable user record with id, number, nickname, department, avatar, enabled flag and type.
 */
package com.android.elab.or.bean

import java.io.Serializable

data class Promoter(
    var userId:Int,
    var number:String,
    var nickName:String,
    var deptId:Int,
    var avatar:String,
    var isEnabled:Boolean,
    var userType:Int
) : Serializable
