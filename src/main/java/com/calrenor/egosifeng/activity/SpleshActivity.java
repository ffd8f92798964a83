/*
 * Routes at launch: the stored login flag sends the user to HomeActivity or LoginActivity, and the
 * splash then closes itself.
 */
package com.calrenor.egosifeng.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.retrofit.Const;

/**
 * Launcher. A logged-in user goes to Home, anyone else to Login.
 */
public class SpleshActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splesh);
        if (new SessionManager(this).getBooleanValue(Const.IS_LOGIN)) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing here keeps Back on the next screen from returning to the splash.
        finish();
    }
}
