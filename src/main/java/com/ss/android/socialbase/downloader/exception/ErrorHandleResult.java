/*
 * Outcome that the error handler returns: retry the download, or give up.
 */
package com.ss.android.socialbase.downloader.exception;

/**
 * 错误处理结果
 */
public enum ErrorHandleResult {
    RETRY,
    FAIL
}
