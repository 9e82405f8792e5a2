/*
 * Drives PDFViewerActivity under Robolectric against a local HTTP server. start() builds the
 * launch Intent, and idleUntil runs the main looper until the awaited view or toast appears. The
 * first test makes the server's reply wait on a latch, so it can inspect the sample screen before
 * the download completes. The tests read the activity's pdfViewPager, pdfLoaderView and
 * cancelButton fields directly.
 */
package com.privivo.android.Activity;

import static com.privivo.android.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.privivo.android.R;
import com.sun.net.httpserver.HttpServer;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {

    private static PDFViewerActivity start(String pdfUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class);
        // A null URL leaves the extra out entirely, the case that should show "No PDF address was
        // given".
        if (pdfUrl != null) {
            intent.putExtra("pdf_url", pdfUrl);
        }
        return Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
    }

    private static ViewGroup content(PDFViewerActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void sampleShowsUntilTheDownloadedPdfReplacesIt() throws Exception {
        // Builds a three-page PDF in memory so that the later page count of 3 is distinct from the
        // sample's single page.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdf);
        }
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/invoice.pdf", exchange -> {
            try {
                // Holds the response until the test counts down, so the sample screen can be
                // checked before any download finishes.
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, pdf.size());
            exchange.getResponseBody().write(pdf.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            PDFViewerActivity activity = start("http://127.0.0.1:" + server.getAddress().getPort() + "/invoice.pdf");
            assertNotNull(activity.findViewById(R.id.pdfViewPager));
            // Before release, the pager's adapter holds exactly one page, the sample.
            assertEquals(1, activity.pdfViewPager.getAdapter().getCount());

            release.countDown();
            // Waits until pdfLoaderView has taken the sample's place as the content frame's first
            // child.
            idleUntil(() -> content(activity).getChildAt(0) == activity.pdfLoaderView);
            assertEquals(3, activity.pdfLoaderView.getAdapter().getCount());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadsShowTheirMessageAndKeepTheSample() throws Exception {
        int closedPort;
        // Binds a free port and closes it at once, so a connection to that port is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String[] urls = {"http://127.0.0.1:" + closedPort + "/invoice.pdf", null};
        String[] messages = {"Connection refused", "No PDF address was given"};
        for (int i = 0; i < urls.length; i++) {
            // Reset on each pass so the wait sees this activity's toast and not the previous one.
            ShadowToast.reset();
            PDFViewerActivity activity = start(urls[i]);
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().contains(messages[i]));
            // The sample pager stays in place after either failure.
            assertNotNull(activity.findViewById(R.id.pdfViewPager));
        }
    }

    @Test
    public void cancelClosesTheScreen() {
        PDFViewerActivity activity = start(null);
        activity.cancelButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
