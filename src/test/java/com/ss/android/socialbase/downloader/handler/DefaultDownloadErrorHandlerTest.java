/*
 * Tests the error handler against an in-process HTTP server with two paths: one honors range
 * requests, and the other always sends the full body with 200. Before each test a fresh server
 * starts on a free port, and the test gets a task with a two-retry limit whose file sits in a
 * temporary folder. It also gets a callback that collects every failure, so the test can count the
 * failures and compare them.
 */
package com.ss.android.socialbase.downloader.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ErrorHandleResult;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;
import com.ss.android.socialbase.downloader.network.NetworkConnection;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefaultDownloadErrorHandlerTest {

    /**
     * A 1000-byte body; only its length matters for the totals that are checked.
     */
    private static final byte[] BODY = new byte[1000];

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String baseUrl;
    private DownloadTaskInfo task;
    private DefaultDownloadErrorHandler handler;
    private final List<BaseException> failures = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Parses the header as the example does: bytes=400- gives offset 400 and a 206 of 600
            // bytes.
            int offset = range == null ? 0 : Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            exchange.sendResponseHeaders(range == null ? 200 : 206, BODY.length - offset);
            exchange.getResponseBody().write(BODY, offset, BODY.length - offset);
            exchange.close();
        });
        server.createContext("/norange", exchange -> {
            // Ignores any Range header, which sends the handler's resume into the RetryException
            // branch.
            exchange.sendResponseHeaders(200, BODY.length);
            exchange.getResponseBody().write(BODY);
            exchange.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        task = newTask();
        handler = new DefaultDownloadErrorHandler(task);
        // Every call to fail lands here, including failures of tasks other than the handler's own.
        handler.registerCallback((info, e) -> failures.add(e));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private DownloadTaskInfo newTask() throws IOException {
        return new DownloadTaskInfo(1, folder.newFile().getPath(), 2);
    }

    private static BaseException networkError() {
        return new BaseException(BaseException.ERROR_NETWORK, "connection dropped");
    }

    @Test
    public void networkErrorRetriesUpToMaximumThenFailsOnce() {
        assertEquals(ErrorHandleResult.RETRY, handler.handleError(networkError(), 400));
        assertEquals(ErrorHandleResult.RETRY, handler.handleError(networkError(), 400));
        BaseException last = networkError();
        assertEquals(ErrorHandleResult.FAIL, handler.handleError(last, 400));
        assertEquals(1, failures.size());
        assertSame(last, failures.get(0));
        assertEquals(DownloadTaskInfo.STATUS_FAILED, task.getStatus());
    }

    @Test
    public void stoppedOrFullTaskFailsWithoutThrowing() throws IOException {
        DownloadTaskInfo paused = newTask();
        paused.setStatus(DownloadTaskInfo.STATUS_PAUSED);
        assertEquals(ErrorHandleResult.FAIL, handler.handleTaskError(paused, networkError(), 400));
        assertEquals(BaseException.ERROR_TASK_STOPPED, paused.getLastError().getErrorCode());

        DownloadTaskInfo huge = newTask();
        // A total of Long.MAX_VALUE passes the status check at 400 bytes, but the space check
        // needs MAX_VALUE - 400 free bytes and fails.
        huge.setTotalBytes(Long.MAX_VALUE);
        assertEquals(ErrorHandleResult.FAIL, handler.handleTaskError(huge, networkError(), 400));
        assertEquals(BaseException.ERROR_NO_SPACE, huge.getLastError().getErrorCode());
        assertEquals(DownloadTaskInfo.STATUS_FAILED, huge.getStatus());
        assertEquals(2, failures.size());
    }

    @Test
    public void resumeDownloadFollowsTheResponse() throws Exception {
        // The range from 400 returns a 206 of 600 bytes, so the total becomes 1000.
        handler.resumeDownload(baseUrl + "/file", new NetworkConnection(), 400);
        assertEquals(1000, task.getTotalBytes());
        // A 200 to a resume from 400 would restart the body at byte 0, hence RetryException.
        assertThrows(RetryException.class,
                () -> handler.resumeDownload(baseUrl + "/norange", new NetworkConnection(), 400));
        // No context matches /missing, so the server answers with a status that is neither 200 nor
        // 206, which falls into the unexpected-code branch.
        BaseException missing = assertThrows(BaseException.class,
                () -> handler.resumeDownload(baseUrl + "/missing", new NetworkConnection(), 400));
        assertEquals(BaseException.ERROR_NETWORK, missing.getErrorCode());
    }

    @Test
    public void onlyAnUnconsumedDownloadErrorFailsTheTask() {
        handler.onDownloadError(networkError(), true);
        assertEquals(DownloadTaskInfo.STATUS_DOWNLOADING, task.getStatus());
        assertEquals(0, failures.size());
        BaseException fatal = networkError();
        handler.onDownloadError(fatal, false);
        assertEquals(DownloadTaskInfo.STATUS_FAILED, task.getStatus());
        assertSame(fatal, failures.get(0));
    }
}
