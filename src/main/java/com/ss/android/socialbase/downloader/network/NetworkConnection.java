/*
 * Opens one HttpURLConnection per connect call and remembers the starting offset, so that the full
 * file size can be derived from the length of a resumed response. connect must run before the
 * other two methods, which read the stored connection.
 */
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 基于 HttpURLConnection 的下载连接
 */
public class NetworkConnection {

    private HttpURLConnection connection;
    private long offset;

    /**
     * 打开连接，offset 大于 0 时请求 Range
     */
    public void connect(String url, long offset) throws IOException {
        HttpURLConnection opened = (HttpURLConnection) new URL(url).openConnection();
        if (offset > 0) {
            // Requests an open-ended range from the offset to the end of the file, for example
            // bytes=400-.
            opened.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        opened.connect();
        this.connection = opened;
        this.offset = offset;
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    /**
     * 偏移量加响应长度，响应未给出长度时为 0
     */
    public long getTotalBytes() {
        long contentLength = connection.getContentLengthLong();
        // A 206 of 600 bytes from offset 400 gives 1000.
        return contentLength < 0 ? 0 : offset + contentLength;
    }
}
