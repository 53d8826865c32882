/*
 * Pairs an array of VideoMeeting entries with a separate total count.
 */
package com.android.elab.or.bean

data class VideoMeetingRecordResult(
    //总数
    var totalCount: Int,
    // 音视频列表
    var items: Array<VideoMeeting>
)
