/*
 * Checked exception thrown when a server answers a resume request with 200 and ignores the
 * requested range.
 */
package com.ss.android.socialbase.downloader.exception;

/**
 * 需要从第 0 字节重新下载
 */
public class RetryException extends Exception {

    public RetryException(String message) {
        super(message);
    }
}
