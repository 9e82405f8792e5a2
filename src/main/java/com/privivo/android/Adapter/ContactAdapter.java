/*
 * Binds ContactModal items into rows that show a name and a details count, each with an icon that
 * opens a popup menu. The host passes the list to the constructor and registers edit and delete
 * callbacks through the setters. A menu choice then either hands the item and its position to one
 * of those callbacks or opens ContactDetailActivity with the item's id. Tapping the name opens
 * that detail screen directly.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Activity.ContactDetailActivity;
import com.privivo.android.Modal.ContactModal;
import com.privivo.android.R;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    private Context mContext;
    private List<ContactModal> albumList;
    /**
     * Both callbacks are called without a null check, so they must be set through the setters
     * before the user picks anything other than View.
     */
    public OneditItemClickListener editlistener;
    public OndeleteItemClickListener deletelistener;

    public void setOneditItemClickListener(OneditItemClickListener listener) {
        this.editlistener = listener;
    }

    public void setOndeleteItemClickListener(OndeleteItemClickListener listener) {
        this.deletelistener = listener;
    }

    public ContactAdapter(Context mContext, List<ContactModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_contact, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {

        // The click handlers below capture this item and the bind-time position i, so they report
        // the position the row had when it was last bound.
        final ContactModal album = albumList.get(i);

        holder.contact_details_count.setText(album.getContact_details_count());
        holder.name.setText(album.getName());

        holder.menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new PopupMenu is built on each tap, anchored to this row's menu icon.
                PopupMenu popup = new PopupMenu(mContext, holder.menu);
                popup.getMenuInflater().inflate(R.menu.contactmanagement_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    public boolean onMenuItemClick(MenuItem item) {
                        // Menu items are told apart by their title text, compared exactly and
                        // case-sensitively with Delete and View. Any other title falls through to
                        // the edit callback, so renaming a title in the menu resource changes
                        // which branch runs.
                        if (item.getTitle().equals("Delete")) {
                            deletelistener.ondeleteItemClick(album, i);
                        } else if (item.getTitle().equals("View")) {
                            Intent goIntent = new Intent(mContext, ContactDetailActivity.class);
                            // Only the contact's id travels to the detail screen, under the extra
                            // key id.
                            goIntent.putExtra("id", albumList.get(i).getId());
                            mContext.startActivity(goIntent);
                        } else {
                            editlistener.oneditItemClick(album, i);
                        }
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Tapping the name skips the menu and does the same as choosing View.
        holder.name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent goIntent = new Intent(mContext, ContactDetailActivity.class);
                goIntent.putExtra("id", albumList.get(i).getId());
                mContext.startActivity(goIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        private ImageView menu;
        private TextView contact_details_count;
        private TextView name;

        public ViewHolder(View view) {
            super(view);

            contact_details_count = view.findViewById(R.id.contact_details_count);
            name = view.findViewById(R.id.name);
            menu = view.findViewById(R.id.menu);
        }
    }

    /**
     * Both callbacks receive the item and the position it had when its row was last bound.
     */
    public interface OneditItemClickListener {
        void oneditItemClick(ContactModal contactModal, int adapterPosition);
    }

    public interface OndeleteItemClickListener {
        void ondeleteItemClick(ContactModal contactModal, int adapterPosition);
    }


}
