package com.android.elab.or.bean

import java.io.Serializable

/**
 * @package com.android.elab.or.bean
 */
data class UserBean(
        var userId: String,
        var number: String,//医生账号
        var nickName: String,//医生名称
        var deptId: Int,
        var avatar: String,//头像
        var isEnabled: Boolean//状态开关
) : Serializable
