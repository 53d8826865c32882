/*
 * Holds one device record as a mutable, Java-serializable value; dept and user may be null while
 * deptId and userId may not.
 */
package com.android.elab.or.bean

import java.io.Serializable

data class DeviceInfoBean(
    var deviceId: Int,
    var number: String,
    var name: String,
    var code: String,
    var password: String,
    var remoteUrl: String,
    var deptId: Int,
    var dept: DeptBean?,
    var userId: String,
    var user: UserBean?,
    var balance: Int,
    var isOnLine: Boolean,
    var isControlled: Boolean,
    var remark: String
) : Serializable
