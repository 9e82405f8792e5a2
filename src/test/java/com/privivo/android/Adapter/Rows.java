package com.privivo.android.Adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Activity.MainActivity;
import com.privivo.android.R;

import org.robolectric.Robolectric;

/** Puts an adapter on a RecyclerView in an activity of the app, lays it out and reads its rows. */
final class Rows {
    final Activity activity;
    final RecyclerView list;

    Rows(RecyclerView.Adapter<?> adapter) {
        this(home(), adapter);
    }

    Rows(Activity activity, RecyclerView.Adapter<?> adapter) {
        this.activity = activity;
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 20000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    static Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the row's views with these ids, joined by "|". */
    String texts(int position, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() == 0 ? "" : "|").append(((TextView) row(position).findViewById(id)).getText());
        }
        return texts.toString();
    }

    int tint(int position, int id) {
        return row(position).findViewById(id).getBackgroundTintList().getDefaultColor();
    }

    int visibility(int position, int id) {
        return row(position).findViewById(id).getVisibility();
    }

    /** A tap on the row opens its details section, which starts closed, and a second tap closes it. */
    void assertRowTapToggles(int position) {
        assertEquals(View.GONE, visibility(position, R.id.lt_hide));
        row(position).performClick();
        assertEquals(View.VISIBLE, visibility(position, R.id.lt_hide));
        row(position).performClick();
        assertEquals(View.GONE, visibility(position, R.id.lt_hide));
    }

    void click(int position, int id) {
        row(position).findViewById(id).performClick();
    }
}
