/*
 * Shows the logged-in user's refer code from the session, and shares it as plain text through a
 * chooser.
 */
package com.calrenor.egosifeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.ActivityReferBinding;

/**
 * The logged-in user's own refer code, shared as text through a chooser.
 */
public class ReferActivity extends AppCompatActivity {
    ActivityReferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer);
        // The code comes from the user saved in the session at login.
        binding.tvCode.setText(new SessionManager(this).getUser().getReferCode());
    }

    public void onClickShare(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared message is built from the app name and the code read back from tvCode.
        intent.putExtra(Intent.EXTRA_TEXT, "Join me on " + getString(R.string.app_name)
                + " and earn coins: sign up with my refer code " + binding.tvCode.getText());
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
