/*
 * Drives one download task through the error handler against a local HTTP server. A dropped
 * connection is judged retryable, the download resumes from byte 400 and learns the file's total
 * size, and then the same error, raised while the task is paused, fails it. The server is started
 * before the handler is used and stopped in the finally block, so its port is released even when a
 * step throws.
 */
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.handler.DefaultDownloadErrorHandler;
import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;
import com.ss.android.socialbase.downloader.network.NetworkConnection;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

/**
 * Plays the downloader engine's loop against a 1,000-byte file served on 127.0.0.1.
 */
public class DownloadErrorHandlerExample {

    public static void main(String[] args) throws Exception {
        byte[] body = new byte[1000];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // A "Range: bytes=400-" header yields 400, the text between "bytes=" and the trailing
            // dash; with no header the offset is 0.
            int offset = range == null ? 0 : Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            // A resumed request gets 206 with the remaining length, 1000 - 400 = 600 bytes; a
            // plain request gets 200 with all 1000.
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - offset);
            exchange.getResponseBody().write(body, offset, body.length - offset);
            exchange.close();
        });
        server.start();
        try {
            File saveFile = File.createTempFile("download", ".bin");
            saveFile.deleteOnExit();
            DownloadTaskInfo task = new DownloadTaskInfo(1, saveFile.getPath(), 2);
            DefaultDownloadErrorHandler handler = new DefaultDownloadErrorHandler(task);
            handler.registerCallback((info, e) -> System.out.println("callback: task " + info.getId() + " failed: " + e.getMessage()));

            BaseException dropped = new BaseException(BaseException.ERROR_NETWORK, "connection dropped at 400 bytes");
            // The retry count 0 is below the maximum of 2 and the code is a network error, so this
            // prints RETRY and raises the count to 1.
            System.out.println("handleError: " + handler.handleError(dropped, 400));
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
            // Sends bytes=400- and gets a 206 of 600 bytes, so the task's total becomes 400 + 600
            // = 1000.
            handler.resumeDownload(url, new NetworkConnection(), 400);
            System.out.println("total bytes: " + task.getTotalBytes());

            task.setStatus(DownloadTaskInfo.STATUS_PAUSED);
            // The count still allows a retry, but the status check throws a task-stopped error, so
            // the task is marked failed, the callback prints, and FAIL is returned.
            System.out.println("handleError while paused: " + handler.handleError(dropped, 700));
            DownloadTaskInfo found = handler.getTaskInfo(1);
            // The status is now failed (3), and the last error is the stopped error rather than
            // the dropped one passed in.
            System.out.println("task 1: status " + found.getStatus() + ", last error " + found.getLastError().getMessage());
            // The handler serves only task 1, so this prints null.
            System.out.println("task 2: " + handler.getTaskInfo(2));
        } finally {
            server.stop(0);
        }
    }
}
