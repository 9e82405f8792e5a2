/*
 * Stand-in (stubs/) for the PDF pager library: a pager adapter with one page view per page of
 * the PDF at a path, a path that is not absolute being the name of an asset. pdfbox-android
 * renders the pages.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private final PDDocument document;
    private final PDFRenderer renderer;

    public PDFPagerAdapter(Context context, String path) {
        this.context = context;
        PDFBoxResourceLoader.init(context.getApplicationContext());
        try {
            if (new File(path).isAbsolute()) {
                document = PDDocument.load(new File(path));
            } else {
                try (InputStream in = context.getAssets().open(path)) {
                    document = PDDocument.load(in);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot open the PDF " + path, e);
        }
        renderer = new PDFRenderer(document);
    }

    /** Releases the open PDF. */
    public void close() {
        try {
            document.close();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot close the PDF", e);
        }
    }

    @Override
    public int getCount() {
        return document.getNumberOfPages();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call renders the page anew with pdfbox into a plain ImageView, with no zoom, unlike
        // the library, whose pages sit in a zoomable view.
        ImageView page = new ImageView(context);
        try {
            page.setImageBitmap(renderer.renderImage(position));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot render page " + position, e);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
