/*
 * Collects card details, turns them into a card token, creates and then retrieves a charge through
 * the payment classes, and reports the purchase to the app's backend before showing a receipt
 * popup. onCreate reads the order details and keys from the launching intent, builds the views,
 * wires the pay button and sets up live card-brand icons. A pay click runs validateCardInputs,
 * then CardDetails.validateCard, then CardTokenClient.createToken. When a token arrives, a worker
 * thread runs ChargeRequestTask and then ChargeResponseTask and hands the resulting charge to
 * submitPurchase on the UI thread. submitPurchase posts a form through Volley and calls
 * showSuccessPopup when the reply carries code 200. progressDialog is one field shared by every
 * stage: it is shown before the token call and replaced by a fresh dialog before the backend call.
 */
package com.privivo.android.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidadvance.topsnackbar.TSnackbar;
import com.privivo.android.R;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiConfig;
import unnamed.AppPreferences;
import unnamed.CardDetails;
import unnamed.CardToken;
import unnamed.CardTokenCallback;
import unnamed.CardTokenClient;
import unnamed.PaymentApiException;
import unnamed.PaymentCharge;

/**
 * Registered as the item listener of both expiry spinners in initViews, although its two callbacks
 * do nothing.
 */
public class StripeActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    EditText cardNumberField,cvcField;
    Button payButton;

    /**
     * Filled once from intent extras in readIntentExtras; any extra the caller leaves out stays
     * null, and amount must parse as a float once a token arrives.
     */
    String apiId,appSecretId,name,description,email,address1,address2,postalCode,state,city,country;
    String currency,phone,amount,subscriptionId;
    /**
     * Login token read from preferences and sent by submitPurchase in the Authorization header; it
     * is unrelated to the card token created during payment.
     */
    private String token = "";

    Spinner monthSpinner,yearSpinner;
    Dialog resultDialog;
    /**
     * Set to true by showSuccessPopup once the backend confirms the purchase.
     */
    boolean paymentDone = false;
    /**
     * The success path replaces this with a new instance, so each later dismiss call acts on
     * whichever dialog the field holds at that moment.
     */
    public ProgressDialog progressDialog;

    SharedPreferences prefs;

    /**
     * Indexed in step with cardPatterns: icon j is shown when pattern j matches. Both must keep
     * the same order and length, or a match past the end of this array throws.
     */
    Integer[] cardIcons = {R.drawable.visa_card_type,R.drawable.master_card_type,R.drawable.discover_card_type,R.drawable.american_card_type};
    /**
     * Static, so one list is shared by every instance; initViews swaps in a new empty list before
     * initCardPatterns appends, which keeps the four patterns from being added twice when the
     * activity is created again.
     */
    static ArrayList<String> cardPatterns;

    /*On Create Strip Activity*************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stripe);

        // Order matters: initViews must create resultDialog and the empty cardPatterns list before
        // the lines below use them, and setupPayButton needs the payButton that initViews looks
        // up.
        readIntentExtras();
        initViews();
        setupPayButton();

        // Back on the result popup opens MainActivity with type "new" instead of closing the
        // popup. Returning true for both the down and the up back events consumes them, so the
        // dialog does not cancel itself; other keys fall through to default handling.
        resultDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if(keyCode==KeyEvent.KEYCODE_BACK && keyEvent.getAction()==KeyEvent.ACTION_UP)
                {
                    Intent websitePage = new Intent(StripeActivity.this, MainActivity.class);
                    websitePage.putExtra("type", "new");
                    websitePage.putExtra("data", "");
                    startActivity(websitePage);
                }
                return keyCode==KeyEvent.KEYCODE_BACK;
            }
        });

        // Appends to the list created in initViews and returns that same list.
        cardPatterns = initCardPatterns();
        // The default icon stays until a typed prefix identifies a brand.
        cardNumberField.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_card_type_default, 0);
        cardNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String ccNum = charSequence.toString();
                // At least two characters are needed. The first two, and once four exist the first
                // four, are tested against each pattern. Example: "6011" fails every pattern on
                // "60" but matches the third on "6011", so cardIcons[2] is shown; "41" matches the
                // first and shows cardIcons[0]. The patterns start with different digits, so at
                // most one can match.
                if(ccNum.length()>=2) {
                    for (int j = 0; j < cardPatterns.size(); j++) {
                        String pattern = cardPatterns.get(j);
                        if (ccNum.substring(0, 2).matches(pattern) || ccNum.length() >= 4 && ccNum.substring(0, 4).matches(pattern)) {
                            cardNumberField.setCompoundDrawablesWithIntrinsicBounds(0, 0, cardIcons[j], 0);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Here the whole text is matched, which only succeeds while it is exactly two or
                // four characters long; otherwise the icon set in onTextChanged stays. The icon
                // goes back to the default only when the field is emptied.
                if(!cardNumberField.getText().toString().equalsIgnoreCase("")) {
                    for (int j = 0; j < cardPatterns.size(); j++) {
                        String pattern = cardPatterns.get(j);
                        if (cardNumberField.getText().toString().matches(pattern)) {
                            cardNumberField.setCompoundDrawablesWithIntrinsicBounds(0, 0, cardIcons[j], 0);
                        }
                    }
                }else{
                    cardNumberField.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_card_type_default, 0);
                }
            }
        });
    }
    /*On Create Strip Activity End*************************************/

    /*On Read Intent extra*************************************/
    private void readIntentExtras() {
        // Uses the preferences file named by AppPreferences.NAME for the login token; everything
        // else comes from the launching intent's extras.
        prefs = getSharedPreferences(AppPreferences.NAME, MODE_PRIVATE);
        token = prefs.getString("token", "");
        amount = getIntent().getStringExtra("amount");
        name = getIntent().getStringExtra("name_sp");
        email = getIntent().getStringExtra("email_sp");
        description = getIntent().getStringExtra("description");
        phone = getIntent().getStringExtra("phone");
        address1 = getIntent().getStringExtra("address1");
        address2 = getIntent().getStringExtra("address2");
        postalCode = getIntent().getStringExtra("postal_code");
        state = getIntent().getStringExtra("state");
        city = getIntent().getStringExtra("city");
        country = getIntent().getStringExtra("country");
        // api_id is later given to CardTokenClient, and app_secret_id is copied into
        // ApiConfig.apiKey once a token exists.
        apiId = getIntent().getStringExtra("api_id");
        appSecretId = getIntent().getStringExtra("app_secret_id");
        currency = getIntent().getStringExtra("currency");
        // subscription_id is passed unchanged to the backend form in submitPurchase.
        subscriptionId = getIntent().getStringExtra("subscription_id");
    }
    /*On Read Intent extra End*************************************/

    /*On Init views*************************************/
    private void initViews() {
        Toolbar toolBar = findViewById(R.id.my_discrption_toolbar);
        setSupportActionBar(toolBar);
        setTitle("Stripe Payment");
        // The up arrow goes through onSupportNavigateUp to the same confirmation dialog as the
        // back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(StripeActivity.this,R.color.default_color));
        cardNumberField = findViewById(R.id.editTextCardNumber);
        cvcField = findViewById(R.id.editTextCvc);
        payButton = findViewById(R.id.btn_pay_using_stripe);
        monthSpinner = findViewById(R.id.editTextCardExpMonth_spinner);
        yearSpinner = findViewById(R.id.editTextCardExpYear_spinner);

        monthSpinner.setOnItemSelectedListener(this);
        yearSpinner.setOnItemSelectedListener(this);

        // Not cancelable, so only code can dismiss it while payment work is running.
        progressDialog = new ProgressDialog(StripeActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setTitle("Stripe");
        // Created empty here; onCreate attaches its back-key handling and showSuccessPopup gives
        // it content.
        resultDialog = new Dialog(StripeActivity.this);
        // Fresh list for initCardPatterns to fill; see the note on cardPatterns.
        cardPatterns = new ArrayList<>();

        setupExpirySpinners();
    }
    /*On Init views End*************************************/

    @Override
    public boolean onSupportNavigateUp() {
        // Reuses the confirmation dialog from onBackPressed; returning true marks the up
        // navigation as handled.
        onBackPressed();
        return true;
    }

    /*Back Press Code*************************************/
    @Override
    public void onBackPressed() {
        // Leaving needs explicit confirmation. "No" only closes the dialog, and "Yes" shows a
        // toast and runs the default back behaviour through the superclass, which this override
        // otherwise replaces.
        AlertDialog alertDialog = new AlertDialog.Builder(StripeActivity.this)
                .setTitle("Cancel Transaction")
                .setMessage("Are you sure you want to cancel transaction?")
                .setCancelable(false)
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        Toast.makeText(StripeActivity.this,"The User canceled.",Toast.LENGTH_SHORT).show();
                        StripeActivity.super.onBackPressed();
                    }
                }).create();
        alertDialog.show();
    }
    /*Back Press Code End*************************************/

    /******************************Months And Years Spinners******************************************/

    private void setupExpirySpinners() {
        // Index 0 of each array is a placeholder that validateCardInputs rejects, so the pay flow
        // only ever parses the numeric entries; "01" parses to 1.
        final String[] monthArray = {"Month","01","02","03","04","05","06","07","08","09","10","11","12"};
        // Fixed list of expiry years; changing the range means editing this array.
        final String[] yearArray = {"Year","2021","2022","2023","2024","2025","2026","2027","2028","2029","2030","2031","2032","2033","2034","2035","2036","2037","2038","2039","2040","2041","2042","2043","2044","2045","2046","2047","2048","2049","2050","2051"};
        ArrayAdapter<String> month_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,monthArray);
        month_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(month_adapter);
        ArrayAdapter<String> year_adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,yearArray);
        year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(year_adapter);
    }

    /******************************Months And Years Spinners End***************************************/

    /******************************On Item Selected************************************************/
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Selections are read straight from the spinners when pay is clicked, so neither callback
     * needs to act.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /******************************On Item Selected End************************************************/

    /******************************Cards Pattern*****************************************************/
    public static ArrayList<String> initCardPatterns() {
        // cardPatterns must already be a list, as initViews makes it; this method appends instead
        // of creating one, so calling it twice on one list duplicates entries. Three patterns
        // match exactly two digits (4 and any digit, 51 to 55, 34 or 37) and one matches exactly
        // four (6011, or 65 and two digits).
        cardPatterns.add("^4[0-9]$");
        cardPatterns.add("^5[1-5]$");
        cardPatterns.add("^6(?:011|5[0-9]{2})$");
        cardPatterns.add("^3[47]$");
        return cardPatterns;
    }
    /******************************Cards Pattern End**************************************************/

    /*---------- Listener ClickListener -------*/
    /******************************Setup Pay Button**************************************************/
    private void setupPayButton() {
        payButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // validateCardInputs only catches blanks and placeholders; the card's format is
                // checked by CardDetails.validateCard below.
                if (validateCardInputs()) {
                    progressDialog.show();
                    String cardNumber = cardNumberField.getText().toString();
                    // Parsing cannot hit the "Month" or "Year" placeholders because validation has
                    // already ruled them out; "07" becomes 7.
                    int cardMonth = Integer.valueOf(monthSpinner.getSelectedItem().toString());
                    int cardYear = Integer.valueOf(yearSpinner.getSelectedItem().toString());
                    String cardCVC = cvcField.getText().toString();

                    /************************************SAVE CARD PREF USER SAVE CARD START*************************************/
                    SharedPreferences prefs = getSharedPreferences("card_data", MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();

                    // Only the last four digits are stored, so "4242424242424242" is saved as
                    // "4242". Math.max keeps the substring start from going negative for input
                    // shorter than four characters. The CVC key is removed rather than written.
                    edit.putString("card_number", cardNumber.substring(Math.max(0, cardNumber.length() - 4)));
                    edit.putInt("exp_month", cardMonth);
                    edit.putInt("exp_year", cardYear);
                    edit.remove("cvc_num");

                    // apply() writes in the background; the payment goes on without waiting for
                    // it.
                    edit.apply();

                    CardDetails card = new CardDetails(
                            cardNumber, cardMonth,
                            cardYear, cardCVC);

                    // Filled fields pass validateCardInputs, so malformed numbers, expiries or
                    // CVCs are caught here, and the progress dialog is closed before the message.
                    if(!card.validateCard()){
                        progressDialog.dismiss();
                        Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), "Your Card is not validate. \n Please Enter Valid Card Info", Snackbar.LENGTH_LONG);
                        View  snackbarView= snackbar.getView();
                        // The cast expects the snackbar view to sit in a FrameLayout; top gravity
                        // and an 80 px top margin move the message from the bottom to near the top
                        // of the screen.
                        FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                        parms.gravity = Gravity.TOP;
                        parms.setMargins(0,80,0,0);
                        snackbarView.setLayoutParams(parms);
                        snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
                        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
                        tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
                        snackbar.show();
                    }else{
                        // Token creation reports back through the callback below; the rest of the
                        // payment runs from onSuccess.
                        new CardTokenClient(getApplicationContext(),apiId)
                            .createToken(card, new CardTokenCallback() {
                            @Override
                            public void onError(Exception error) {
                                progressDialog.dismiss();
                                // Shows the exception's localized message, using a 10 px top
                                // margin instead of the 80 used elsewhere.
                                Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), error.getLocalizedMessage(), Snackbar.LENGTH_LONG);
                                View  snackbarView= snackbar.getView();
                                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                                parms.gravity = Gravity.TOP;
                                parms.setMargins(0,10,0,0);
                                snackbarView.setLayoutParams(parms);
                                snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
                                TextView tv = snackbarView.findViewById(R.id.snackbar_text);
                                tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
                                snackbar.show();
                            }

                            @Override
                            public void onSuccess(CardToken token) {
                                // Static field, so the value stays set for the process after this
                                // activity ends; it is assigned before the charge tasks start.
                                ApiConfig.apiKey = appSecretId;

                                // Converts the decimal amount to minor units: "12.34" gives 1234,
                                // with Math.round absorbing float error in the product. The amount
                                // extra must be numeric text, because null or other text throws
                                // here.
                                int centAmt = Math.round(Float.valueOf(amount) * 100f);
                                // The millisecond time becomes part of the order id in the
                                // metadata.
                                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                                Map<String, Object> chargeParams = new HashMap<>();
                                chargeParams.put(
                                        "amount",
                                        centAmt);
                                chargeParams.put("currency", currency);
                                chargeParams.put("description", description);
                                // This token is the callback's CardToken parameter, which shadows
                                // the login-token field; its id is the charge source.
                                chargeParams.put("source", token.getId());

                                // Shipping is nested: name at the top, and the address fields one
                                // level down under "address".
                                Map<String, Object> shippingParams = new HashMap<>();
                                shippingParams.put("name", name);

                                Map<String, Object> shippingMap = new HashMap<String, Object>();
                                shippingMap.put("line1", address1);
                                shippingMap.put("line2", address2);
                                shippingMap.put("postal_code", postalCode);
                                shippingMap.put("city", city);
                                shippingMap.put("state", state);
                                shippingMap.put("country", country);

                                shippingParams.put("address", shippingMap);

                                chargeParams.put("shipping", shippingParams);

                                // receipt_email repeats the email extra alongside the plain email
                                // key.
                                Map<String, String> meta = new HashMap<String, String>();
                                meta.put("order_id", "order_"+timestamp.getTime());
                                meta.put("customer_name", name);
                                meta.put("phone", phone);
                                meta.put("email", email);
                                meta.put("receipt_email",email);


                                chargeParams.put("metadata", meta);

                                // Both tasks are created here but run in sequence on the worker
                                // thread, because the response task needs the id the request task
                                // returns.
                                ChargeRequestTask requestTask = new ChargeRequestTask();
                                ChargeResponseTask responseTask = new ChargeResponseTask();
                                // The charge is created and fetched off the UI thread; the screen is updated back on it.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String chargeString = null;
                                        PaymentCharge result = null;
                                        try {
                                            // get() blocks this worker thread until each task
                                            // finishes, so the retrieve starts only after the
                                            // create has returned. If the create failed,
                                            // chargeString is null, and String.valueOf in
                                            // ChargeResponseTask turns it into the text "null".
                                            chargeString = requestTask.execute(chargeParams).get();
                                            result = responseTask.execute(chargeString).get();
                                        } catch (InterruptedException | ExecutionException e) {
                                            // Execution goes on after this catch, so a failure
                                            // here shows this message and then, with result still
                                            // null, the generic failure message below.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressDialog.dismiss();
                                                    e.printStackTrace();
                                                    Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), e.getLocalizedMessage(), Snackbar.LENGTH_LONG);
                                                    View  snackbarView= snackbar.getView();
                                                    FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                                                    parms.gravity = Gravity.TOP;
                                                    parms.setMargins(0,20,0,0);
                                                    snackbarView.setLayoutParams(parms);
                                                    snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
                                                    TextView tv = snackbarView.findViewById(R.id.snackbar_text);
                                                    tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
                                                    snackbar.show();
                                                }
                                            });
                                        }
                                        // Final copy so that the anonymous Runnable can capture
                                        // the result.
                                        final PaymentCharge charge = result;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A charge starts the backend stage behind a new
                                                // progress dialog that replaces the field; the
                                                // callbacks in submitPurchase dismiss this new one.
                                                if (charge != null) {
                                                    progressDialog.dismiss();
                                                    progressDialog = new ProgressDialog(StripeActivity.this);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please Wait....");
                                                    progressDialog.setTitle("Stripe");
                                                    progressDialog.show();

                                                    // These are read back from the maps built above, so
                                                    // they hold the same intent extras.
                                                    String mCName = meta.get("customer_name");
                                                    String mCPhone = meta.get("phone");

                                                    String mAddressLine1 = (String) shippingMap.get("line1");
                                                    String mAddressLine2 = (String) shippingMap.get("line2");
                                                    String mState = (String) shippingMap.get("state");
                                                    String mCity = (String) shippingMap.get("city");

                                                    String mSubscriptionId = subscriptionId;
                                                    // Scales minor units back to a decimal string: 1234
                                                    // with scale 2 becomes "12.34", and toPlainString
                                                    // avoids exponent notation.
                                                    String mBalAmount = BigDecimal.valueOf(charge.getAmount(), 2).toPlainString();
                                                    String mPaymentMode = charge.getPaymentMode();
                                                    String mTxnId = charge.getTransactionId();
                                                    String mPaymentResponse = charge.getPaymentResponse();

                                                    submitPurchase(mCName,mCPhone,mAddressLine1,mAddressLine2,mState,mCity,mSubscriptionId,mBalAmount,mPaymentMode,mTxnId,mPaymentResponse);

                                                } else {
                                                    // This branch does not dismiss the dialog itself; on
                                                    // this path it is closed by
                                                    // ChargeResponseTask.onPostExecute or by the catch
                                                    // above.
                                                    Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), "Failed! An Error! Please Try again", Snackbar.LENGTH_LONG);
                                                    View  snackbarView= snackbar.getView();
                                                    FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                                                    parms.gravity = Gravity.TOP;
                                                    parms.setMargins(0,80,0,0);
                                                    snackbarView.setLayoutParams(parms);
                                                    snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
                                                    TextView tv = snackbarView.findViewById(R.id.snackbar_text);
                                                    tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
                                                    snackbar.show();
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            }
                        });
                    }
                }
            }
        });
    }
    /******************************Setup Pay Button End**********************************************/

    /*------------- Background task AsyncTask -------------*/
    private class ChargeRequestTask extends AsyncTask<Map<String, Object>, Void, String> {

        /**
         * Creates the charge and returns only its id. A PaymentApiException is caught and null is
         * returned, which reaches the UI as a null charge after the next task.
         */
        @Override
        protected String doInBackground(Map<String, Object>... params) {
            String ephKeyString = null;
            try {
                ephKeyString = PaymentCharge
                        .create(params[0])
                        .getId();
            } catch (PaymentApiException e) {
            }
            return ephKeyString;
        }
    }

    private class ChargeResponseTask extends AsyncTask<String, Void, PaymentCharge> {

        /**
         * Looks up the charge by id; a PaymentApiException here also yields null.
         */
        @Override
        protected PaymentCharge doInBackground(String... object) {
            PaymentCharge res = null;
            try {
                res = PaymentCharge.retrieve(String.valueOf(object[0]));
            } catch (PaymentApiException e) {
            }
            return res;
        }

        /**
         * Runs on the UI thread after doInBackground and dismisses whichever dialog progressDialog
         * holds at that moment.
         */
        @Override
        protected void onPostExecute(PaymentCharge result) {
            super.onPostExecute(result);
            progressDialog.dismiss();

        }
    }

    /******************************Submit Purchase Response**********************************************/

    private void submitPurchase(final String mCName,final String mCPhone,
                                final String mAddressLine1,final String mAddressLine2,final String mState,final String mCity,final String mSubscriptionId,
                                final String mBalAmount,final String mPaymentMode,final String mTxnId,final String mPaymentResponse) {
        // The progress dialog is dismissed first, so every branch below leaves it closed.
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                JSONObject responseObject = null;
                JSONException parseError = null;
                // A parse failure is kept and rethrown inside the second try, so malformed JSON
                // and missing keys share one error snackbar.
                try {
                    responseObject = new JSONObject(response);
                } catch (JSONException e) {
                    parseError = e;
                }
                try {
                    if (parseError != null) throw parseError;
                    // Compared as text; org.json's getString turns a numeric 200 into "200", so
                    // either form of the code passes.
                    String code = responseObject.getString("code");
                    if(code.equals("200")){
                        JSONObject dataJsonObject = responseObject.getJSONObject("data");
                        String txnid = dataJsonObject.getString("txn_id");
                        String type = dataJsonObject.getString("type");
                        String mBalance = dataJsonObject.getString("balance_amount");
                        // The popup shows balance_amount from the reply, not the amount that was
                        // charged.
                        showSuccessPopup(mBalance,type,txnid);

                    }else{
                        // Any other code shows the server's message field; if that key is missing,
                        // getString throws into the catch below.
                        TSnackbar snackbar = TSnackbar.make(StripeActivity.this.getWindow().getDecorView(), responseObject.getString("message"), TSnackbar.LENGTH_LONG);
                        View snackbarView = snackbar.getView();
                        snackbarView.setBackgroundColor(Color.parseColor("#D8000C"));
                        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.parseColor("#FFD2D2"));
                        snackbar.show();

                    }

                } catch (JSONException e) {
                    TSnackbar snackbar = TSnackbar.make(StripeActivity.this.getWindow().getDecorView(), e.toString(), TSnackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(Color.parseColor("#D8000C"));
                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.parseColor("#FFD2D2"));
                    snackbar.show();

                }

            }
        };

        // Network failures and non-2xx statuses arrive here, and the VolleyError text is shown as
        // it is.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                TSnackbar snackbar = TSnackbar.make(StripeActivity.this.getWindow().getDecorView(), error.toString(), TSnackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(Color.parseColor("#D8000C"));
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.parseColor("#FFD2D2"));
                snackbar.show();

            }
        };

        // Volley sends getParams as a form-encoded body and getHeaders as request headers.
        Request<String> request = new StringRequest(Request.Method.POST,
                "https://payments.example/api/purchase_credit/payment",
                responseListener,
                errorListener)

        {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // fall back to an empty header map when the response has none
                NetworkResponse r = response;
                // StringRequest reads the charset from these headers while parsing, so a null map
                // is replaced before delegating.
                if (r.headers == null)
                    r = new NetworkResponse(r.statusCode, r.data, Collections.emptyMap(),
                            r.notModified, r.networkTimeMs);
                return super.parseNetworkResponse(r);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The bearer value is the login token from readIntentExtras, not the card token.
                Map<String, String> params = new HashMap<>();
                params.put("Xapi", "YOUR_API_KEY");
                params.put("Authorization", "Bearer "+token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                // Every value is a string gathered on the success path of the charge.
                Map<String, String> params = new HashMap<>();
                params.put("name", mCName);
                params.put("phone", mCPhone);
                params.put("address1", mAddressLine1);
                params.put("address2", mAddressLine2);
                params.put("state", mState);
                params.put("city", mCity);
                params.put("subscription_id", mSubscriptionId);
                params.put("balance_amount", mBalAmount);
                params.put("payment_mode", mPaymentMode);
                params.put("txn_id", mTxnId);
                params.put("payment_response", mPaymentResponse);

                Log.d("params____", String.valueOf(params));
                return params;
            }
        };
        // 500000 ms gives 500 seconds per attempt, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 500000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        // A new request queue is built for this call on the application context.
        Volley.newRequestQueue(getApplicationContext()).add(request);
        super.onStart();
    }
    /******************************Submit Purchase Response End**********************************************/

    /**************************On Validate Card Inputs*********************************************/
    private boolean validateCardInputs() {
        // Checks stop at the first failure, each one showing a top snackbar and returning false.
        if (cardNumberField.getText().toString().isEmpty()) {
            Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), "Please Enter Your Card Number", Snackbar.LENGTH_LONG);
            View  snackbarView= snackbar.getView();
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            parms.gravity = Gravity.TOP;
            parms.setMargins(0,80,0,0);
            snackbarView.setLayoutParams(parms);
            snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
            TextView tv = snackbarView.findViewById(R.id.snackbar_text);
            tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
            snackbar.show();
            return false;
        } else if (monthSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Month")) {
            Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), "Please Enter Card Exp. Date", Snackbar.LENGTH_LONG);
            View  snackbarView= snackbar.getView();
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            parms.gravity = Gravity.TOP;
            parms.setMargins(0,80,0,0);
            snackbarView.setLayoutParams(parms);
            snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
            TextView tv = snackbarView.findViewById(R.id.snackbar_text);
            tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
            snackbar.show();
            return false;
        } else if (yearSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Year")) {
            Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), "Please Enter Card Exp. Date", Snackbar.LENGTH_LONG);
            View  snackbarView= snackbar.getView();
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            parms.gravity = Gravity.TOP;
            parms.setMargins(0,80,0,0);
            snackbarView.setLayoutParams(parms);
            snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
            TextView tv = snackbarView.findViewById(R.id.snackbar_text);
            tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
            snackbar.show();
            return false;
        } else if (cvcField.getText().toString().isEmpty()) {
            Snackbar snackbar = Snackbar.make(StripeActivity.this.getWindow().getDecorView(), "Please Enter Your CVC Number", Snackbar.LENGTH_LONG);
            View  snackbarView= snackbar.getView();
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            parms.gravity = Gravity.TOP;
            parms.setMargins(0,80,0,0);
            snackbarView.setLayoutParams(parms);
            snackbarView.setBackgroundColor(StripeActivity.this.getResources().getColor(R.color.error_color));
            TextView tv = snackbarView.findViewById(R.id.snackbar_text);
            tv.setTextColor(StripeActivity.this.getResources().getColor(R.color.error_text_color));
            snackbar.show();
            return false;
        }
        // true only means the fields are filled; the card itself is checked afterwards by
        // CardDetails.validateCard.
        return true;
    }
    /**************************On Validate Card Inputs End*********************************************/

    /*------------------------------Show Success Popup*------------------------------------------------*/
    public void showSuccessPopup(String amount, String type, String txnid) {
        // amount here is the balance text passed by the reply handler and shadows the field of the
        // same name. The popup reuses resultDialog, whose back key already leads to MainActivity.
        progressDialog.dismiss();
        resultDialog.setContentView(R.layout.sucess_popup_layout);
        TextView backArrow = resultDialog.findViewById(R.id.backArrow);
        TextView txnId = resultDialog.findViewById(R.id.txn_id);
        TextView amt = resultDialog.findViewById(R.id.amount);
        TextView date = resultDialog.findViewById(R.id.date);
        TextView note = resultDialog.findViewById(R.id.note);
        TextView contactUs = resultDialog.findViewById(R.id.contact_us);
        // Copies the dialog's current window attributes and widens them to full screen; they are
        // applied after show() at the end.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(resultDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        /*Today date setup****************************/

        Calendar currentDateTime = Calendar.getInstance();
        Date today = currentDateTime.getTime();
        // hh is the 12-hour clock and the pattern has no AM/PM marker; the time shown is the
        // device's clock when the popup opens.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM,yyyy hh:mm");
        String mDate = formatter.format(today);
        date.setText(mDate);

        /*Today date setup end****************************/
        txnId.setText(txnid);
        amt.setText(amount);
        // Only the type "dynamic" hides the note; any other value shows it.
        if(type.equals("dynamic")){
            note.setVisibility(View.GONE);
        }else{
            note.setVisibility(View.VISIBLE);
        }

        // Both links open MainActivity and differ only in the type extra, "new" or "contact_us".
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent websitePage = new Intent(StripeActivity.this, MainActivity.class);
                websitePage.putExtra("type", "new");
                websitePage.putExtra("data", "");
                startActivity(websitePage);
            }
        });

        contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent websitePage = new Intent(StripeActivity.this, MainActivity.class);
                websitePage.putExtra("type", "contact_us");
                websitePage.putExtra("data", "");
                startActivity(websitePage);
            }
        });

        paymentDone=true;
        // Clears the default dialog background so that only the layout is drawn.
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resultDialog.show();
        resultDialog.getWindow().setAttributes(lp);
    }
    /*------------------------------Show Success Popup End*------------------------------------------------*/

}
