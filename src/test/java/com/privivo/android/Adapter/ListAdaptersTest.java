/*
 * Robolectric tests that give each list adapter a few model rows and lay them out through Rows.
 * They then check each row's shown texts, status tints, visible action buttons, click callbacks
 * and tap-to-open details. Every click listener is a method reference to clicked, which stores the
 * last model and position in one shared array. Each click must therefore be checked with
 * assertClicked before the next click overwrites it. Expected strings list the shown values in the
 * order of the ids passed, joined by "|", and that order need not match constructor order.
 */
package com.privivo.android.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.view.View;

import com.privivo.android.Modal.DLRReportSmsModal;
import com.privivo.android.Modal.DLRReportVoiceModal;
import com.privivo.android.Modal.InvoiceModal;
import com.privivo.android.Modal.JobManagementVoiceModal;
import com.privivo.android.Modal.JobManagementsmsModal;
import com.privivo.android.Modal.ManageMediaModal;
import com.privivo.android.Modal.ManageSenderModal;
import com.privivo.android.Modal.ManageTemplatesModal;
import com.privivo.android.Modal.PricingsmsModal;
import com.privivo.android.Modal.PricingvoiceModal;
import com.privivo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    /**
     * Slot 0 holds the model and slot 1 the boxed position of the latest callback. JUnit makes a
     * new instance per test, so nothing carries over between tests.
     */
    private final Object[] clicked = new Object[2];

    /**
     * Fits the (model, position) listener shape that every adapter setter below accepts, so one
     * recorder serves all buttons.
     */
    private void clicked(Object model, int position) {
        clicked[0] = model;
        clicked[1] = position;
    }

    /**
     * assertSame checks identity, so the adapter must hand back the very list element. The int
     * position is boxed and compared with the stored Integer.
     */
    private void assertClicked(Object model, int position) {
        assertSame(model, clicked[0]);
        assertEquals(position, clicked[1]);
    }

    @Test
    public void smsDeliveryReport() {
        Rows rows = new Rows(new DLRReportSmsAdapter(null, Arrays.asList(
                new DLRReportSmsModal("ALERTS", "15550001", "Fail", "Hi", "Promo", "S1", "2", "0.1", "0.02", "10:00",
                        "US", "10:01", "", "1", "API", "J1", "E1", "GSM", "Bad number"),
                new DLRReportSmsModal("NEWS", "15550002", "Delivered", "Yo", "Trans", "S2", "2", "0.1", "0.03", "11:00",
                        "CA", "11:01", "Bell", "1", "WEB", "J2", "", "UCS2", ""))));

        // Empty inputs show as "None": the empty thirteenth argument fills Operator. Of the two
        // middle values "0.1" and "0.02", the second shows as rate.
        assertEquals("15550001|ALERTS|Hi|Promo|2|0.02|10:00|10:01|US|Fail|S1|None|1|API|J1|E1|GSM|Bad number",
                rows.texts(0, R.id.Number, R.id.Sender_id, R.id.Message_content, R.id.sms_type, R.id.Length, R.id.rate,
                        R.id.Sent_time, R.id.Delivery_time, R.id.Country, R.id.Status, R.id.sms_id, R.id.Operator,
                        R.id.part, R.id.Source, R.id.Job_id, R.id.Error_code, R.id.Encoding, R.id.Error_description));
        // A filled operator shows as given, while the empty error code and description of row 1
        // show "None".
        assertEquals("Bell|None|None", rows.texts(1, R.id.Operator, R.id.Error_code, R.id.Error_description));
        // Status "Fail" is tinted red and "Delivered" green.
        assertEquals(Color.parseColor("#ff0000"), rows.tint(0, R.id.Status));
        assertEquals(Color.parseColor("#4caf50"), rows.tint(1, R.id.Status));
        rows.assertRowTapToggles(1);
    }

    @Test
    public void voiceDeliveryReport() {
        Rows rows = new Rows(new DLRReportVoiceAdapter(null, Arrays.asList(
                new DLRReportVoiceModal("15550001", "promo.mp3", "OTP", "Pending", "U1", "30", "10:01", "10:00", "0",
                        "", "1", "2024-01-01"),
                new DLRReportVoiceModal("15550002", "", "Text", "Answered", "U2", "12", "11:01", "11:00", "2", "4821",
                        "", "2024-01-02"))));

        // The start time "10:00" is the eighth constructor argument and the end time "10:01" the
        // seventh, so the ids here follow screen order. The empty tenth argument shows as "None"
        // in otp.
        assertEquals("15550001|promo.mp3|OTP|Pending|U1|10:00|10:01|30|0|None|1|2024-01-01",
                rows.texts(0, R.id.Number, R.id.Medias_name, R.id.Voice_type, R.id.Status, R.id.Unique_id,
                        R.id.Call_start_time, R.id.Call_end_time, R.id.Call_duration, R.id.retry_count, R.id.otp,
                        R.id.dtmf, R.id.created_date));
        // Row 1 has an empty media name and dtmf, both shown as "None", while its otp "4821" is
        // shown as is.
        assertEquals("None|4821|None", rows.texts(1, R.id.Medias_name, R.id.otp, R.id.dtmf));
        // "Pending" gets red and "Answered" green.
        assertEquals(Color.parseColor("#ff0000"), rows.tint(0, R.id.Status));
        assertEquals(Color.parseColor("#4caf50"), rows.tint(1, R.id.Status));
        rows.assertRowTapToggles(0);
    }

    @Test
    public void invoices() {
        List<InvoiceModal> invoices = Arrays.asList(
                new InvoiceModal("1", "INV-1", "", "", "", "5550001", "", "", ""),
                new InvoiceModal("2", "INV-2", "", "", "", "5550002", "", "", ""));
        InvoiceAdapter adapter = new InvoiceAdapter(null, invoices);
        // Both buttons report to the same recorder, so the test tells them apart only by which row
        // it clicks.
        adapter.setOnItemClickListener(this::clicked);
        adapter.setOnDownloadItemClickListener(this::clicked);
        Rows rows = new Rows(adapter);

        assertEquals("2|INV-2|5550002", rows.texts(1, R.id.id, R.id.Invoice_id, R.id.mobile_number));
        // The view button of row 1 must report the second invoice with position 1.
        rows.click(1, R.id.view);
        assertClicked(invoices.get(1), 1);
        rows.click(0, R.id.download);
        assertClicked(invoices.get(0), 0);
    }

    /**
     * Every job built here has the same id and figures and differs only in status and scheduled
     * text. This is why the click checks rely on assertSame identity rather than content.
     */
    private static JobManagementsmsModal smsJob(String status, String scheduled) {
        return new JobManagementsmsModal("7", "Promo", "GSM", "10", "4", "6", "ALERTS", status, scheduled, "09:00", "09:30");
    }

    @Test
    public void smsJobs() {
        // The statuses are picked so each row shows a different button (Scheduled delete, Stopped
        // play, In Process pause, Completed retry), matching the loop at 117.
        List<JobManagementsmsModal> jobs = Arrays.asList(smsJob("Scheduled", "2024-05-01 10:00"), smsJob("Stopped", ""),
                smsJob("In Process", ""), smsJob("Completed", ""));
        JobmanagementsmsAdapter adapter = new JobmanagementsmsAdapter(null, jobs);
        adapter.setOnItemClickListener(this::clicked);
        adapter.setOnItemdeleteClickListener(this::clicked);
        adapter.setOnItempauseClickListener(this::clicked);
        adapter.setOnItemplayClickListener(this::clicked);
        adapter.setOnItemretryClickListener(this::clicked);
        Rows rows = new Rows(adapter);

        assertEquals("7|Promo|GSM|10|4|6|ALERTS|2024-05-01 10:00|09:00|09:30|Scheduled",
                rows.texts(0, R.id.id, R.id.sms_type, R.id.Encoding, R.id.Total, R.id.Remaining, R.id.Sent,
                        R.id.Sender_id, R.id.Sheduled, R.id.Begin, R.id.Completion, R.id.Status));
        // An empty scheduled value is shown as the fixed text "Not Sheduled".
        assertEquals("Not Sheduled", rows.texts(1, R.id.Sheduled));
        int[] buttons = {R.id.delete, R.id.play, R.id.pause, R.id.retry};
        for (int i = 0; i < buttons.length; i++) {
            // Row i is clicked on the i-th button, which its status shows, and must report job i
            // with position i.
            rows.click(i, buttons[i]);
            assertClicked(jobs.get(i), i);
        }
        // The action view of row 3 reports through the same recorder as the buttons.
        rows.click(3, R.id.action);
        assertClicked(jobs.get(3), 3);
        rows.assertRowTapToggles(2);
    }

    /** The buttons shown and the status tint of each status. */
    @Test
    public void jobStatusRules() {
        // Three parallel arrays: index i gives a status, the names of the buttons it shows, and
        // its tint. An empty name means no checked button is visible. "Insufficient" and "In
        // Process" share a tint, and "Preparing" shows pause with no tint of its own.
        String[] smsStatuses = {"Scheduled", "Stopped", "Insufficient", "In Process", "Preparing", "Completed", "Deleted"};
        String[] smsButtons = {"delete", "play", "play", "pause", "pause", "retry", ""};
        String[] smsTints = {"#7266ba", "#d11a2a", "#34d3eb", "#34d3eb", "#FF5722", "#4CAF50", "#d11a2a"};
        JobManagementsmsModal[] smsJobs = new JobManagementsmsModal[smsStatuses.length];
        for (int i = 0; i < smsStatuses.length; i++) {
            smsJobs[i] = smsJob(smsStatuses[i], "");
        }
        Rows sms = new Rows(new JobmanagementsmsAdapter(null, Arrays.asList(smsJobs)));
        for (int i = 0; i < smsStatuses.length; i++) {
            // The status is the assertion message, so a failure names the rule that broke.
            assertEquals(smsStatuses[i], smsButtons[i], shownButtons(sms, i, R.id.delete, R.id.pause, R.id.play, R.id.retry));
            assertEquals(smsStatuses[i], Color.parseColor(smsTints[i]), sms.tint(i, R.id.Status));
        }

        // Voice rows are checked for only play and retry. "Deleted", "Preparing" and "Stopped"
        // show neither.
        String[] voiceStatuses = {"Insufficient", "Completed", "Deleted", "Preparing", "Stopped"};
        String[] voiceButtons = {"play", "retry", "", "", ""};
        String[] voiceTints = {"#34d3eb", "#4CAF50", "#d11a2a", "#FF5722", "#34d3eb"};
        JobManagementVoiceModal[] voiceJobs = new JobManagementVoiceModal[voiceStatuses.length];
        for (int i = 0; i < voiceStatuses.length; i++) {
            voiceJobs[i] = voiceJob(voiceStatuses[i], "0");
        }
        Rows voice = new Rows(new JobmanagementvoiceAdapter(null, Arrays.asList(voiceJobs)));
        for (int i = 0; i < voiceStatuses.length; i++) {
            assertEquals(voiceStatuses[i], voiceButtons[i], shownButtons(voice, i, R.id.play, R.id.retry));
            assertEquals(voiceStatuses[i], Color.parseColor(voiceTints[i]), voice.tint(i, R.id.Status));
        }
    }

    /**
     * Appends the resource entry name of each visible view in the order of ids, with no separator.
     * With delete and play both visible it returns "deleteplay", so a wrong extra button changes
     * the string.
     */
    private static String shownButtons(Rows rows, int position, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            if (rows.visibility(position, id) == View.VISIBLE) {
                shown.append(rows.activity.getResources().getResourceEntryName(id));
            }
        }
        return shown.toString();
    }

    private static JobManagementVoiceModal voiceJob(String status, String scheduled) {
        // The constructor leaves the scheduled flag and datetime to setters. The flag decides
        // whether the Sheduled view shows (see 186–187), and the datetime fills shedual_date.
        JobManagementVoiceModal job = new JobManagementVoiceModal("9", "OTP", "", "20", "5", "15", "3.50", status,
                "08:00", "");
        job.setScheduled(scheduled);
        job.setScheduled_datetime("2024-06-01 08:00");
        return job;
    }

    @Test
    public void voiceJobs() {
        List<JobManagementVoiceModal> jobs = Arrays.asList(voiceJob("Insufficient", "1"), voiceJob("Completed", "0"));
        JobmanagementvoiceAdapter adapter = new JobmanagementvoiceAdapter(null, jobs);
        adapter.setOnItemClickListener(this::clicked);
        adapter.setOnItemplayClickListener(this::clicked);
        adapter.setOnItemretryClickListener(this::clicked);
        Rows rows = new Rows(adapter);

        // The empty third constructor argument shows as "None" in Voice_medias, and the empty last
        // one as "None" in Completion. The remaining count "5" is not among the checked ids.
        assertEquals("9|OTP|None|20|15|3.50|08:00|None|Insufficient|2024-06-01 08:00",
                rows.texts(0, R.id.id, R.id.voice_type, R.id.Voice_medias, R.id.Total, R.id.Sent, R.id.total_call_rs,
                        R.id.Begin, R.id.Completion, R.id.Status, R.id.shedual_date));
        // A scheduled flag of "1" shows the Sheduled view; "0" hides it as GONE.
        assertEquals(View.VISIBLE, rows.visibility(0, R.id.Sheduled));
        assertEquals(View.GONE, rows.visibility(1, R.id.Sheduled));
        rows.click(0, R.id.play);
        assertClicked(jobs.get(0), 0);
        rows.click(1, R.id.retry);
        assertClicked(jobs.get(1), 1);
        rows.click(0, R.id.action);
        assertClicked(jobs.get(0), 0);
        rows.assertRowTapToggles(1);
    }

    @Test
    public void media() {
        List<ManageMediaModal> media = Arrays.asList(
                new ManageMediaModal("3", "Approved", "Welcome", "2024-01-01", "2024-01-02", "a.mp3", "a"),
                new ManageMediaModal("4", "Failed", "Offer", "2024-02-01", "", "b.mp3", "b"),
                new ManageMediaModal("5", "Pending", "Reminder", "2024-03-01", "", "c.mp3", "c"));
        ManageMediaAdapter adapter = new ManageMediaAdapter(null, media);
        adapter.setOnItemClickListener(this::clicked);
        Rows rows = new Rows(adapter);

        assertEquals("3|Welcome|2024-01-01|2024-01-02|Approved",
                rows.texts(0, R.id.id, R.id.Title, R.id.Created, R.id.Approved, R.id.Status));
        // Media tints: "Approved" green, "Failed" #FF3333, "Pending" #34d3eb.
        assertEquals(Color.parseColor("#4caf50"), rows.tint(0, R.id.Status));
        assertEquals(Color.parseColor("#FF3333"), rows.tint(1, R.id.Status));
        assertEquals(Color.parseColor("#34d3eb"), rows.tint(2, R.id.Status));
        // The play button of row 1 reports the second media item.
        rows.click(1, R.id.play);
        assertClicked(media.get(1), 1);
    }

    @Test
    public void templates() {
        Rows rows = new Rows(new ManageTemplatesAdapter(null, Arrays.asList(
                new ManageTemplatesModal("1", "Approved", "OTP", "Your code is 1", "2024-01-01", "2024-01-02"),
                new ManageTemplatesModal("2", "Pending", "Promo", "Sale today", "2024-02-01", ""))));

        // Unlike the other adapters, an empty approved date here shows as an empty text, seen as
        // the "||" between the created date and "Pending".
        assertEquals("2|Promo|Sale today|2024-02-01||Pending",
                rows.texts(1, R.id.id, R.id.Name, R.id.Text, R.id.Created, R.id.Approved, R.id.Status));
        assertEquals(Color.parseColor("#4caf50"), rows.tint(0, R.id.Status));
        assertEquals(Color.parseColor("#34d3eb"), rows.tint(1, R.id.Status));
        rows.assertRowTapToggles(0);
    }

    @Test
    public void senderIds() {
        // The entity fields are not constructor arguments, so each sender gets them through
        // setters before the adapter binds.
        ManageSenderModal approved = new ManageSenderModal("1", "Approved", "US", "ALERTS", "ok", "", "2024-01-01", "2024-01-02");
        approved.setEntityid("E1");
        approved.setEntityname("");
        ManageSenderModal pending = new ManageSenderModal("2", "Pending", "CA", "NEWS", "", "check", "2024-02-01", "");
        pending.setEntityid("");
        pending.setEntityname("Acme");
        ManageSenderModal rejected = new ManageSenderModal("3", "Rejected", "UK", "SHOP", "", "", "2024-03-01", "");
        rejected.setEntityid("");
        rejected.setEntityname("");
        Rows rows = new Rows(new ManagesenderAdapter(null, Arrays.asList(approved, pending, rejected)));

        // Row 0 has remarks "ok" and an empty admin remark, shown as "None". Row 1 at 245 is the
        // reverse: admin remark "check" and remarks "None". An empty entity id or name also shows
        // "None".
        assertEquals("1|US|ALERTS|2024-01-01|2024-01-02|Approved|None|E1|None|ok",
                rows.texts(0, R.id.id, R.id.Country, R.id.Sender_id, R.id.Created, R.id.Approved, R.id.Status,
                        R.id.Admin_Remarks, R.id.entityid, R.id.entityname, R.id.Remarks));
        assertEquals("check|None|Acme|None", rows.texts(1, R.id.Admin_Remarks, R.id.entityid, R.id.entityname, R.id.Remarks));
        assertEquals(Color.parseColor("#4caf50"), rows.tint(0, R.id.Status));
        // "Pending" senders get #e8cd80, and "Rejected" ones at 248 get #34d3eb.
        assertEquals(Color.parseColor("#e8cd80"), rows.tint(1, R.id.Status));
        assertEquals(Color.parseColor("#34d3eb"), rows.tint(2, R.id.Status));
        rows.assertRowTapToggles(1);
    }

    @Test
    public void smsPricing() {
        Rows rows = new Rows(new PricingsmsAdapter(null, Arrays.asList(
                new PricingsmsModal("1", "US", "Verizon", "Promo", "0.02"),
                new PricingsmsModal("2", "CA", "Bell", "Trans", "0.03"))));

        // Pricing rows show each value unchanged, in the order country, operator, type and rate.
        assertEquals("2|CA|Bell|Trans|0.03", rows.texts(1, R.id.id, R.id.country, R.id.operator, R.id.sms_type, R.id.rate));
    }

    @Test
    public void voicePricing() {
        Rows rows = new Rows(new PricingVoiceAdapter(null, Arrays.asList(
                new PricingvoiceModal("1", "OTP", "0.05"), new PricingvoiceModal("2", "Text", "0.07"))));

        assertEquals("2|Text|0.07", rows.texts(1, R.id.id, R.id.sms_type, R.id.rate));
    }
}
