/*
 * Lists SMS pricing rows by writing each PricingsmsModal's id, country, operator, sms_type and
 * rate into a row inflated from single_view_pricing_sms. The rows have no click handling and no
 * per-row state.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.PricingsmsModal;
import com.privivo.android.R;

import java.util.List;

public class PricingsmsAdapter extends RecyclerView.Adapter<PricingsmsAdapter.ViewHolder> {
    private Context mContext;
    private List<PricingsmsModal> albumList;

    public PricingsmsAdapter( Context mContext,List<PricingsmsModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }



    @NonNull
    @Override
    public PricingsmsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_view_pricing_sms,viewGroup,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        // Each of the five text views is set on every bind, so a recycled holder keeps nothing
        // from the item it showed before.
        final PricingsmsModal album = albumList.get(i);

        holder.id.setText(album.getId());
        holder.operator.setText(album.getOperator());
        holder.sms_type.setText(album.getSms_type());
        holder.rate.setText(album.getRate());
        holder.country.setText(album.getCountry());

    }


    @Override
    public int getItemCount() {
        // This reads the constructor's list directly. An empty list shows no rows, and changes the
        // caller makes to the list appear only after the adapter is notified.
        return albumList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is found in single_view_pricing_sms by an id with the same name as its field.
         */
        private TextView  id,country,operator,sms_type,rate;
        public ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            country = itemView.findViewById(R.id.country);
            operator = itemView.findViewById(R.id.operator);
            sms_type = itemView.findViewById(R.id.sms_type);
            rate = itemView.findViewById(R.id.rate);


        }
    }
}
