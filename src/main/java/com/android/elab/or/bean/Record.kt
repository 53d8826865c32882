/*
 * Holds one meetup entry that links a caller and a callee, each with an id and a UserInfoBean
 * profile.
 */
package com.android.elab.or.bean

/**
 * All times, including totalTime, are kept as strings.
 */
data class Record(
    var meetupId: String,
    var callerId: String,
    var caller: UserInfoBean,
    var calleeId: String,
    var callee: UserInfoBean,
    var roomId: Int,
    var isAnswer: Boolean,
    var deviceId: Int,
    var state: Int,
    var totalTime: String,
    var startTime: String,
    var endTime: String,
    var creationTime: String
)
