package com.privivo.android.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privivo.android.R;

/**
 * Detail screen of one contact, opened from the contacts list with the contact's "id" extra.
 */
public class ContactDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        TextView contactId = findViewById(R.id.contact_id);
        contactId.setText("Contact " + getIntent().getStringExtra("id"));
    }
}
