package com.quanetia.app.zkversions.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

/**
 * The login screen: stores the user name and password in Global.m_spu_login ("user_name",
 * "user_password"; the wizards bind cameras with them) and opens the main screen.
 */
public class LoginActivity extends BaseActivity {
	/** True while a login screen is open. */
	public static boolean g_bLoginActivityOpened = false;

	private EditText mUserName;
	private EditText mPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		g_bLoginActivityOpened = true;

		mUserName = (EditText) findViewById(R.id.login_account_edit);
		mPassword = (EditText) findViewById(R.id.login_password_edit);
		mUserName.setText(Global.m_spu_login.loadStringSharedPreference("user_name"));

		((Button) findViewById(R.id.login_login_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLogin();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		g_bLoginActivityOpened = false;
	}

	private void onLogin() {
		String userName = mUserName.getText().toString().trim();
		if (isNullStr(userName)) {
			toast(R.string.login_account_hint_text);
			return;
		}
		hideInputPanel(null);
		Global.m_spu_login.saveSharedPreferences("user_name", userName);
		Global.m_spu_login.saveSharedPreferences("user_password", mPassword.getText().toString());
		startActivity(new Intent(this, MainActivity2.class));
		finish();
	}

	/** True while a screen of that class is created and not yet destroyed. */
	public static boolean isActivityRunning(Context context, String className) {
		return BaseActivity.isCreated(className);
	}
}
