/*
 * Lists saved links from LinkModal rows using the single_view_url layout, showing each link's
 * name, address and creation time. The host provides the list to the constructor and registers two
 * callbacks, for the info button and the delete button. Each bind fills the text fields, wires
 * both buttons to those callbacks, and makes a tap on the row toggle a hidden details section that
 * starts collapsed.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.LinkModal;
import com.privivo.android.R;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount and every bind read it directly, so the host must notify the
     * adapter after changing it.
     */
    private List<LinkModal> albumList;
    private Context mContext;
    /**
     * Both callbacks stay null until their setters are called.
     */
    public OnItemClickListener listener;
    public OnItemdeleteClickListener deletelistener;
    public LinkAdapter(Context mContext, List<LinkModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, createdat, link;
        Button action,delete;
        LinearLayout hide;

        /**
         * Caches the child views once per inflated row; the action button is the view with id
         * info.
         */
        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.Name);
            createdat = view.findViewById(R.id.Created);
            delete = view.findViewById(R.id.delete);
            link = view.findViewById(R.id.Link);
            action = view.findViewById(R.id.info);
            hide = view.findViewById(R.id.lt_hide);
        }
    }

    public void setOnItemClickListener(LinkAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemdeleteClickListener(LinkAdapter.OnItemdeleteClickListener listener) {
        this.deletelistener = listener;
    }

    @Override
    public LinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_url, parent, false);

        return new LinkAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final LinkAdapter.ViewHolder viewHolder, final int i) {

        // i lies between 0 and getItemCount() minus one, as supplied by RecyclerView.
        final LinkModal album = albumList.get(i);
        viewHolder.link.setText(album.getLink());
        viewHolder.name.setText(album.getName());
        viewHolder.createdat.setText(album.getCreated_at());

        viewHolder.action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Gives the host the bound model and the position captured when this row was
                // bound.
                listener.onItemClick(album, i);

            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The delete interface's method is named ondeleteItemClick, so any implementation
                // must use that exact name.
                deletelistener.ondeleteItemClick(album, i);

            }
        });
        // Each bind closes the details section, because holders are reused.
        viewHolder.hide.setVisibility(View.GONE);
        // A new listener replaces the one left on this holder by the row it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle starts from the section's current visibility.
                if (viewHolder.hide.getVisibility() == View.GONE){
                    viewHolder.hide.setVisibility(View.VISIBLE);
                }
                else{
                    viewHolder.hide.setVisibility(View.GONE);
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
     * Both interfaces receive the row's model and its bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(LinkModal model, int position);
    }
    public interface OnItemdeleteClickListener {
        void ondeleteItemClick(LinkModal model, int position);
    }


}
