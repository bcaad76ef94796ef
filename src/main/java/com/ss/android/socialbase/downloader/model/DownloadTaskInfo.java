/*
 * Mutable record of one download: a fixed id, save path and retry limit, plus the status, known
 * total size, retry count and last error that the error handler reads and changes. A new task
 * starts in the downloading state with a zero total and zero retries.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.exception.BaseException;

/**
 * 下载任务信息
 */
public class DownloadTaskInfo {

    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_FAILED = 3;

    private final int id;
    private final String savePath;
    /**
     * The number of retries allowed; with 2, two retryable errors return RETRY and the third
     * returns FAIL.
     */
    private final int maxRetryCount;
    /**
     * 总字节数，未知时为 0
     */
    private long totalBytes;
    private int status = STATUS_DOWNLOADING;
    /**
     * Raised by the handler on each retry it grants; only setRetryCount changes it.
     */
    private int retryCount;
    /**
     * Null until the first error is recorded.
     */
    private BaseException lastError;

    public DownloadTaskInfo(int id, String savePath, int maxRetryCount) {
        this.id = id;
        this.savePath = savePath;
        this.maxRetryCount = maxRetryCount;
    }

    public int getId() {
        return id;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public BaseException getLastError() {
        return lastError;
    }

    public void setLastError(BaseException lastError) {
        this.lastError = lastError;
    }
}
