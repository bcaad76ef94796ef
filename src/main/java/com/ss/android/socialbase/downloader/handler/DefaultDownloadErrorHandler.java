/*
 * Decides, for one download task, whether an error leads to a retry or to a final failure, and
 * checks the task before and after a resumed connection. Errors flow into handleTaskError, which
 * records the error, refuses a retry past the task's maximum or for space and stopped errors, and
 * then re-checks status and free space before it counts a retry. Every failure goes through one
 * path that marks the task failed and calls the registered callback, if there is one. The task
 * object is shared state: handler methods read and change its status, total size, retry count and
 * last error.
 */
package com.ss.android.socialbase.downloader.handler;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ErrorHandleResult;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;
import com.ss.android.socialbase.downloader.network.NetworkConnection;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * 默认的下载错误处理，服务于一个下载任务
 */
public class DefaultDownloadErrorHandler implements DownloadErrorHandler {

    /**
     * Methods that take no task argument use this task.
     */
    private final DownloadTaskInfo taskInfo;
    /**
     * This can stay null, and then fail changes the task without notifying anyone; a second
     * registration replaces the first.
     */
    private DownloadCallback downloadCallback;

    public DefaultDownloadErrorHandler(DownloadTaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    @Override
    public void registerCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public boolean hasEnoughSpace(long downloadedBytes) {
        return hasEnoughSpace(taskInfo, downloadedBytes);
    }

    @Override
    public void checkTaskStatus(long downloadedBytes) throws BaseException {
        checkTaskStatus(taskInfo, downloadedBytes);
    }

    @Override
    public void onConnected(NetworkConnection connection) {
        // The size comes from the response as offset plus content length, or 0 when the server
        // sent no length; a 0 keeps the earlier total.
        long totalBytes = connection.getTotalBytes();
        if (totalBytes > 0) {
            taskInfo.setTotalBytes(totalBytes);
        }
    }

    /**
     * Only stores the error; status and retry count are left as they are.
     */
    @Override
    public void recordError(BaseException baseException) {
        taskInfo.setLastError(baseException);
    }

    @Override
    public void onFatalError(BaseException baseException) {
        fail(taskInfo, baseException);
    }

    /**
     * A consumed error is only recorded and the task keeps its status; an unconsumed one fails the
     * task and fires the callback.
     */
    @Override
    public void onDownloadError(BaseException baseException, boolean consumed) {
        if (consumed) {
            recordError(baseException);
        } else {
            onFatalError(baseException);
        }
    }

    @Override
    public boolean shouldRetry(BaseException baseException) {
        return shouldRetry(taskInfo, baseException);
    }

    @Override
    public ErrorHandleResult handleError(BaseException baseException, long downloadedBytes) {
        return handleTaskError(taskInfo, baseException, downloadedBytes);
    }

    @Override
    public void resumeDownload(String url, NetworkConnection connection, long downloadedBytes) throws BaseException, RetryException {
        // Throws a task-stopped error, before any network use, for a task that is not downloading
        // or is already past its known total.
        checkTaskStatus(downloadedBytes);
        int responseCode;
        try {
            connection.connect(url, downloadedBytes);
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            // An IO failure while connecting or reading the status becomes a network error, which
            // handleTaskError treats as retryable.
            throw new BaseException(BaseException.ERROR_NETWORK, "cannot connect to " + url + ": " + e);
        }
        // 206 means the server honored the range, and 200 is accepted only for a download from
        // byte 0, where the whole body is wanted. With 400 bytes done, a 206 continues, while a
        // 200 throws RetryException because that body would start again at byte 0.
        if (responseCode == HttpURLConnection.HTTP_PARTIAL
                || (responseCode == HttpURLConnection.HTTP_OK && downloadedBytes == 0)) {
            onConnected(connection);
            // Space is checked after onConnected so that the fresh total is used: with a total of
            // 1000 and 400 bytes done, 600 free bytes are needed.
            checkSpace(taskInfo, downloadedBytes);
        } else if (responseCode == HttpURLConnection.HTTP_OK) {
            throw new RetryException("server ignored the range from byte " + downloadedBytes);
        } else {
            throw new BaseException(BaseException.ERROR_NETWORK, "unexpected response code " + responseCode);
        }
    }

    @Override
    public ErrorHandleResult handleTaskError(DownloadTaskInfo downloadInfo, BaseException baseException, long downloadedBytes) {
        downloadInfo.setLastError(baseException);
        if (!shouldRetry(downloadInfo, baseException)) {
            fail(downloadInfo, baseException);
            return ErrorHandleResult.FAIL;
        }
        try {
            checkTaskStatus(downloadInfo, downloadedBytes);
            checkSpace(downloadInfo, downloadedBytes);
        } catch (BaseException e) {
            fail(downloadInfo, e);
            return ErrorHandleResult.FAIL;
        }
        // The count rises only on a RETRY outcome; with a maximum of 2, the third retryable error
        // in a row returns FAIL.
        downloadInfo.setRetryCount(downloadInfo.getRetryCount() + 1);
        return ErrorHandleResult.RETRY;
    }

    @Override
    public DownloadTaskInfo getTaskInfo(int downloadId) {
        // Answers only for this handler's task id; any other id gives null.
        return taskInfo.getId() == downloadId ? taskInfo : null;
    }

    /**
     * 总字节数未知时视为够用，否则比较保存目录的可用空间与剩余字节数
     */
    private static boolean hasEnoughSpace(DownloadTaskInfo info, long downloadedBytes) {
        // An unknown total (0 or less) passes, so a download without a length header is never
        // blocked here.
        if (info.getTotalBytes() <= 0) {
            return true;
        }
        // Free space is read from the folder that holds the save file; getAbsoluteFile lets a bare
        // file name resolve to the working directory instead of a null parent.
        File folder = new File(info.getSavePath()).getAbsoluteFile().getParentFile();
        // The space needed is what is still to come: a total of 1000 with 400 downloaded needs 600
        // bytes.
        return folder.getUsableSpace() >= info.getTotalBytes() - downloadedBytes;
    }

    private static void checkSpace(DownloadTaskInfo info, long downloadedBytes) throws BaseException {
        if (!hasEnoughSpace(info, downloadedBytes)) {
            throw new BaseException(BaseException.ERROR_NO_SPACE, "not enough space for task " + info.getId());
        }
    }

    private static void checkTaskStatus(DownloadTaskInfo info, long downloadedBytes) throws BaseException {
        if (info.getStatus() != DownloadTaskInfo.STATUS_DOWNLOADING) {
            throw new BaseException(BaseException.ERROR_TASK_STOPPED, "task " + info.getId() + " is not downloading");
        }
        // A position beyond a known total counts as stopped; a position equal to the total passes,
        // as does any position while the total is unknown.
        if (info.getTotalBytes() > 0 && downloadedBytes > info.getTotalBytes()) {
            throw new BaseException(BaseException.ERROR_TASK_STOPPED, "task " + info.getId() + " is past its total bytes");
        }
    }

    private static boolean shouldRetry(DownloadTaskInfo info, BaseException baseException) {
        int errorCode = baseException.getErrorCode();
        // Both the count and the code must allow a retry: space and stopped errors never retry,
        // even on the first error, while other codes retry until the count reaches the maximum.
        return info.getRetryCount() < info.getMaxRetryCount()
                && errorCode != BaseException.ERROR_NO_SPACE
                && errorCode != BaseException.ERROR_TASK_STOPPED;
    }

    /**
     * 记录错误，将任务置为失败并通知回调
     */
    private void fail(DownloadTaskInfo info, BaseException baseException) {
        // The error stored here overwrites any earlier one, so lastError names the reason the task
        // was failed.
        info.setLastError(baseException);
        info.setStatus(DownloadTaskInfo.STATUS_FAILED);
        if (downloadCallback != null) {
            downloadCallback.onFailed(info, baseException);
        }
    }
}
