/*
 * Lists voice pricing rows by copying each PricingvoiceModal's id, sms_type and rate text into a
 * row inflated from single_view_pricing_voice. The rows have no click handling and no per-row
 * state.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.PricingvoiceModal;
import com.privivo.android.R;

import java.util.List;

public class PricingVoiceAdapter extends RecyclerView.Adapter<PricingVoiceAdapter.ViewHolder> {
    private Context mContext;
    private List<PricingvoiceModal> albumList;

    public PricingVoiceAdapter( Context mContext,List<PricingvoiceModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }




    @NonNull
    @Override
    public PricingVoiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_view_pricing_voice,viewGroup,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        final PricingvoiceModal album = albumList.get(i);

        // All three text views are set on every bind, so a recycled row is fully overwritten and
        // shows no stale values.
        holder.id.setText(album.getId());
        holder.sms_type.setText(album.getSms_type());
        holder.rate.setText(album.getRate());

    }
    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is kept by reference. An
        // empty list shows no rows, and the rows change only after the caller notifies the
        // adapter.
        return albumList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id,sms_type,rate;
        public ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            sms_type = itemView.findViewById(R.id.sms_type);
            rate = itemView.findViewById(R.id.rate);
        }
    }
}
