/*
 * Mirrors Record's fields for a room, but types the ids and totalTime as Int and has no isAnswer
 * flag.
 */
package com.android.elab.or.bean

data class RoomStatusBean(
    var meetupId: Int,
    var callerId: Int,
    var caller: UserInfoBean,
    var calleeId: Int,
    var callee: UserInfoBean,
    var roomId: Int,
    var deviceId: Int,
    var state: Int,
    var totalTime: Int,
    var startTime: String,
    var endTime: String,
    var creationTime: String
)
