/*
 * Displays SMS delivery report rows, each a card that expands on tap to reveal a hidden section.
 * Binding fills eighteen views from a DLRReportSmsModal and writes None for any empty string. It
 * tints the status button red for a failed delivery and green otherwise. The expanded state lives
 * only in the row's views: every bind collapses the hidden section, so a row that is scrolled away
 * and rebound comes back collapsed.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.DLRReportSmsModal;
import com.privivo.android.R;

import java.util.List;

public class DLRReportSmsAdapter extends RecyclerView.Adapter<DLRReportSmsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference as passed in. It must not be null, since getItemCount calls size on it
     * directly.
     */
    private List<DLRReportSmsModal> albumList;

    public DLRReportSmsAdapter(Context mContext, List<DLRReportSmsModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_dlr_report_sms, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        final DLRReportSmsModal album = albumList.get(i);

        // Only the exact, case-sensitive value Fail gives red (#ff0000). Any other value,
        // including an empty one or Failed, gives green (#4caf50). The tint is chosen before the
        // text, so the None fallback below does not affect the colour.
        if (album.getDlr_status().equals("Fail")) {
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
        } else {
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4caf50")));
        }

        // Each field below follows the same rule: an empty string shows None, and anything else
        // shows as received. isEmpty is called on every getter, so the model must supply non-null
        // strings. For example, an empty sender id shows None.
        if (album.getNumber().isEmpty()) {
            viewHolder.Number.setText("None");
        } else {
            viewHolder.Number.setText(album.getNumber());
        }

        if (album.getSender_id().isEmpty()) {
            viewHolder.Sender_id.setText("None");
        } else {
            viewHolder.Sender_id.setText(album.getSender_id());
        }

        if (album.getMessage_content().isEmpty()) {
            viewHolder.Message_content.setText("None");
        } else {
            viewHolder.Message_content.setText(album.getMessage_content());
        }

        if (album.getSms_type().isEmpty()) {
            viewHolder.Sms_type.setText("None");
        } else {
            viewHolder.Sms_type.setText(album.getSms_type());
        }

        // Length, rate and parts are shown as the raw strings from the model, with no number
        // formatting.
        if (album.getMessage_length().isEmpty()) {
            viewHolder.Message_length.setText("None");
        } else {
            viewHolder.Message_length.setText(album.getMessage_length());
        }

        if (album.getClient_rate().isEmpty()) {
            viewHolder.Client_rate.setText("None");
        } else {
            viewHolder.Client_rate.setText(album.getClient_rate());
        }

        if (album.getSent_time().isEmpty()) {
            viewHolder.Sent_time.setText("None");
        } else {
            viewHolder.Sent_time.setText(album.getSent_time());
        }

        if (album.getDelivery_time().isEmpty()) {
            viewHolder.Delivery_time.setText("None");
        } else {
            viewHolder.Delivery_time.setText(album.getDelivery_time());
        }

        if (album.getCountry().isEmpty()) {
            viewHolder.Country.setText("None");
        } else {
            viewHolder.Country.setText(album.getCountry());
        }

        // Status text follows the empty rule too, so an empty status shows None on a green button.
        if (album.getDlr_status().isEmpty()) {
            viewHolder.Status.setText("None");
        } else {
            viewHolder.Status.setText(album.getDlr_status());
        }

        if (album.getSms_id().isEmpty()) {
            viewHolder.Sms_id.setText("None");
        } else {
            viewHolder.Sms_id.setText(album.getSms_id());
        }

        if (album.getOperator().isEmpty()) {
            viewHolder.Operator.setText("None");
        } else {
            viewHolder.Operator.setText(album.getOperator());
        }

        if (album.getParts().isEmpty()) {
            viewHolder.Parts.setText("None");
        } else {
            viewHolder.Parts.setText(album.getParts());
        }

        if (album.getSource().isEmpty()) {
            viewHolder.Source.setText("None");
        } else {
            viewHolder.Source.setText(album.getSource());
        }

        if (album.getJob_id().isEmpty()) {
            viewHolder.Job_id.setText("None");
        } else {
            viewHolder.Job_id.setText(album.getJob_id());
        }

        // Error code and description are filled for every row, whatever the status, so a delivered
        // message may show None here.
        if (album.getError_code().isEmpty()) {
            viewHolder.Error_code.setText("None");
        } else {
            viewHolder.Error_code.setText(album.getError_code());
        }

        if (album.getEncoding().isEmpty()) {
            viewHolder.Encoding.setText("None");
        } else {
            viewHolder.Encoding.setText(album.getEncoding());
        }

        if (album.getError_description().isEmpty()) {
            viewHolder.Error_description.setText("None");
        } else {
            viewHolder.Error_description.setText(album.getError_description());
        }

        // Reset to collapsed on every bind. Without this, a recycled holder left expanded would
        // show the next row it binds already open.
        viewHolder.lt_hide.setVisibility(View.GONE);

        // A new listener replaces the previous one on each bind. It reads the section's current
        // visibility rather than any stored flag, so any state other than VISIBLE opens it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (viewHolder.lt_hide.getVisibility() == View.VISIBLE) {
                    viewHolder.lt_hide.setVisibility(View.GONE);
                } else {
                    viewHolder.lt_hide.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Caches view references, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Number;
        TextView Sender_id;
        TextView Message_content;
        /**
         * A Button, so it can show the status text and carry the red or green background tint.
         */
        Button Status;
        TextView Sms_type;
        TextView Message_length;
        TextView Client_rate;
        TextView Sent_time;
        TextView Delivery_time;
        TextView Country;
        TextView Sms_id;
        TextView Parts;
        TextView Operator;
        TextView Source;
        TextView Job_id;
        TextView Error_code;
        TextView Encoding;
        TextView Error_description;
        LinearLayout lt_hide;

        public ViewHolder(View view) {
            super(view);

            Number = view.findViewById(R.id.Number);
            Sender_id = view.findViewById(R.id.Sender_id);
            Message_content = view.findViewById(R.id.Message_content);
            Status = view.findViewById(R.id.Status);
            // Several ids differ from their field names: sms_type, Length, rate, part and sms_id.
            // The layout must keep these exact ids for the lookups to find their views.
            Sms_type = view.findViewById(R.id.sms_type);
            Message_length = view.findViewById(R.id.Length);
            Client_rate = view.findViewById(R.id.rate);
            Sent_time = view.findViewById(R.id.Sent_time);
            Delivery_time = view.findViewById(R.id.Delivery_time);
            Country = view.findViewById(R.id.Country);
            lt_hide = view.findViewById(R.id.lt_hide);
            Operator = view.findViewById(R.id.Operator);
            Parts = view.findViewById(R.id.part);
            Source = view.findViewById(R.id.Source);
            Job_id = view.findViewById(R.id.Job_id);
            Error_code = view.findViewById(R.id.Error_code);
            Encoding = view.findViewById(R.id.Encoding);
            Error_description = view.findViewById(R.id.Error_description);
            Sms_id = view.findViewById(R.id.sms_id);

        }
    }
}
