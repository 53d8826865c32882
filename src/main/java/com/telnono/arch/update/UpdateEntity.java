package com.telnono.arch.update;

/** What the version server offers: whether it is newer, whether the update is forced, and the apk to download. */
public class UpdateEntity {
    public final boolean hasUpdate;
    public final boolean isForce;
    public final int versionCode;
    public final String versionName;
    public final String updateContent;
    public final String downloadUrl;
    /** Bytes; 0 when unknown. */
    public final long size;
    /** Hex MD5 of the apk; null or empty when not given. */
    public final String md5;

    public UpdateEntity(boolean hasUpdate, boolean isForce, int versionCode, String versionName,
                        String updateContent, String downloadUrl, long size, String md5) {
        this.hasUpdate = hasUpdate;
        this.isForce = isForce;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
        this.size = size;
        this.md5 = md5;
    }
}
