/*
 * Renders SMS job rows from JobManagementsmsModal using the single_view_job_management_sms layout.
 * Each bind writes the job's fields into text views, picks a status tint for the Status button,
 * shows only the action buttons that match the status, and routes button taps to five host
 * callbacks registered through setters. Tapping the row expands or collapses a details section.
 * Status checks are exact, case-sensitive string comparisons, so any other spelling gets the
 * default tint and hides all four status-dependent buttons.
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

import com.privivo.android.Modal.JobManagementsmsModal;
import com.privivo.android.R;

import java.util.List;

public class JobmanagementsmsAdapter extends RecyclerView.Adapter<JobmanagementsmsAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount and every bind read it directly, so the host must notify the
     * adapter after changing it.
     */
    private List<JobManagementsmsModal> albumList;
    /**
     * Five callbacks, one per button kind; each stays null until its setter is called.
     */
    public OnItemClickListener listener;
    public OnItemdeleteClickListener deletelistener;
    public OnItempauseClickListener pauselistener;
    public OnItemplayClickListener playlistener;
    public OnItemretryClickListener retrylistener;

    private Context mContext;

    public JobmanagementsmsAdapter(Context mContext, List<JobManagementsmsModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sms_type, id, encoding, total, remainig, sent, sender_id, sheduled, begin, completion;
        Button Status;
        LinearLayout lt_hide;
        Button action,delete,pause,play,retry;

        /**
         * Caches every child view once per inflated row so each rebind of a recycled holder reuses
         * these lookups.
         */
        public ViewHolder(View view) {
            super(view);
            sms_type = view.findViewById(R.id.sms_type);
            id = view.findViewById(R.id.id);
            encoding = view.findViewById(R.id.Encoding);
            Status = view.findViewById(R.id.Status);
            total = view.findViewById(R.id.Total);
            remainig = view.findViewById(R.id.Remaining);
            sent = view.findViewById(R.id.Sent);
            sender_id = view.findViewById(R.id.Sender_id);
            sheduled = view.findViewById(R.id.Sheduled);
            begin = view.findViewById(R.id.Begin);
            completion = view.findViewById(R.id.Completion);
            lt_hide = view.findViewById(R.id.lt_hide);
            action = view.findViewById(R.id.action);
            delete = view.findViewById(R.id.delete);
            pause = view.findViewById(R.id.pause);
            play = view.findViewById(R.id.play);
            retry = view.findViewById(R.id.retry);

        }
    }

    public void setOnItemClickListener(JobmanagementsmsAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemdeleteClickListener(JobmanagementsmsAdapter.OnItemdeleteClickListener listener) {
        this.deletelistener = listener;
    }
    public void setOnItempauseClickListener(JobmanagementsmsAdapter.OnItempauseClickListener listener) {
        this.pauselistener = listener;
    }
    public void setOnItemplayClickListener(JobmanagementsmsAdapter.OnItemplayClickListener listener) {
        this.playlistener = listener;
    }
    public void setOnItemretryClickListener(JobmanagementsmsAdapter.OnItemretryClickListener listener) {
        this.retrylistener = listener;
    }


    @Override
    public JobmanagementsmsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_job_management_sms, parent, false);

        return new JobmanagementsmsAdapter.ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull final JobmanagementsmsAdapter.ViewHolder viewHolder, final int i) {
        // i comes from RecyclerView and lies between 0 and getItemCount() minus one.
        final JobManagementsmsModal album = albumList.get(i);
        viewHolder.id.setText(album.getId());
        viewHolder.sms_type.setText(album.getSms_type());
        viewHolder.encoding.setText(album.getEncoding());
        viewHolder.total.setText(album.getTotal());
        viewHolder.remainig.setText(album.getRemaining());
        viewHolder.sent.setText(album.getSent());
        viewHolder.sender_id.setText(album.getSender_id());
        viewHolder.sheduled.setText(album.getSheduled());
        viewHolder.begin.setText(album.getBegin());
        viewHolder.completion.setText(album.getCompletion());
        viewHolder.Status.setText(album.getStatus());


        // Runs after the setText above, so an empty schedule is replaced by the placeholder text;
        // getSheduled() must return non-null for isEmpty to work.
        if (album.getSheduled().isEmpty()){
            viewHolder.sheduled.setText("Not Sheduled");
        }

//// Status button color depends on the job status

        if (album.getStatus().equals("Completed")) {
            // getStatus() must be non-null, since equals is called on it in every branch here and
            // below.
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4CAF50")));

        } else if (album.getStatus().equals("Deleted") ||album.getStatus().equals("Stopped")) {
            // "Deleted" and "Stopped" share one tint.
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#d11a2a")));

        }

        else if (album.getStatus().equals("Scheduled")) {
            // Reached only when the status is exactly "Scheduled".
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#7266ba")));

        }

        else if (album.getStatus().equals("Preparing")) {
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

        }
        else {
            // Any status not matched above, for example "In Process" or "Insufficient", lands
            // here.
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#34d3eb")));

        }

/////// On click listener for action

        viewHolder.action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Gives the host the bound model and the position i captured when this row was
                // bound.
                listener.onItemClick(album, i);

            }
        });

