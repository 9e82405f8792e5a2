/*
 * Renders contact-us entries as rows whose main text gets an icon picked by the entry's type
 * string. Phone, email and website entries also get tappable links with their underlines removed.
 * A second text view shows a country name only when the entry is flagged as multi-country. Every
 * branch sets visibility and icon explicitly, so a recycled row keeps nothing from the entry it
 * showed before.
 */
package com.privivo.android.Adapter;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.privivo.android.Modal.ContactUsDetailModel;
import com.privivo.android.R;

import java.util.List;

public class ContactUsDetailAdapter extends RecyclerView.Adapter<ContactUsDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<ContactUsDetailModel> albumList;

    public ContactUsDetailAdapter(Context mContext, List<ContactUsDetailModel> albumList) {
        this.albumList = albumList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_contact_us_detail, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * The annotation limits this bind to API 23 (M) and up.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {

        final ContactUsDetailModel album = albumList.get(i);

        // Spannable from the start, so that the link branches below can strip underlines even
        // when Linkify finds nothing to link.
        holder.Title.setText(album.getType_str(), TextView.BufferType.SPANNABLE);

        // Both a null flag and any value other than the exact string 1 hide the country line. For
        // example, 0 or true both give GONE.
        if (album.getIs_multi_county() != null) {
            if (album.getIs_multi_county().equals("1")) {
                holder.country.setVisibility(View.VISIBLE);
                holder.country.setText(album.getCountry_name());
            } else {
                holder.country.setVisibility(View.GONE);
            }
        } else {
            holder.country.setVisibility(View.GONE);
        }

        // Type matching is exact and case-sensitive: phone, email and website are lower case while
        // Address is capitalised. Any other type, including address in lower case, gets the arrow
        // icon and no links. getType must not return null.
        if (album.getType().equals("phone")) {
            holder.Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.contacticon, 0, 0, 0);
            // Linkify wraps matching text in URL spans. stripUnderlines then edits those spans on
            // the same Spannable, so it must run after addLinks.
            Linkify.addLinks(holder.Title, Linkify.PHONE_NUMBERS);
            holder.Title.setLinksClickable(true);
            StringUtil.stripUnderlines((Spannable) holder.Title.getText());
        } else if (album.getType().equals("email")) {
            holder.Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emailicon, 0, 0, 0);
            Linkify.addLinks(holder.Title, Linkify.EMAIL_ADDRESSES);
            holder.Title.setLinksClickable(true);
            StringUtil.stripUnderlines((Spannable) holder.Title.getText());
        } else if (album.getType().equals("website")) {
            holder.Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.linkicon, 0, 0, 0);
            Linkify.addLinks(holder.Title, Linkify.WEB_URLS);
            holder.Title.setLinksClickable(true);
            StringUtil.stripUnderlines((Spannable) holder.Title.getText());
        } else if (album.getType().equals("Address")) {
            // Address entries get an icon but stay plain, unlinked text.
            holder.Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_icon, 0, 0, 0);
        } else {
            holder.Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_right, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return albumList == null ? 0 : albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView Title;
        private TextView country;

        public ViewHolder(View view) {
            super(view);

            // The phone1 view holds the title for every entry type, not only phones.
            Title = view.findViewById(R.id.phone1);
            country = view.findViewById(R.id.country);

        }
    }

}
