package com.android.elab.or.trtc.video;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for one call session: own room parameters, invitations, per-member state and volume,
 * connection loss and recovery, how the call ended, and message send results. There are no default
 * methods, so an implementer must define every callback, even ones it ignores. Methods that take a
 * userId report an event about that member; the no-argument ones concern the session as a whole.
 */
public interface TRTCVideoCallListener {

    /**
     * 不良信息
     */
    void onSpecialScreening();

    /**
     * 自己的成员信息
     *
     * @param userId 成员的userId
     * @param roomId 房间号
     * @param userSig 签名
     * @param sdkAppId SdkAppId
     * @param networkQualities 网络质量
     */
    void onRoomParamsCreated(String userId,int roomId,String userSig,int sdkAppId,int [] networkQualities);

    /**
     * 通话结束
     */
    void onCallEnd();

    /**
     * 收到邀请
     *
     * @param sender 发送邀请信息的userId
     * @param callType 通话类型
     * @param inviteID 邀请函Id
     */
    void onInvited(String sender, final List<String> userIds, final boolean isFromGroup, final int callType, final String inviteID);

    /**
     * 用户状态信息更新
     * @param networkQualities 网络质量
     */
    void onSingleUpdate(String userId,int[] networkQualities);

    /**
     * 用户音量大小
     */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /**
     * 刷新群通话页面成员
     */
    void onGroupCallInviteeListUpdate(List<String> list);

    /**
     * 尝试重连
     */
    void onTryToReconnect();

    /**
     * 音视频连通了
     */
    void onConnectionRecovery();

    /**
     * 音视频中断了
     */
    void onConnectionLost();

    /**
     * 通话取消
     */
    void onCallingCancel();

    /**
     * 通话超时
     */
    void onCallingTimeout();

    /**
     * 拒绝通话
     */
    void onReject(String userId);

    /**
     * 对方忙线
     */
    void onLineBusy(String userId);

    /**
     * 未回应
     */
    void onNoResp(String userId);

    /**
     * 用户进入
     */
    void onUserEnter(String userId, int type);

    /**
     * 用户离开
     */
    void onUserLeave(String userId, int type);


    /**
     * 用户签名过期
     */
    void onUserSigExpired();

    /**
     * 错误回调
     */
    void onError(int code, String info);

    /**
     * 退出房间
     * @param cause 原因参数
     */
    void onExitRoom(int cause);

    /**
     * 成员的视频是否可用
     * @param userId 表示通知的用户
     * @param available 表示可见或者不可见，true:可见
     */
    void onUserVideoAvailable(String userId, boolean available);

    /**
     * 成员音频是否可用
     * @param userId 表示通知的用户
     * @param available 表示可听或者不可听，true:可听
     */
    void onUserAudioAvailable(String userId, boolean available);

    /**
     * 用户被强制下线
     */
    void onForceOffline();
    /**
     * 消息发送成功
     */
    void onTimMessageSended(int code);

    /**
     * 消息发送失败
     * @param info 失败描述
     */
    void onTimMessageFailed(int errCode, int messageCode, String info);
}
