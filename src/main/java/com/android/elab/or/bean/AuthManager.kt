package com.android.elab.or.bean

/**
 * No field has a default, so every value must be supplied.
 */
data class AuthManager(
    var appAuth: Boolean, //是否授权app 更新
    var logoAuth: Boolean, //是否授权logo
    var version: String, //当前版本号
    var firm: String, //厂商名称
    var use: String, //使用单位
    var paltform: Int, //平台ID
    var creationTime: String, //创建时间
)
