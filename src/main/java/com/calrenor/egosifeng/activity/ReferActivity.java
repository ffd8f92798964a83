package com.calrenor.egosifeng.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.databinding.ActivityReferBinding;

public class ReferActivity extends AppCompatActivity {
    ActivityReferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer);
    }
}
