/*
 * Download exception that carries an integer error code next to its message; the error handler
 * sorts errors by this code when it chooses between a retry and a final failure.
 */
package com.ss.android.socialbase.downloader.exception;

/**
 * 带错误码的下载异常
 */
public class BaseException extends Exception {

    /**
     * 网络错误
     */
    public static final int ERROR_NETWORK = 1;

    /**
     * 磁盘空间不足
     */
    public static final int ERROR_NO_SPACE = 2;

    /**
     * 任务已停止
     */
    public static final int ERROR_TASK_STOPPED = 3;

    private final int errorCode;

    public BaseException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
