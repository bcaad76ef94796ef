/*
 * Declares the contract a downloader uses to react to failures: it registers a callback, checks
 * free space and task status against the bytes downloaded so far (either check may throw
 * BaseException), and is told when a connection opens. Errors can be recorded, reported as fatal
 * or ordinary, judged for retry, and turned into an ErrorHandleResult, and a download can be
 * resumed from a byte offset over a given connection.
 */
package com.ss.android.socialbase.downloader.handler;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ErrorHandleResult;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;
import com.ss.android.socialbase.downloader.network.NetworkConnection;

/**
 * 下载错误处理接口
 */
public interface DownloadErrorHandler {

    /**
     * 注册回调监听
     */
    void registerCallback(DownloadCallback downloadCallback);

    /**
     * 校验磁盘空间是否够用
     */
    boolean hasEnoughSpace(long downloadedBytes) throws BaseException;

    /**
     * 校验任务状态是否可继续
     */
    void checkTaskStatus(long downloadedBytes) throws BaseException;

    /**
     * 连接建立后的回调
     */
    void onConnected(NetworkConnection connection);

    /**
     * 记录错误信息
     */
    void recordError(BaseException baseException);

    /**
     * 当收到致命错误
     */
    void onFatalError(BaseException baseException);

    /**
     * 当收到下载错误
     */
    void onDownloadError(BaseException baseException, boolean consumed);

    /**
     * 错误是否可以重试
     */
    boolean shouldRetry(BaseException baseException);

    /**
     * 处理错误
     */
    ErrorHandleResult handleError(BaseException baseException, long downloadedBytes);

    /**
     * 重新发起下载
     */
    void resumeDownload(String url, NetworkConnection connection, long downloadedBytes) throws BaseException, RetryException;

    /**
     * Unlike handleError, this method also receives the task's DownloadTaskInfo with the exception
     * and byte count when it builds the ErrorHandleResult.
     */
    ErrorHandleResult handleTaskError(DownloadTaskInfo downloadInfo, BaseException baseException, long downloadedBytes);

    /**
     * 获取下载信息
     */
    DownloadTaskInfo getTaskInfo(int downloadId);


}
