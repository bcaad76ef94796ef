package com.ss.android.socialbase.downloader.handler;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;

/**
 * 下载回调
 */
public interface DownloadCallback {

    /**
     * 任务最终失败
     */
    void onFailed(DownloadTaskInfo taskInfo, BaseException e);
}
