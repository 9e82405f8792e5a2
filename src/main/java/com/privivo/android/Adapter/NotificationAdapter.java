/*
 * Shows NotificationModal entries as single colored labels. The name text is bound, and the type
 * chooses a matching background tint and text color from the app's color resources. "info",
 * "success", "warning" and "error" each have their own pair, and any other type uses a separate
 * fallback pair.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.NotificationModal;
import com.privivo.android.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context mContext;
    private List<NotificationModal> albumList;

    public NotificationAdapter( Context mContext,List<NotificationModal> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_view_notification,viewGroup,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        final NotificationModal album = albumList.get(i);
        // The inflater uses the parent's context, but the colors below come from the mContext
        // passed to the constructor, so that context must not be null.
        holder.name.setText(album.getName());

        // The match is exact and case-sensitive, and getType must not return null. Every branch
        // sets both the tint and the text color, so a recycled holder never keeps colors from its
        // previous item.
        if(album.getType().equals("info"))
        {
            holder.notify.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.info_color));
            holder.name.setTextColor(mContext.getResources().getColorStateList(R.color.info_text_color));
        }
        else if(album.getType().equals("success"))
        {
            holder.notify.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.success_color));
            holder.name.setTextColor(mContext.getResources().getColorStateList(R.color.success_text_color));
        }
        else if(album.getType().equals("warning"))
        {
            holder.notify.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.warning_color));
            holder.name.setTextColor(mContext.getResources().getColorStateList(R.color.warning_text_color));
        }
        else if(album.getType().equals("error"))
        {
            holder.notify.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.error_color));
            holder.name.setTextColor(mContext.getResources().getColorStateList(R.color.error_text_color));
        }else {
            holder.notify.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.error_color_et));
            holder.name.setTextColor(mContext.getResources().getColorStateList(R.color.error_text_color_et));
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        LinearLayout notify;
        public ViewHolder(View itemView) {
            super(itemView);
           name = itemView.findViewById(R.id.name);
            notify = itemView.findViewById(R.id.notify);
        }
    }
}
