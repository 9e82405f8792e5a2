/*
 * Shows a checkable list of ContactListModal items with name and number, and keeps the checked
 * items in a set that outlives holder reuse. Each checkbox tap first reports the item, its
 * position and the CheckBox to the registered listener. It then adds the item to that set or
 * removes it, depending on the box's state.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.ContactListModal;
import com.privivo.android.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {

    private Context mContext;
    private List<ContactListModal> albumList;
    /**
     * Called without a null check on every checkbox tap, so it must be set before the list is
     * shown.
     */
    public OnItemClickListener listener;
    /**
     * Membership follows ContactListModal's equals and hashCode, so an object equal to a checked
     * one also binds as checked.
     */
    private Set<ContactListModal> checkedContacts = new HashSet<>();

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ContactListAdapter(Context mContext, List<ContactListModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_contact_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {

        final ContactListModal album = albumList.get(i);

        holder.name.setText(album.getName());
        holder.number.setText(album.getNumber());
        // Holders are reused, so each bind shows this contact's own checked state.
        holder.checkBox.setChecked(checkedContacts.contains(album));

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The CheckBox has already toggled by the time onClick runs. The listener runs
                // before the set is updated, so if it changes the box, the set records whatever
                // state the listener leaves.
                listener.onItemClick(album, i, holder.checkBox);
                if (holder.checkBox.isChecked()) {
                    checkedContacts.add(album);
                } else {
                    checkedContacts.remove(album);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView number;
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            number = view.findViewById(R.id.Number);
            checkBox = view.findViewById(R.id.checkBox);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ContactListModal contactListModal, int adapterPosition, CheckBox checkBox);
    }

}
