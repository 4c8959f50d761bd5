/*
 * Shows the activity_forget_pwd layout and has no other behaviour.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.priribex.lfei.college.R;

public class ForgetPwdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
    }
}
