/*
 * Stand-in (stubs/) for the PDF pager library: a pager for a PDF at a URL, which it starts
 * downloading at once; the listener gets the saved file's path and sets the pages.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import unnamed.PdfDownloader;

public class RemotePDFViewPager extends PDFViewPager {

    public RemotePDFViewPager(Context context, String url, PdfDownloader.DownloadListener listener) {
        super(context);
        new PdfDownloader(context, listener).download(url);
    }
}
