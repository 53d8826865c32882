/*
 * Read-only update details: code, name, download URL, content, status, file size, MD5 hash and
 * creation time.
 */
package com.android.elab.or.bean

data class UpdateBean(
    val code: Int,
    val name: String,
    val downloadUrl: String,
    val content: String,
    val status: Int,
    val fileSize: Int,
    val fileMd5: String,
    val creationTime: String
)
