/*
 * Shows ManageSenderModal entries as expandable rows with the sender id, country, created and
 * approved fields, status, remarks, admin remarks and entity fields. An empty remark or entity
 * field is shown as the word "None" instead of a blank. The status tint is green for "Approved",
 * yellow for "Pending" and blue otherwise. Tapping a row toggles its lt_hide detail section, which
 * each bind first resets to hidden.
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

import com.privivo.android.Modal.ManageSenderModal;
import com.privivo.android.R;

import java.util.List;

public class ManagesenderAdapter  extends RecyclerView.Adapter<ManagesenderAdapter.ViewHolder> {
    private Context mContext;
    private List<ManageSenderModal> albumList;

    public ManagesenderAdapter( Context mContext,List<ManageSenderModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }



    @NonNull
    @Override
    public ManagesenderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_view_manage_sender,viewGroup,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        ManageSenderModal album = albumList.get(i);
        viewHolder.id.setText(album.getId());
        viewHolder.Country.setText(album.getCountry());
        viewHolder.Sender_ID.setText(album.getSender_ID());
        viewHolder.Created.setText(album.getCreated());
        viewHolder.Approved.setText(album.getApproved());
        viewHolder.Status.setText(album.getStatus());
        // isEmpty only catches the zero-length string. A null value would throw, and a
        // whitespace-only value such as " " is shown as it is rather than as "None". The same rule
        // holds for entityid, entityname and Remarks below.
        if(album.getAdmin_Remarks().isEmpty())
            viewHolder.Admin_Remarks.setText("None");
        else
         viewHolder.Admin_Remarks.setText(album.getAdmin_Remarks());

        if(album.getEntityid().isEmpty())
            viewHolder.entityid.setText("None");
        else
            viewHolder.entityid.setText(album.getEntityid());

        if(album.getEntityname().isEmpty())
            viewHolder.entityname.setText("None");
        else
            viewHolder.entityname.setText(album.getEntityname());


        if(album.getRemarks().isEmpty())
            viewHolder.Remarks.setText("None");
        else
        viewHolder.Remarks.setText(album.getRemarks());

        // The checks are exact and case-sensitive, so "pending" in lower case gets the blue
        // default, not yellow.
        if(album.getStatus().equals("Approved"))
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4caf50")));
        else if(album.getStatus().equals("Pending"))
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e8cd80")));
        else
            viewHolder.Status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#34d3eb")));


        // This is forced to hidden on every bind because holders are reused. Otherwise a recycled
        // holder would show the expanded details of whatever item it displayed before.
        viewHolder.lt_hide.setVisibility(View.GONE);

        // The toggle flips the view's current visibility and stores no state per item. The
        // expanded state lasts only until the row is rebound.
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
        /**
         * Each field is looked up by a view id of the same name, except Sender_ID, which is read
         * from R.id.Sender_id.
         */
        TextView Country, Sender_ID, Remarks, Created, Approved,Admin_Remarks,entityname,entityid,id;
        Button Status;
        LinearLayout lt_hide;

        public ViewHolder(View itemView) {
            super(itemView);

            Country = itemView.findViewById(R.id.Country);
            id = itemView.findViewById(R.id.id);
            Sender_ID= itemView.findViewById(R.id.Sender_id);
            Status = itemView.findViewById(R.id.Status);
            Remarks = itemView.findViewById(R.id.Remarks);
            Admin_Remarks = itemView.findViewById(R.id.Admin_Remarks);
            Created = itemView.findViewById(R.id.Created);
            Approved = itemView.findViewById(R.id.Approved);
            entityname = itemView.findViewById(R.id.entityname);
            entityid = itemView.findViewById(R.id.entityid);
            lt_hide = itemView.findViewById(R.id.lt_hide);
        }
    }
}
