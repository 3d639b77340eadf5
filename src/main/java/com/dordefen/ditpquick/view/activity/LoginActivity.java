/*
 * Signs a user in against the organizer server and opens the event list when the server accepts
 * the request. onCreate inflates the layout. If the User singleton already holds a non-empty
 * username and password, it fills both fields and calls login at once. Otherwise the user fills
 * the form, and onClickLogin runs validateForm before login. login posts both field values through
 * a UserResponse client and keeps a loading dialog open for the life of the request.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.DateFormatter;
import com.dordefen.ditpquick.utilities.HttpClient;
import com.dordefen.ditpquick.utilities.LoadingDialog;

import app.endpoints.ApiEndpoints;
import app.ui.binding.AbstractLoginBinding;
import app.response.UserResponse;
import com.loopj.android.http.RequestParams;

public class LoginActivity extends BaseActivity {
    AbstractLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.screenName = "Login";
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login);

        // log in automatically with the stored credentials
        if(!User.getInstance(this).getUsername().isEmpty() && !User.getInstance(this).getPassword().isEmpty()){
            binding.edtUsername.setText(User.getInstance(this).getUsername());
            binding.edtPassword.setText(User.getInstance(this).getPassword());
            login();
        }

    }

    void login(){
        // The request parameters are read from the edit texts at call time, so the auto-login path
        // depends on the fields being filled just before.
        HttpClient client = new UserResponse(this);
        RequestParams params = new RequestParams();
        params.put("username",binding.edtUsername.getText().toString());
        params.put("password",binding.edtPassword.getText().toString());

        final LoadingDialog loadingDialog = new LoadingDialog(this);
        client.send(ApiEndpoints.organizerUrl + "mobile/sendLogin", params, new ApiCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(byte[] response) {
                // The credentials are stored from the current field text through the User setters,
                // which lets the next launch log in from onCreate. finish removes this screen, so
                // Back from MainActivity does not return to the login form.
                User user = new User();
                user.setPassword(binding.edtPassword.getText().toString(),LoginActivity.this);
                user.setUsername(binding.edtUsername.getText().toString(),LoginActivity.this);

                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                finish();
            }

            @Override
            public void onFinish() {
                // This closes the dialog opened in onStart.
                loadingDialog.dismiss();
            }
        });
    }

    public void onClickLogin(View view){
        if(validateForm()){
            login();
        }
    }

    /**
     * The username is checked before the password, so only the first missing field is reported.
     * For example, if both are empty, only the username message is shown in an OK dialog. The
     * method returns true only when both fields are non-empty.
     */
    boolean validateForm(){
        boolean valid = false;
        String message = "";

        if(binding.edtUsername.getText().toString().isEmpty()){
            message = getString(R.string.please_enter_username);
        }else if(binding.edtPassword.getText().toString().isEmpty()){
            message = getString(R.string.please_enter_password);
        }else{
            valid = true;
        }

        if(!valid){
            DateFormatter.showOkDialog(this,message,null);
        }

        return valid;
    }

}
