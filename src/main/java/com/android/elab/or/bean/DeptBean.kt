package com.android.elab.or.bean

import java.io.Serializable

/**
 * Serializable lets it be put into an Intent or Bundle extra; all fields are non-null.
 */
data class DeptBean(
    var deptId: Int, // 科室ID
    var number: String, // 科室编码
    var name: String, // 科室名称
    var balance: Double, // 账户余额
    var logo: String, // logo
    var website: String, // 网站
    var phone: String, // 电话
    var isEnabled: Boolean, // 是否启用
    var creationTime: String, // 创建时间
) : Serializable
