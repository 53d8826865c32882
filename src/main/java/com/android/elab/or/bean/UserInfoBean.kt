package com.android.elab.or.bean

import java.io.Serializable

/**
 *  @package com.android.elab.or.bean
 */
data class UserInfoBean(
    var mobile: String,//手机号码
    var timIdentifier: String,// IM账号
    var userType: Int,//员工类型
    var userSource: Int,//来源类型
    var remark: String,//备注
    var creationTime: String,//员工日期
    var dept: DeptBean,//所属部门
    var userId: Int,
    var number: String,//员工账号
    var nickName: String,//员工姓名
    var deptId: Int,
    var avatar: String,//头像
    var isEnabled: Boolean,
    var activated: Boolean// 激活
) : Serializable
