/*
 * Holds one video meeting summary: id, sponsor, duration, times, and answer, playback and end
 * flags.
 */
package com.android.elab.or.bean

/**
 * Deprecated with an empty message, so warnings explain nothing.
 */
@Deprecated("")
data class VideoConfBean(
    //会议id
    var videoMeetingId: Int,
    //发起人
    var sponsorName: String?,
    //时长
    var talkTime: Int,
    // 开始时间
    var addTime: String?,
    // 结束时间
    var endTime: String?,
    // 是否接听
    var answerStatus: Boolean?,
    var userPhone: String?,
    var nickName: String?,
    var isPlayBack: Boolean?,
    var isEnd: Boolean?
)
