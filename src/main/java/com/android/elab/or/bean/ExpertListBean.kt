/*
 * Pairs one device id with the list of users tied to it.
 */
package com.android.elab.or.bean

data class ExpertListBean(
    var deviceId: Int,
    var users: List<UserInfoBean>
)
