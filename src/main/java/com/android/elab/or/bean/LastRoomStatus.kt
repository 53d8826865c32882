/*
 * Bundles a room status with a time count and call type.
 */
package com.android.elab.or.bean

data class LastRoomStatus(
    var mTimeCount: Int,
    var callType: Int,
    var lastRoomStatus: RoomStatusBean
)
