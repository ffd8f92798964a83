package com.calrenor.egosifeng.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.databinding.ActivitySpinner24hourBinding;

public class Spinner24hourActivity extends AppCompatActivity {
    ActivitySpinner24hourBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spinner24hour);
    }
}
