/*
 * Displays a message thread of MessageModal entries. Each row layout holds both an admin bubble
 * and a user bubble, and only one of them is made visible depending on whether the type is "User".
 * Java-style escape sequences in the message text are unescaped before display. An attachment URL
 * is loaded into the image view with Picasso. The timestamp becomes relative text such as "5
 * minutes ago" through covertTimeToText.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.MessageModal;
import com.privivo.android.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringEscapeUtils;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context mContext;
    private List<MessageModal> albumList;
    /**
     * Holds the last text produced by covertTimeToText. When a timestamp fails to parse, it is
     * the timestamp itself.
     */
    String convTime = "123";

    public MessageAdapter(List<MessageModal> albumList,Context mContext) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_view_message, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.ViewHolder holder, int position) {
        final MessageModal album = albumList.get(position);
        // Both bubbles receive the same text, but only the one made visible below is actually
        // seen.
        holder.Time.setText(covertTimeToText(album.getTime()));
        holder.Time_user.setText(covertTimeToText(album.getTime()));
        String escapedString = album.getMessage();
        // Escape sequences stored in the message become real characters. For example, a backslash
        // followed by n becomes a line break.
        String unescapedString = StringEscapeUtils.unescapeJava(escapedString);
        holder.Message.setText(unescapedString);
        holder.Message_user.setText(unescapedString);
        // The attachment is compared with the four-letter text "null", not with a Java null, so a
        // missing attachment must arrive as that string. Visibility is set in both branches so a
        // recycled row never keeps the image state of a previous item.
        if(album.getAttachment().equals("null"))
            holder.image_message.setVisibility(View.GONE);
        else
        {
            holder.image_message.setVisibility(View.VISIBLE);
            Picasso.get().load(album.getAttachment()).into(holder.image_message);
        }

        // Only the exact text "User" shows the user bubble. Any other type, including "user" in
        // lower case, shows the admin bubble.
        if(album.getType().equals("User"))
        {
            holder.user.setVisibility(View.VISIBLE);
            holder.admin.setVisibility(View.GONE);
        }
        else
        {
            holder.admin.setVisibility(View.VISIBLE);
            holder.user.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Message,Time,Time_user,Message_user;
        LinearLayout admin,user;
        ImageView image_message;
        public ViewHolder(View itemView) {
            super(itemView);
            Message = itemView.findViewById(R.id.txt_message);
            Time = itemView.findViewById(R.id.txt_time);
            Message_user = itemView.findViewById(R.id.txt_message_user);
            Time_user = itemView.findViewById(R.id.txt_time_user);
            admin = itemView.findViewById(R.id.admin);
            user = itemView.findViewById(R.id.user);
            image_message = itemView.findViewById(R.id.image_message);
        }
    }

    /**
     * Parses the date as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and measures its
     * age against the current clock. The age is bucketed as seconds, minutes, hours, days, weeks,
     * 30-day months or 360-day years. If parsing fails, the input text is returned unchanged. For
     * example, a time 45 days old gives 45 / 30 = "1 month ago".
     */
    public String covertTimeToText(String dataDate) {


        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endDate =  dateFormat.parse(dataDate);
            long  startDate = new java.util.Date().getTime();
            long timeDiff = startDate - endDate.getTime();
            long timeS = TimeUnit.MILLISECONDS.toSeconds(timeDiff);
            long timeM = TimeUnit.MILLISECONDS.toMinutes(timeDiff);
            long timeH = TimeUnit.MILLISECONDS.toHours(timeDiff);
            long timeDay = TimeUnit.MILLISECONDS.toDays(timeDiff);
            // A timestamp later than the device clock produces a negative difference, so it also
            // shows "Just now".
            if(timeS<20){
                convTime = "Just now";
            }else if(timeS<60){
                convTime = timeS+" seconds ago";
            }else if(timeM<60){
                convTime = timeM+" minutes ago";
            }else if(timeH<24){
                convTime = timeH+" hours ago";
            } else if(timeDay>=7){
                if(timeDay>360){
                    convTime = (timeDay/360)+" year ago";
                }else if(timeDay>30){
                    convTime = (timeDay/30)+" month ago";
                }else{
                    convTime = (timeDay/7)+" week ago";
                }
            } else if(timeDay<7){
                convTime = timeDay+" day ago";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE" , e.getMessage());
            convTime = dataDate;
        }
        return convTime;
    }
}
