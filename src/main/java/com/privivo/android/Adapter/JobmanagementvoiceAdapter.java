/*
 * Renders voice job rows from JobManagementVoiceModal using the single_view_job_management_voice
 * layout. A bind shows or hides a schedule block based on a scheduled flag, tints the Status
 * button, exposes play or retry according to the status, wires three host callbacks plus a
 * tap-to-expand details section, and then fills the text fields, substituting "None" for empty
 * values. Status checks are exact, case-sensitive string matches.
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

import com.privivo.android.Modal.JobManagementVoiceModal;
import com.privivo.android.R;

import java.util.List;

public class JobmanagementvoiceAdapter extends RecyclerView.Adapter<JobmanagementvoiceAdapter.ViewHolder> {
    /**
     * Held by reference and read on every bind and count, so the host must notify the adapter
     * after changing it.
     */
    private List<JobManagementVoiceModal> albumList;
    /**
     * Three callbacks for the action, retry and play buttons; each stays null until its setter
     * runs.
     */
    public OnItemClickListener listener;
    public OnItemretryClickListener retrylistener;
    public OnItemplayClickListener playlistener;
    private Context mContext;

    public void setOnItemClickListener(JobmanagementvoiceAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemretryClickListener(JobmanagementvoiceAdapter.OnItemretryClickListener listener) {
        this.retrylistener = listener;
    }

    public void setOnItemplayClickListener(JobmanagementvoiceAdapter.OnItemplayClickListener listener) {
        this.playlistener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView voice_type, id, sent, total_call_rs, total, begin, completion, voice_medias;
        Button Status,action,retry,play;
        LinearLayout lt_hide;
        TextView schedule_date;
        /**
         * A LinearLayout rather than text: the bind shows or hides it as a whole block.
         */
        LinearLayout sheduled;


        /**
         * Looks up every child view once per inflated row so recycled holders reuse them.
         */
        public ViewHolder(View view) {
            super(view);
            voice_type = view.findViewById(R.id.voice_type);
            id = view.findViewById(R.id.id);
            voice_medias = view.findViewById(R.id.Voice_medias);
            Status = view.findViewById(R.id.Status);
            total = view.findViewById(R.id.Total);
            sent = view.findViewById(R.id.Sent);
            total_call_rs = view.findViewById(R.id.total_call_rs);
            action = view.findViewById(R.id.action);
            begin = view.findViewById(R.id.Begin);
            completion = view.findViewById(R.id.Completion);
            lt_hide = view.findViewById(R.id.lt_hide);
            retry = view.findViewById(R.id.retry);
            schedule_date = view.findViewById(R.id.shedual_date);
            play = view.findViewById(R.id.play);
            sheduled = view.findViewById(R.id.Sheduled);
        }
    }

    public JobmanagementvoiceAdapter(Context mContext, List<JobManagementVoiceModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @Override
    public JobmanagementvoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_job_management_voice, parent, false);

        return new JobmanagementvoiceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final JobmanagementvoiceAdapter.ViewHolder viewHolder, final int i) {
        // i lies between 0 and getItemCount() minus one, as supplied by RecyclerView.
        final JobManagementVoiceModal album = albumList.get(i);

        // Only the exact string "1" counts as scheduled; "0", an empty string or any other value
        // hides the block. getScheduled() must be non-null.
        if (album.getScheduled().equals("1")){
            viewHolder.sheduled.setVisibility(View.VISIBLE);
            // The date text is written only in the scheduled case.
            viewHolder.schedule_date.setText(album.getScheduled_datetime());

       }else {
            viewHolder.sheduled.setVisibility(View.GONE);
       }

        if (album.getStatus().equals("Completed")) {
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4CAF50")));

        }
        else if ((album.getStatus().equals("Deleted"))) {
            // Only "Deleted" takes this tint here; "Stopped" is not matched and falls through to
            // the default.
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#d11a2a")));

        }
        else if ((album.getStatus().equals("Preparing"))) {
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

        }
        else {
            // Default tint for any status not matched above, for example "Insufficient" or
            // "Scheduled".
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#34d3eb")));

        }

        if (album.getStatus().equals("Insufficient")) {
            // Play appears only for "Insufficient".
            viewHolder.play.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.play.setVisibility(View.GONE);
        }

        // Retry appears only for "Completed"; both branches set visibility so a recycled holder
        // never keeps a button state from its previous row.
        if (album.getStatus().equals("Completed")) {
            viewHolder.retry.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.retry.setVisibility(View.GONE);
        }
        viewHolder.action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the bound model and the position i captured at bind time.
                listener.onItemClick(album, i);

            }
        });
        // Tapping the row flips the details section between GONE and VISIBLE, starting from its
        // current state. Each bind closes it, because holders are reused.
        viewHolder.lt_hide.setVisibility(View.GONE);
        // Replacing the listener on each bind drops the one left on this holder by the previous
        // row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.lt_hide.getVisibility() == View.GONE){
                    viewHolder.lt_hide.setVisibility(View.VISIBLE);
                }
                else{
                    viewHolder.lt_hide.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fires only while retry is visible, since a GONE button takes no taps.
                retrylistener.onItemretryClick(album, i);

            }
        });

        viewHolder.play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fires only while play is visible, that is, for "Insufficient" jobs.
                playlistener.onItemplayClick(album, i);

            }
        });

        viewHolder.Status.setText(album.getStatus());
        // Each text field below follows the same rule: an empty value shows "None" instead of a
        // blank, for example an empty getVoice_medias() displays "None". Every getter used here
        // must return non-null for isEmpty to work.
        if (album.getVoice_medias().isEmpty()){
            viewHolder.voice_medias.setText("None");
        }else {
            viewHolder.voice_medias.setText(album.getVoice_medias());
        }
        if (album.getTotal().isEmpty()){
            viewHolder.total.setText("None");
        }else {
            viewHolder.total.setText(album.getTotal());
        }
        if (album.getId().isEmpty()){
            viewHolder.id.setText("None");
        }else {
            viewHolder.id.setText(album.getId());
        }
        if (album.getVoice_type().isEmpty()){
            viewHolder.voice_type.setText("None");
        }else {
            viewHolder.voice_type.setText(album.getVoice_type());
        }
        if (album.getSent().isEmpty()){
            viewHolder.sent.setText("None");
        }else{
            viewHolder.sent.setText(album.getSent());
        }
        // The total call field follows the same empty-to-"None" rule.
        if (album.getTotal_call_rs().isEmpty()){
            viewHolder.total_call_rs.setText("None");
        }else{
            viewHolder.total_call_rs.setText(album.getTotal_call_rs());
        }
        if (album.getCompletion().isEmpty()){
            viewHolder.completion.setText("None");
        }else {
            viewHolder.completion.setText(album.getCompletion());
        }

        // Begin follows the same rule, and being last, it completes the fill of all eight text
        // fields.
        if (album.getBegin().isEmpty()){
            viewHolder.begin.setText("None");
        }
        else {
            viewHolder.begin.setText(album.getBegin());
        }

    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return albumList.size();
    }

    /**
     * Callback interfaces get the row's model and its bind-time position; the host decides what
     * each action does.
     */
    public interface OnItemClickListener {
        void onItemClick(JobManagementVoiceModal model, int position);
    }
    public interface OnItemretryClickListener {
        void onItemretryClick(JobManagementVoiceModal model, int position);
    }
    public interface OnItemplayClickListener {
        void onItemplayClick(JobManagementVoiceModal model, int position);
    }
}
