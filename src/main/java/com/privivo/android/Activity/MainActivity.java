package com.privivo.android.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privivo.android.R;

/**
 * Home screen: the launcher, and where the payment popup returns to.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
