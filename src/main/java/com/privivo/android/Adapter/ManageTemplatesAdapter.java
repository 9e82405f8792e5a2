/*
 * Shows ManageTemplatesModal entries as expandable rows with the id, name, text, created, approved
 * and status fields. The status is tinted green only for "Approved" and blue for any other value.
 * Each bind resets the lt_hide section to hidden, and tapping anywhere on the row toggles that
 * section between hidden and shown.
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

import com.privivo.android.Modal.ManageTemplatesModal;
import com.privivo.android.R;

import java.util.List;

public class ManageTemplatesAdapter extends RecyclerView.Adapter<ManageTemplatesAdapter.ViewHolder> {
    private Context mContext;
    private List<ManageTemplatesModal> albumList;
    /**
     * The list is kept by reference, so getItemCount always reflects the caller's current list
     * once the adapter is notified.
     */
    public ManageTemplatesAdapter( Context mContext,List<ManageTemplatesModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ManageTemplatesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_view_manage_templates,viewGroup,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder,final int i) {

        ManageTemplatesModal album = albumList.get(i);
        viewHolder.id.setText(album.getId());
        viewHolder.Name.setText(album.getName());
        viewHolder.Text.setText(album.getText());
        viewHolder.Created.setText(album.getCreated());
        viewHolder.Approved.setText(album.getApproved());
        viewHolder.Status.setText(album.getStatus());

        // The match is exact and case-sensitive. Every other status, such as "Failed", "Pending"
        // or "approved", gets the blue tint.
        if(album.getStatus().equals("Approved"))
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4caf50")));
        else
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#34d3eb")));

        // ViewHolders are recycled, so the section is reset on every bind. Without this, a row
        // scrolled into view could inherit the expanded state that a different item left on the
        // reused holder.
        viewHolder.lt_hide.setVisibility(View.GONE);

        // The toggle reads the current visibility of this holder's own lt_hide and keeps no
        // expanded flag per item. An expanded row collapses again when it is rebound, for example
        // after scrolling off and back.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( viewHolder.lt_hide.getVisibility() == View.VISIBLE){
                    viewHolder.lt_hide.setVisibility(View.GONE);

                }else{
                    viewHolder.lt_hide.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Name,id,Text,Created,Approved;
        Button Status;
        LinearLayout lt_hide;

        public ViewHolder(View itemView) {
            super(itemView);

             Name = itemView.findViewById(R.id.Name);
             id = itemView.findViewById(R.id.id);
             Text = itemView.findViewById(R.id.Text);
             Status = itemView.findViewById(R.id.Status);
             Created = itemView.findViewById(R.id.Created);
             Approved = itemView.findViewById(R.id.Approved);
            lt_hide = itemView.findViewById(R.id.lt_hide);

        }
    }
}
