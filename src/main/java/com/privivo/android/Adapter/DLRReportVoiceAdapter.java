/*
 * Displays voice-call delivery report rows from DLRReportVoiceModal items; each row expands or
 * collapses a hidden section on tap. Binding writes the status straight onto a tinted button and
 * fills eleven other text fields, showing None for any empty string. Each bind collapses the
 * section and installs a new toggle listener, so a row's expansion is not kept when it is rebound.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.DLRReportVoiceModal;
import com.privivo.android.R;

import java.util.List;

public class DLRReportVoiceAdapter extends RecyclerView.Adapter<DLRReportVoiceAdapter.ViewHolder> {

    private Context mContext;
    private List<DLRReportVoiceModal> albumList;

    public DLRReportVoiceAdapter(Context mContext, List<DLRReportVoiceModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_dlr_report_voice, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {

        final DLRReportVoiceModal album = albumList.get(i);

        // Unlike the other fields, status has no None fallback: an empty status shows blank text.
        // getStatus must not return null, since equals is called on it next.
        viewHolder.Status.setText(album.getStatus());

        // The exact, case-sensitive values Failed and Pending both tint red (#ff0000). Every other
        // status, including an empty one, tints green (#4caf50).
        if (album.getStatus().equals("Failed") || album.getStatus().equals("Pending")) {
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
        } else {
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4caf50")));
        }

        // Collapsed on every bind, so a recycled holder does not carry an expanded section over
        // from its previous row.
        viewHolder.lt_hide.setVisibility(View.GONE);

        // The toggle flips only the hidden section's visibility, reading the view's current state
        // each time rather than a stored flag.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (viewHolder.lt_hide.getVisibility() == View.VISIBLE) {
                    viewHolder.lt_hide.setVisibility(View.GONE);
                } else {
                    viewHolder.lt_hide.setVisibility(View.VISIBLE);
                }
            }
        });

        // The same rule holds for each field from here on: an empty string shows None, and a
        // getter returning null would fail at isEmpty.
        if (album.getUnique_id().isEmpty()) {
            viewHolder.Unique_id.setText("None");
        } else {
            viewHolder.Unique_id.setText(album.getUnique_id());
        }

        if (album.getNumber().isEmpty()) {
            viewHolder.Number.setText("None");
        } else {
            viewHolder.Number.setText(album.getNumber());
        }

        if (album.getCall_start_time().isEmpty()) {
            viewHolder.Call_start_time.setText("None");
        } else {
            viewHolder.Call_start_time.setText(album.getCall_start_time());
        }

        if (album.getCall_end_time().isEmpty()) {
            viewHolder.Call_end_time.setText("None");
        } else {
            viewHolder.Call_end_time.setText(album.getCall_end_time());
        }

        if (album.getMedias_name().isEmpty()) {
            viewHolder.Medias_name.setText("None");
        } else {
            viewHolder.Medias_name.setText(album.getMedias_name());
        }

        if (album.getVoice_type().isEmpty()) {
            viewHolder.Voice_type.setText("None");
        } else {
            viewHolder.Voice_type.setText(album.getVoice_type());
        }

        // Retry count, OTP and DTMF are shown as the raw strings from the model, with no parsing.
        if (album.getRetry_count().isEmpty()) {
            viewHolder.Retry_count.setText("None");
        } else {
            viewHolder.Retry_count.setText(album.getRetry_count());
        }

        if (album.getOtp().isEmpty()) {
            viewHolder.Otp.setText("None");
        } else {
            viewHolder.Otp.setText(album.getOtp());
        }

        if (album.getDtmf().isEmpty()) {
            viewHolder.Dtmf.setText("None");
        } else {
            viewHolder.Dtmf.setText(album.getDtmf());
        }

        if (album.getCall_duration().isEmpty()) {
            viewHolder.Call_duration.setText("None");
        } else {
            viewHolder.Call_duration.setText(album.getCall_duration());
        }

        if (album.getCreated_date().isEmpty()) {
            viewHolder.Created_date.setText("None");
        } else {
            viewHolder.Created_date.setText(album.getCreated_date());
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size is called on it directly.
        return albumList.size();
    }

    /**
     * Caches view references, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Number, Medias_name, Voice_type;
        Button Status;
        TextView Unique_id, Call_start_time, Call_end_time, Call_duration, Retry_count, Otp, Dtmf, Created_date;
        LinearLayout lt_hide;


        public ViewHolder(View view) {
            super(view);

            Number = view.findViewById(R.id.Number);
            Medias_name = view.findViewById(R.id.Medias_name);
            Voice_type = view.findViewById(R.id.Voice_type);
            Status = view.findViewById(R.id.Status);
            Unique_id = view.findViewById(R.id.Unique_id);
            Call_start_time = view.findViewById(R.id.Call_start_time);
            Call_end_time = view.findViewById(R.id.Call_end_time);
            Call_duration = view.findViewById(R.id.Call_duration);
            // These ids are lower case in the layout (retry_count, otp, dtmf, created_date),
            // unlike their field names, and must match exactly.
            Retry_count = view.findViewById(R.id.retry_count);
            Otp = view.findViewById(R.id.otp);
            Dtmf = view.findViewById(R.id.dtmf);
            Created_date = view.findViewById(R.id.created_date);
            lt_hide = view.findViewById(R.id.lt_hide);

        }
    }
}
