/*
 * Holds one call record: sender, receiver, start and end times, duration.
 */
package com.android.elab.or.bean

data class VideoMeetingRecord(
    var sender: String?,
    var receiver: String?,
    var startTime: String?,
    var endTime: String?,
    var talkTime: Int?
)
