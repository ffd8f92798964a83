/*
 * Login and sign-up screen built on asynchronous Retrofit calls. onClickLogin checks the mobile
 * number with chkUser, and a known user goes straight to saveUser, which stores the session and
 * opens HomeActivity. onClickSignup chains validation requests through check, each handing control
 * to the next only on success, and ends in signUp. signUp uploads the form fields and, when it
 * succeeds, also finishes in saveUser.
 */
package com.calrenor.egosifeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.ActivityLoginBinding;
import com.calrenor.egosifeng.models.UserRoot;
import com.calrenor.egosifeng.models.ValidationRoot;
import com.calrenor.egosifeng.models.VelidateUserRoot;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;
import com.calrenor.egosifeng.retrofit.Const;
import com.calrenor.egosifeng.retrofit.RetrofitBuilder;
import com.calrenor.egosifeng.retrofit.RetrofitService;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs a registered mobile in; an unregistered one gets the sign-up fields. Guests play GeaustActivity.
 */
public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "loginact";
    ActivityLoginBinding binding;
    private RetrofitService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        service = RetrofitBuilder.create();
    }

    /**
     * Click handler for the login button. An empty mobile number stops with a toast before any
     * request is sent.
     */
    public void onClickLogin(View view) {
        String mobile = binding.etMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(this, "Enter your mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        service.chkUser(mobile).enqueue(new Callback<VelidateUserRoot>() {
            @Override
            public void onResponse(Call<VelidateUserRoot> call, Response<VelidateUserRoot> response) {
                if (response.code() == 200) {
                    // Status 200 means the mobile is registered. Any other status shows the
                    // server's message and reveals the sign-up fields so that the same screen can
                    // register the number.
                    if (response.body().getStatus() == 200) {
                        saveUser(response.body().getUser());
                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                        binding.lytSignup.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<VelidateUserRoot> call, Throwable t) {
                // A network failure is only logged, so the user sees no message.
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Checks username, email and a given refer code in turn; the first that fails stops with its message.
     */
    public void onClickSignup(View view) {
        // The refer code is read once here and captured by the callbacks, so later edits to the
        // field do not change what is sent.
        String refCode = binding.etReferCode.getText().toString().trim();
        check(service.chkUserName(binding.etUserName.getText().toString().trim()), false, "Username is not available", () ->
                check(service.chkemail(binding.etEmail.getText().toString().trim()), false, "Email is already registered", () -> {
                    // An empty refer code skips the refer check and signs up straight away.
                    if (refCode.isEmpty()) {
                        signUp(refCode);
                    } else {
                        check(service.chkReferCode(refCode), true, "Refer code not found", () -> signUp(refCode));
                    }
                }));
    }

    /**
     * Runs one validation request. next runs only when the body status is 200 and its exists flag
     * equals mustExist; otherwise the given message is shown. A non-200 HTTP code does nothing,
     * and a failure is only logged, so the chain stops silently in both cases. For the username
     * check, mustExist is false, so a name that already exists stops with "Username is not
     * available".
     */
    private void check(Call<ValidationRoot> call, boolean mustExist, String message, Runnable next) {
        call.enqueue(new Callback<ValidationRoot>() {
            @Override
            public void onResponse(Call<ValidationRoot> call, Response<ValidationRoot> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus() == 200 && response.body().getExists() == mustExist) {
                        next.run();
                    } else {
                        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidationRoot> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    private void signUp(String refCode) {
        // Arguments in order are first name, email, last name, username, mobile, an empty value,
        // the default locale's country code, and the refer code.
        service.uploadUser(binding.etFirstName.getText().toString().trim(), binding.etEmail.getText().toString().trim(),
                binding.etLastName.getText().toString().trim(), binding.etUserName.getText().toString().trim(),
                binding.etMobile.getText().toString().trim(), "", Locale.getDefault().getCountry(), refCode).enqueue(new Callback<UserRoot>() {
            @Override
            public void onResponse(Call<UserRoot> call, Response<UserRoot> response) {
                if (response.code() == 200) {
                    // Status 200 logs the new user in at once. Any other status shows the server's
                    // result text and leaves the form as it is.
                    if (response.body().getStatus() == 200) {
                        saveUser(response.body().getUser());
                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getResult(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserRoot> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Shared end point of login and sign-up. It stores the user and the IS_LOGIN flag, then opens
     * HomeActivity and finishes this screen, so Back does not return to login.
     */
    private void saveUser(WithdrawHistoryRoot.User user) {
        SessionManager sessionManager = new SessionManager(this);
        sessionManager.saveUser(user);
        sessionManager.saveBooleanValue(Const.IS_LOGIN, true);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Guest mode opens GeaustActivity without finishing this screen, so Back returns to login.
     */
    public void onClickGuest(View view) {
        startActivity(new Intent(this, GeaustActivity.class));
    }
}
