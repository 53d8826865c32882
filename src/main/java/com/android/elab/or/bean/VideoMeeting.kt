package com.android.elab.or.bean

import java.util.ArrayList

/**
 * Unlike VideoConfBean, the playback and end flags and the initiator are non-null; participants
 * are a mutable ArrayList.
 */
data class VideoMeeting(
    // 主键id
    var videoMeetingId: Int,
    // 开始时间
    var startTime: String?,
    //结束时间
    var endTime: String?,
    // 时长
    var talkTime: Int?,
    // 是否需要回看
    var isPlayBack: Boolean,
    // 是否结束
    var isEnd: Boolean,
    // 发起人信息
    var initiator: UserProfileInfo,
    //参会人员信息
    var receivers: ArrayList<UserProfileInfo>
)
