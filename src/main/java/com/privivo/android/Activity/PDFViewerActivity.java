/*
 * Shows a PDF in a pager. It first binds a local adapter on "sample.pdf", then builds a remote
 * pager for the URL passed in the "pdf_url" intent extra, with this activity as its download
 * listener. On success, a new adapter over the downloaded file replaces the shared pdfSource and
 * the remote pager becomes the whole screen. The cancel button finishes the activity.
 */
package com.privivo.android.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privivo.android.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class PDFViewerActivity extends AppCompatActivity implements DownloadFile.Listener {
    Button cancelButton;
    PDFViewPager pdfViewPager;
    RemotePDFViewPager pdfLoaderView;
    /**
     * Current adapter, reassigned on download success; whichever one is current is closed in
     * onDestroy.
     */
    PDFPagerAdapter pdfSource;

    @Override
    public void onSuccess(String url, String destinationPath) {
        // Closes the old adapter before it is overwritten, because onDestroy only closes the last
        // one assigned.
        this.pdfSource.close();
        this.pdfSource = new PDFPagerAdapter(this, destinationPath);
        this.pdfLoaderView.setAdapter(this.pdfSource);
        // Replaces the whole inflated layout, cancel button included, with the remote pager.
        setContentView(this.pdfLoaderView);
    }

    @Override
    public void onFailure(Exception e) {
        // On failure the initial local view stays on screen.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_d_f_viewer);
        getSupportActionBar().hide();
        this.cancelButton = findViewById(R.id.cancel_action);
        this.pdfViewPager = findViewById(R.id.pdfViewPager);
        this.pdfSource = new PDFPagerAdapter(this, "sample.pdf");
        this.pdfViewPager.setAdapter(this.pdfSource);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFViewerActivity.this.finish();
            }
        });
        String pdfURL = getIntent().getStringExtra("pdf_url");
        // Passing this as the listener routes the download result to onSuccess or onFailure.
        this.pdfLoaderView = new RemotePDFViewPager(getApplicationContext(), pdfURL, this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.pdfSource.close();
    }
}
