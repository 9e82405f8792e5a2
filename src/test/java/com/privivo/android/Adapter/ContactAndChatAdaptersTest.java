/*
 * Exercises each list adapter through the Rows helper, which renders the adapter's rows and is
 * read here through texts joined by "|", visibilities, tints and clicks; Rows.home() gives an
 * activity to adapters built with one, and the others get null. Listener callbacks write into the
 * shared clicked array, so each assertion reads what the last click stored. chatMessages and
 * messageTimeRules cover MessageAdapter's relative times, and the last test covers notification
 * colors by type.
 */
package com.privivo.android.Adapter;

import static com.privivo.android.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.privivo.android.Activity.ContactDetailActivity;
import com.privivo.android.Modal.ContactListModal;
import com.privivo.android.Modal.ContactModal;
import com.privivo.android.Modal.ContactUsDetailModel;
import com.privivo.android.Modal.LinkModal;
import com.privivo.android.Modal.MessageModal;
import com.privivo.android.Modal.NotificationModal;
import com.privivo.android.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactAndChatAdaptersTest {
    /**
     * The picker uses all three slots for contact, position and checkbox; the other listeners
     * store one "action name position" string in slot 0.
     */
    private final Object[] clicked = new Object[3];

    @Test
    public void contacts() {
        List<ContactModal> contacts = Arrays.asList(new ContactModal("11", "Ann", "2"), new ContactModal("12", "Bob", "3"));
        Activity activity = Rows.home();
        ContactAdapter adapter = new ContactAdapter(activity, contacts);
        // The listener strings record both the contact id and the row position, so one assertion
        // checks both.
        adapter.setOneditItemClickListener((contact, position) -> clicked[0] = "edit " + contact.getId() + " " + position);
        adapter.setOndeleteItemClickListener((contact, position) -> clicked[0] = "delete " + contact.getId() + " " + position);
        Rows rows = new Rows(activity, adapter);
        assertEquals("Bob|3", rows.texts(1, R.id.name, R.id.contact_details_count));

        // The menu's items are triggered through the shadow's listener rather than by tapping
        // them.
        rows.click(1, R.id.menu);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        assertEquals("View Edit Delete", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle() + " "
                + menu.getItem(2).getTitle());
        PopupMenu.OnMenuItemClickListener items = shadowOf(popup).getOnMenuItemClickListener();
        items.onMenuItemClick(menu.getItem(1));
        assertEquals("edit 12 1", clicked[0]);
        items.onMenuItemClick(menu.getItem(2));
        assertEquals("delete 12 1", clicked[0]);
        // View opens a screen carrying the contact's id "12" as its extra.
        items.onMenuItemClick(menu.getItem(0));
        assertEquals("12", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // Tapping the name on row 0 opens ContactDetailActivity; building that screen from the
        // same intent shows "Contact 11", linking the adapter's extra to the detail screen.
        rows.click(0, R.id.name);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        ContactDetailActivity screen = Robolectric.buildActivity(ContactDetailActivity.class, detail).setup().get();
        assertEquals("Contact 11", ((TextView) screen.findViewById(R.id.contact_id)).getText().toString());
    }

    @Test
    public void contactPicker() {
        List<ContactListModal> contacts = Arrays.asList(new ContactListModal("Ann", "5550001"),
                new ContactListModal("Bob", "5550002"));
        ContactListAdapter adapter = new ContactListAdapter(null, contacts);
        adapter.setOnItemClickListener((contact, position, checkBox) -> {
            clicked[0] = contact;
            clicked[1] = position;
            clicked[2] = checkBox;
        });
        Rows rows = new Rows(adapter);
        assertEquals("Bob|5550002", rows.texts(1, R.id.name, R.id.Number));

        // The click hands over the contact, its position and that row's own CheckBox, which is now
        // checked.
        rows.click(1, R.id.checkBox);
        assertSame(contacts.get(1), clicked[0]);
        assertEquals(1, clicked[1]);
        assertTrue(((CheckBox) clicked[2]).isChecked());
        assertSame(rows.row(1).findViewById(R.id.checkBox), clicked[2]);

        // A holder reused for another contact shows that contact's own checked state.
        ContactListAdapter.ViewHolder reused = adapter.createViewHolder(rows.list, 0);
        adapter.bindViewHolder(reused, 1);
        assertTrue(reused.checkBox.isChecked());
        adapter.bindViewHolder(reused, 0);
        assertFalse(reused.checkBox.isChecked());
    }

    @Test
    public void contactUsDetails() {
        // Six entries cover phone, email, website, Address, an unknown "hours" type, and an email
        // whose text is not an address.
        Rows rows = new Rows(new ContactUsDetailAdapter(null, Arrays.asList(
                new ContactUsDetailModel("phone", "+1 650 555 0100", "1", "USA"),
                new ContactUsDetailModel("email", "help@example.com", "0", "India"),
                new ContactUsDetailModel("website", "https://www.example.com", null, null),
                new ContactUsDetailModel("Address", "1 Main St", "1", "UK"),
                new ContactUsDetailModel("hours", "9 to 5", "1", "UK"),
                new ContactUsDetailModel("email", "Ask at the desk", "0", "UK"))));

        // The first three rows each carry one link span: tel:, mailto: with the address, and the
        // web address unchanged; each is drawn without an underline.
        String[] links = {"tel:", "mailto:help@example.com", "https://www.example.com"};
        for (int i = 0; i < links.length; i++) {
            Spanned title = (Spanned) ((TextView) rows.row(i).findViewById(R.id.phone1)).getText();
            URLSpan[] spans = title.getSpans(0, title.length(), URLSpan.class);
            assertEquals(1, spans.length);
            assertTrue(spans[0].getURL(), spans[0].getURL().startsWith(links[i]));
            TextPaint paint = new TextPaint();
            spans[0].updateDrawState(paint);
            assertFalse(paint.isUnderlineText());
        }
        // The country shows only when is_multi_county is "1"; "0" and null hide it.
        assertEquals("USA", rows.texts(0, R.id.country));
        assertEquals(View.VISIBLE, rows.visibility(0, R.id.country));
        assertEquals(View.GONE, rows.visibility(1, R.id.country));
        assertEquals(View.GONE, rows.visibility(2, R.id.country));
        // An email entry whose text is not an address shows that text unchanged.
        assertEquals("Ask at the desk", rows.texts(5, R.id.phone1));
        // Left-hand icons per row: phone, email, website, Address, unknown type, email; the
        // unknown type gets the arrow icon.
        int[] icons = {R.drawable.contacticon, R.drawable.emailicon, R.drawable.linkicon, R.drawable.add_icon,
                R.drawable.ic_arrow_right, R.drawable.emailicon};
        for (int i = 0; i < icons.length; i++) {
            TextView title = rows.row(i).findViewById(R.id.phone1);
            assertEquals(icons[i], shadowOf(title.getCompoundDrawables()[0]).getCreatedFromResId());
        }
    }

    @Test
    public void links() {
        List<LinkModal> links = Arrays.asList(new LinkModal("Sale", "2024-01-01", "https://ex.am/1"),
                new LinkModal("Survey", "2024-02-01", "https://ex.am/2"));
        LinkAdapter adapter = new LinkAdapter(null, links);
        adapter.setOnItemClickListener((link, position) -> clicked[0] = "info " + link.getName() + " " + position);
        adapter.setOnItemdeleteClickListener((link, position) -> clicked[0] = "delete " + link.getName() + " " + position);
        Rows rows = new Rows(adapter);
        assertEquals("Survey|2024-02-01|https://ex.am/2", rows.texts(1, R.id.Name, R.id.Created, R.id.Link));

        rows.click(1, R.id.info);
        assertEquals("info Survey 1", clicked[0]);
        rows.click(0, R.id.delete);
        assertEquals("delete Sale 0", clicked[0]);
        rows.assertRowTapToggles(0);
    }

    /**
     * Formats a moment that many milliseconds before now in the message time format; a negative
     * value gives a time in the future.
     */
    private static String ago(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void chatMessages() throws Exception {
        // Sets up Picasso's content provider, from which Picasso gets its context, so the adapter
        // can load the image under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A file: URI to a drawable in the source tree, resolved from the working directory.
        String image = new File("src/main/res/drawable/linkicon.png").toURI().toString();
        // "Hello\\nthere" holds a literal backslash-n, which the adapter turns into a line break;
        // "null" means no attachment, "User" selects the user bubble and "Admin" the other one.
        Rows rows = new Rows(new MessageAdapter(Arrays.asList(
                new MessageModal("Hello\\nthere", ago(5 * 60_000), "null", "User"),
                new MessageModal("Hi", ago(3 * 3_600_000), image, "Admin")), null));

        assertEquals("Hello\nthere|5 minutes ago", rows.texts(0, R.id.txt_message_user, R.id.txt_time_user));
        assertEquals(View.VISIBLE, rows.visibility(0, R.id.user));
        assertEquals(View.GONE, rows.visibility(0, R.id.admin));
        assertEquals(View.GONE, rows.visibility(0, R.id.image_message));
        assertEquals("Hi|3 hours ago", rows.texts(1, R.id.txt_message, R.id.txt_time));
        assertEquals(View.VISIBLE, rows.visibility(1, R.id.admin));
        assertEquals(View.GONE, rows.visibility(1, R.id.user));
        ImageView picture = rows.row(1).findViewById(R.id.image_message);
        // Waits for Picasso to finish loading the attachment into the image view.
        idleUntil(() -> picture.getDrawable() != null);
    }

    @Test
    public void messageTimeRules() {
        // Both arguments are null because only covertTimeToText is called.
        MessageAdapter adapter = new MessageAdapter(null, null);
        long day = 86_400_000L;
        assertEquals("Just now", adapter.covertTimeToText(ago(0)));
        // 45 or 46 seconds, because the clock moves between formatting the time and converting it,
        // and seconds are truncated.
        assertTrue(adapter.covertTimeToText(ago(45_000)).matches("4[56] seconds ago"));
        assertEquals("59 minutes ago", adapter.covertTimeToText(ago(59 * 60_000 + 5_000)));
        assertEquals("23 hours ago", adapter.covertTimeToText(ago(23 * 3_600_000 + 5_000)));
        // The rules traced: 2 days gives the singular "2 day ago", 13 days is "1 week", 45 days "1
        // month", 400 days "1 year", an hour in the future "Just now", and text that cannot be
        // parsed is returned unchanged.
        assertEquals("2 day ago", adapter.covertTimeToText(ago(2 * day + 5_000)));
        assertEquals("1 week ago", adapter.covertTimeToText(ago(13 * day)));
        assertEquals("1 month ago", adapter.covertTimeToText(ago(45 * day)));
        assertEquals("1 year ago", adapter.covertTimeToText(ago(400 * day)));
        assertEquals("Just now", adapter.covertTimeToText(ago(-3_600_000)));
        assertEquals("yesterday", adapter.covertTimeToText("yesterday"));
    }

    @Test
    public void notificationsAreTintedByType() {
        // "Info" with a capital letter gets the _et color pair, so type matching is
        // case-sensitive.
        String[] types = {"info", "success", "warning", "error", "Info"};
        int[][] colors = {{R.color.info_color, R.color.info_text_color}, {R.color.success_color, R.color.success_text_color},
                {R.color.warning_color, R.color.warning_text_color}, {R.color.error_color, R.color.error_text_color},
                {R.color.error_color_et, R.color.error_text_color_et}};
        NotificationModal[] notifications = new NotificationModal[types.length];
        for (int i = 0; i < types.length; i++) {
            notifications[i] = new NotificationModal("Note " + i, types[i]);
        }
        Activity activity = Rows.home();
        Rows rows = new Rows(activity, new NotificationAdapter(activity, Arrays.asList(notifications)));

        for (int i = 0; i < types.length; i++) {
            assertEquals("Note " + i, rows.texts(i, R.id.name));
            // Checks both the notify view's tint and the name's text color, with the type as the
            // failure message.
            assertEquals(types[i], activity.getColor(colors[i][0]), rows.tint(i, R.id.notify));
            assertEquals(types[i], activity.getColor(colors[i][1]),
                    ((TextView) rows.row(i).findViewById(R.id.name)).getCurrentTextColor());
        }
    }
}
