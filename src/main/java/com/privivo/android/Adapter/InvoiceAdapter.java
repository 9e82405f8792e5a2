/*
 * Shows a list of invoices in a RecyclerView, one row per InvoiceModal, each row inflated from
 * single_view_invoice. The host passes the list to the constructor and registers two callbacks
 * through the setters. onBindViewHolder fills three text fields and wires the view and download
 * buttons to those callbacks. The adapter keeps a reference to the host's list and reads it on
 * every bind and count, so rows only refresh after the host notifies the adapter of a change.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.InvoiceModal;
import com.privivo.android.R;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the host makes to this list are what getItemCount and later
     * binds see.
     */
    private List<InvoiceModal> albumList;
    /**
     * Receives taps on a row's view button; it stays null until setOnItemClickListener runs.
     */
    public OnItemClickListener listener;
    public InvoiceAdapter.OnDownloadItemClickListener Downloadlistener;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Invoice_ID, id, Mobile_No;
        Button view_bt,download;

        /**
         * Looks up each child view once per inflated row, so later binds into this recycled holder
         * skip the search.
         */
        public ViewHolder(View view) {
            super(view);
            Invoice_ID = view.findViewById(R.id.Invoice_id);
            id = view.findViewById(R.id.id);
            Mobile_No = view.findViewById(R.id.mobile_number);
            view_bt = view.findViewById(R.id.view);
            download = view.findViewById(R.id.download);
        }
    }

    public void setOnItemClickListener(InvoiceAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnDownloadItemClickListener(InvoiceAdapter.OnDownloadItemClickListener listener) {
        this.Downloadlistener = listener;
    }
    public InvoiceAdapter(Context mContext, List<InvoiceModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @Override
    public InvoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_invoice, parent, false);

        return new InvoiceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final InvoiceAdapter.ViewHolder holder, final int position) {

        // RecyclerView only asks for positions from 0 to getItemCount() minus one, so this lookup
        // stays in range while the list is unchanged.
        final InvoiceModal album = albumList.get(position);


        holder.id.setText(album.getId());
        holder.Invoice_ID.setText(album.getInvoice_ID());
        holder.Mobile_No.setText(album.getMobile_No());

        holder.view_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the bound model and the position this row had when it was bound, not a
                // position re-read at tap time.
                listener.onItemClick(album,position);

            }
        });
        holder.download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same pattern as the view button, but routed to the separate download callback.
                Downloadlistener.onDownloadItemClick(album,position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(InvoiceModal model, int position);
    }
    public interface OnDownloadItemClickListener {
        void onDownloadItemClick(InvoiceModal model, int position);
    }


}
