/*
 * Stand-in (stubs/) for the PDF pager library: a pager for a PDF at a URL, which it starts
 * downloading at once; the listener gets the saved file's path and sets the pages.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class RemotePDFViewPager extends PDFViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        new DownloadFile(context, listener).download(url);
    }
}
