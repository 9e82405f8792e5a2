/*
 * Tests StripeActivity on Robolectric against a PurchaseServer started before and stopped after
 * each test; the @After also clears PaymentCharge's paid flag so no test inherits another's
 * outcome. start() launches with a full set of billing extras, fillAndPay() fills the card fields
 * and taps pay, and snackbar() waits for the message bar, then lets it expire. refusedCardsShowWhy
 * shows that the same valid-looking number fails when the paid flag is off.
 */
package com.privivo.android.Activity;

import static com.privivo.android.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privivo.android.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import backend.PurchaseServer;
import unnamed.PaymentCharge;

@RunWith(RobolectricTestRunner.class)
public class StripeActivityTest {
    private PurchaseServer backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh backend per test, so balances from one test never reach another.
        backend = PurchaseServer.start();
    }

    @After
    public void stopBackend() {
        PaymentCharge.setPaidForTests(false);
        backend.stop();
    }

    /**
     * Only apiId and subscriptionId vary between tests: an empty apiId gives "No publishable key
     * was given.", and a non-empty subscriptionId makes the purchase a subscription.
     */
    private static StripeActivity start(String apiId, String subscriptionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StripeActivity.class);
        String[] extras = {"amount", "25.50", "currency", "usd", "description", "SMS credit", "name_sp", "Ann Lee",
                "email_sp", "ann@example.com", "phone", "5550100", "address1", "1 Main St", "address2", "Unit 2",
                "postal_code", "10001", "state", "NY", "city", "New York", "country", "US", "api_id", apiId,
                "app_secret_id", "sk_test", "subscription_id", subscriptionId};
        // The extras array is read as name/value pairs, so it must have an even length.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(StripeActivity.class, intent).setup().get();
    }

    /** Fills the form; index 0 of a spinner is its "Month" / "Year" prompt. */
    private static void fillAndPay(StripeActivity activity, String number, int month, int yearIndex, String cvc) {
        activity.cardNumberField.setText(number);
        // With the prompt at index 0, index 12 is the twelfth entry after it, and index 0 leaves
        // the field unset.
        activity.monthSpinner.setSelection(month);
        activity.yearSpinner.setSelection(yearIndex);
        activity.cvcField.setText(cvc);
        activity.payButton.performClick();
    }

    private static String snackbar(StripeActivity activity) throws InterruptedException {
        // snackbar_text is the Snackbar's own text view, found through the decor view once it has
        // been attached.
        idleUntil(() -> activity.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        String shown = text.getText().toString();
        // One snackbar shows at a time: let this one time out so that the next one can show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shown;
    }

    private static String text(StripeActivity activity, int id) {
        // resultDialog is the popup shown after a successful payment; each id looked up must be a
        // TextView.
        return ((TextView) activity.resultDialog.findViewById(id)).getText().toString();
    }

    @Test
    public void paidCardIsPostedToTheBackendAndShowsThePopup() throws Exception {
        // Turns on the paid outcome for the charge.
        PaymentCharge.setPaidForTests(true);
        StripeActivity activity = start("pk_test", "");
        // The first progress dialog is kept so the test can check that it was dismissed, not only
        // the activity's current one.
        ProgressDialog firstWait = activity.progressDialog;

        fillAndPay(activity, "4242424242424242", 12, 10, "123");
        idleUntil(() -> activity.resultDialog.isShowing());

        assertFalse(firstWait.isShowing());
        assertFalse(activity.progressDialog.isShowing());
        // The card_data preferences keep only the last four digits and never the CVC.
        SharedPreferences card = activity.getSharedPreferences("card_data", StripeActivity.MODE_PRIVATE);
        assertEquals("4242", card.getString("card_number", null));
        assertFalse(card.contains("cvc_num"));
        assertTrue(text(activity, R.id.txn_id).startsWith("txn_"));
        assertEquals("25.50", text(activity, R.id.amount));
        assertTrue(text(activity, R.id.date).startsWith(new SimpleDateFormat("dd MMM,yyyy").format(new Date())));
        // The note stays hidden for a purchase without a subscription.
        assertEquals(View.GONE, activity.resultDialog.findViewById(R.id.note).getVisibility());

        // The back arrow returns to MainActivity with type "new"; contact_us starts a screen with
        // type "contact_us".
        activity.resultDialog.findViewById(R.id.backArrow).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("new", home.getStringExtra("type"));
        activity.resultDialog.findViewById(R.id.contact_us).performClick();
        assertEquals("contact_us", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void subscriptionPurchaseShowsTheNoteAndAddsToTheBalance() throws Exception {
        PaymentCharge.setPaidForTests(true);
        // The first purchase of 25.50 runs on the same backend, so the second activity sees the
        // balance it left.
        StripeActivity first = start("pk_test", "");
        fillAndPay(first, "4242424242424242", 12, 10, "123");
        idleUntil(() -> first.resultDialog.isShowing());

        StripeActivity second = start("pk_test", "7");
        fillAndPay(second, "378282246310005", 1, 10, "1234");
        idleUntil(() -> second.resultDialog.isShowing());

        // 25.50 from the first purchase plus 25.50 from the second gives 51.00.
        assertEquals("51.00", text(second, R.id.amount));
        assertEquals(View.VISIBLE, second.resultDialog.findViewById(R.id.note).getVisibility());
    }

    @Test
    public void formChecksShowTheirMessages() throws Exception {
        StripeActivity activity = start("pk_test", "");
        // Each check uses a fresh activity, in the order card number, month prompt, year prompt,
        // then CVC.
        fillAndPay(activity, "", 12, 10, "123");
        assertEquals("Please Enter Your Card Number", snackbar(activity));

        activity = start("pk_test", "");
        fillAndPay(activity, "4242424242424242", 0, 10, "123");
        assertEquals("Please Enter Card Exp. Date", snackbar(activity));

        activity = start("pk_test", "");
        fillAndPay(activity, "4242424242424242", 12, 0, "123");
        assertEquals("Please Enter Card Exp. Date", snackbar(activity));

        activity = start("pk_test", "");
        fillAndPay(activity, "4242424242424242", 12, 10, "");
        assertEquals("Please Enter Your CVC Number", snackbar(activity));
    }

    @Test
    public void cardTypeIconFollowsTheNumber() {
        StripeActivity activity = start("pk_test", "");
        // Prefix "41" gives the Visa icon, "52" Mastercard, "34" American, "6011" Discover, and an
        // empty field the default; the icon sits in compound drawable slot 2.
        String[] numbers = {"41", "52", "34", "6011", ""};
        int[] icons = {R.drawable.visa_card_type, R.drawable.master_card_type, R.drawable.american_card_type,
                R.drawable.discover_card_type, R.drawable.ic_card_type_default};
        for (int i = 0; i < numbers.length; i++) {
            activity.cardNumberField.setText(numbers[i]);
            // The failure message names the prefix that picked the wrong icon.
            assertEquals(numbers[i], icons[i],
                    shadowOf(activity.cardNumberField.getCompoundDrawables()[2]).getCreatedFromResId());
        }
    }

    @Test
    public void refusedCardsShowWhy() throws Exception {
        StripeActivity activity = start("pk_test", "");
        // With the paid flag off, a number differing in its last digit gives the validation
        // message, while the usual number reaches the charge and gets the generic failure.
        fillAndPay(activity, "4242424242424241", 12, 10, "123");
        assertEquals("Your Card is not validate. \n Please Enter Valid Card Info", snackbar(activity));

        activity = start("pk_test", "");
        fillAndPay(activity, "4242424242424242", 12, 10, "123");
        assertEquals("Failed! An Error! Please Try again", snackbar(activity));

        activity = start("", "");
        fillAndPay(activity, "4242424242424242", 12, 10, "123");
        assertEquals("No publishable key was given.", snackbar(activity));
    }

    @Test
    public void backendRefusalOrErrorPageShowsWhy() throws Exception {
        // The first request gets a JSON refusal whose message is shown; the second gets HTML,
        // whose parse error shows the JSONException class name.
        String[] answers = {"{\"code\":\"401\",\"message\":\"Unauthenticated.\"}", "<html>Bad Gateway</html>"};
        String[] shown = {"Unauthenticated.", "org.json.JSONException"};
        // The handler runs on the server's thread, so the answer index is an AtomicInteger; one
        // request per pass, and a third would run past the array.
        AtomicInteger next = new AtomicInteger();
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] answer = answers[next.getAndIncrement()].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        refusing.start();
        // backend.url points the activity's backend calls at this refusing server instead of
        // PurchaseServer.
        System.setProperty("backend.url", "http://127.0.0.1:" + refusing.getAddress().getPort());
        PaymentCharge.setPaidForTests(true);
        try {
            for (int i = 0; i < answers.length; i++) {
                StripeActivity activity = start("pk_test", "");
                fillAndPay(activity, "4242424242424242", 12, 10, "123");
                assertTrue(snackbar(activity).startsWith(shown[i]));
                // The progress dialog is dismissed on these errors too.
                assertFalse(activity.progressDialog.isShowing());
            }
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void backAsksToCancelTheTransaction() {
        StripeActivity activity = start("pk_test", "");
        // Back asks for confirmation instead of leaving.
        activity.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Cancel Transaction", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before the toast and finish are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("The User canceled.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
