/*
 * Binds a list of ManageMediaModal rows into RecyclerView items inflated from
 * single_view_media_manage, writing the id, title, created, approved and status text into each
 * row. The status button is tinted green for "Approved", red for "Failed" and blue for anything
 * else. A tap on a row's play button is passed, with the bound item and its position, to the
 * OnItemClickListener given through setOnItemClickListener. That setter has to be called before
 * any row can be tapped.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.ManageMediaModal;
import com.privivo.android.R;

import java.util.List;

public class ManageMediaAdapter extends RecyclerView.Adapter<ManageMediaAdapter.ViewHolder> {
    /**
     * The click handler calls this without a null check, so it must be set before the first play
     * button is tapped.
     */
    public OnItemClickListener listener;
    private Context mContext;
    /**
     * The constructor keeps the caller's list by reference, and getItemCount and onBindViewHolder
     * read it directly. After the caller changes the list, it must notify the adapter before the
     * rows change.
     */
    private List<ManageMediaModal> albumList;

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    public ManageMediaAdapter( Context mContext,List<ManageMediaModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ManageMediaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_view_media_manage,viewGroup,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,final int i) {
        // The click listener below captures album and i as final. It reports the position the row
        // had when it was bound, not a newer position after items move.
        final ManageMediaModal album = albumList.get(i);

        holder.id.setText(album.getId());
        holder.title.setText(album.getTitle());
        holder.created.setText(album.getCreated());
        holder.approved.setText(album.getApproved());
        holder.Status.setText(album.getStatus());
        // The match is exact and case-sensitive, so a status of "approved" falls through to the
        // blue default. getStatus must not return null here.
        if(album.getStatus().equals("Approved"))
            holder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4caf50")));
        else if(album.getStatus().equals("Failed"))
            holder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF3333")));
        else
            holder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#34d3eb")));
        holder.buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               listener.OnItemClick(album,i);

            }
        });
    }



    @Override
    public int getItemCount() {
        return albumList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView id,title,created,approved;
        Button Status;
        private Button buttonStart;
        public ViewHolder(View itemView) {
            super(itemView);


            buttonStart = itemView.findViewById(R.id.play);

             id = itemView.findViewById(R.id.id);
            title = itemView.findViewById(R.id.Title);
             created = itemView.findViewById(R.id.Created);
            approved = itemView.findViewById(R.id.Approved);
            Status = itemView.findViewById(R.id.Status);


        }



    }
    public interface OnItemClickListener
    {
        void OnItemClick(ManageMediaModal album,int pos);
    }
}
