package com.android.elab.or.bean

import java.io.Serializable

/**
 *  @package com.android.elab.or.bean
 */
data class UserInfoCache(
    var userId: Int,
    var isChecked: Boolean = false,
    @Deprecated(message = "use tim")
    var isTop: Boolean = false,//是否置顶
    var remark: String,
    var avatar: String,
    var userInfo: UserInfoBean
) : Serializable
