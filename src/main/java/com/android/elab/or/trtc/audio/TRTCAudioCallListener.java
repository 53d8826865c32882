package com.android.elab.or.trtc.audio;

import java.util.List;
import java.util.Map;

/**
 * Callbacks of the audio call service, on the main thread: the IM connection of the logged-in
 * user, invitations, who enters and leaves the call's room, their microphones and voice volume,
 * and how the call ended. "Me" is the identifier the service logged in with.
 */
public interface TRTCAudioCallListener {

    /**
     * IM 连接成功（登录后）
     */
    void onConnected();

    /**
     * IM 连接断开，需要重新登录
     */
    void onDisconnected(int code, String msg);

    /**
     * 当前网络需要认证（Wi-Fi 登录页）
     *
     * @param name 网络名称
     */
    void onWifiNeedAuth(String name);

    /**
     * 收到邀请
     *
     * @param sponsor 邀请者
     * @param userIdList 被邀请的成员
     * @param isFromGroup 是否群组邀请
     * @param callType 通话类型，1 语音
     * @param custom 邀请者附带的自定义数据
     */
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType, String custom);

    /**
     * 自己进入通话房间后的房间参数
     *
     * @param groupId 群组 id，单人通话为 null
     * @param roomId 房间号
     * @param callId 邀请 id
     * @param callType 通话类型
     * @param devices 邀请附带的设备 id
     */
    void onRoomParamsCreated(String groupId, int roomId, String callId, int callType, int[] devices);

    /**
     * 用户进入房间（自己进入时 userId 为自己）
     */
    void onUserEnter(String userId, int roomId);

    /**
     * 用户离开房间
     *
     * @param reason 0 主动离开
     */
    void onUserLeave(String userId, int reason);

    /**
     * 拒绝通话
     */
    void onReject(String userId);

    /**
     * 未回应
     */
    void onNoResp(String userId);

    /**
     * 对方忙线
     */
    void onLineBusy(String userId);

    /**
     * 通话取消（邀请者取消了邀请）
     */
    void onCallingCancel();

    /**
     * 通话超时
     */
    void onCallingTimeout();

    /**
     * 通话结束
     */
    void onCallEnd();

    /**
     * 成员音频是否可用
     */
    void onUserAudioAvailable(String userId, boolean available);

    /**
     * 房间内各成员的音量（0-100）
     */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /**
     * 自己退出房间
     *
     * @param reason 0 主动退出
     */
    void onExitRoom(int reason);

    /**
     * 错误回调
     */
    void onError(int code, String msg);

    /**
     * 用户签名过期
     */
    void onUserSigExpired();

    /**
     * 用户被强制下线
     */
    void onForceOffline();
}