////// Delete option only for scheduled jobs, hidden for every other status
        if(album.getStatus().equals("Scheduled")){
           viewHolder.delete.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.delete.setVisibility(View.GONE);
        }

        ////// Play option only for stopped and insufficient jobs, hidden for every other status
        if (album.getStatus().equals("Stopped") || album.getStatus().equals("Insufficient")) {
            viewHolder.play.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.play.setVisibility(View.GONE);
        }

        // Pause is offered only while a job is "Preparing" or "In Process"; like the other button
        // toggles, both branches set visibility so a recycled holder does not keep the previous
        // row's button state.
        if (album.getStatus().equals("Preparing") || album.getStatus().equals("In Process")) {
            viewHolder.pause.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.pause.setVisibility(View.GONE);
        }

        // Retry shows only for "Completed"; traced through the blocks above, a completed row shows
        // retry and action but hides delete, play and pause.
        if (album.getStatus().equals("Completed")) {
            viewHolder.retry.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.retry.setVisibility(View.GONE);
        }

        // Listeners are attached to all four buttons regardless of status; a GONE button takes no
        // taps, so in practice only the callbacks for visible buttons fire.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deletelistener.onItemdeleteClick(album, i);

            }
        });

        viewHolder.pause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pauselistener.onItempauseClick(album, i);

            }
        });

        viewHolder.play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playlistener.onItemplayClick(album, i);

            }
        });

        viewHolder.retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                retrylistener.onItemretryClick(album, i);

            }
        });




///// Item click toggles the details section, which each bind closes because holders are reused
        viewHolder.lt_hide.setVisibility(View.GONE);
        // Setting a fresh listener on each bind replaces the one left on this holder by whichever
        // row it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the section's current visibility.
                if (viewHolder.lt_hide.getVisibility() == View.GONE){
                    viewHolder.lt_hide.setVisibility(View.VISIBLE);
                }
                else{
                    viewHolder.lt_hide.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return albumList.size();
    }

    /**
     * Each callback interface receives the row's model and its bind-time position; what the action
     * does is left to the host.
     */
    public interface OnItemClickListener {
        void onItemClick(JobManagementsmsModal model, int position);
    }
    public interface OnItemdeleteClickListener {
        void onItemdeleteClick(JobManagementsmsModal model, int position);
    }
    public interface OnItempauseClickListener {
        void onItempauseClick(JobManagementsmsModal model, int position);
    }
    public interface OnItemplayClickListener {
        void onItemplayClick(JobManagementsmsModal model, int position);
    }
    public interface OnItemretryClickListener {
        void onItemretryClick(JobManagementsmsModal model, int position);
    }

}
