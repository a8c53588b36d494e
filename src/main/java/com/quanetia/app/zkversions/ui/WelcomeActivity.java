package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.os.Bundle;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;

/**
 * The launcher: opens the login screen when bGoToLogin is set, no account is stored or the stored
 * account fails to sign in, else the main screen, then closes.
 */
public class WelcomeActivity extends BaseActivity {
	/** Set when a sign-in failed elsewhere (WXEntryActivity): the next start goes to login. */
	public static boolean bGoToLogin = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		Class<?> next = MainActivity2.class;
		String userName = Global.m_spu_login.loadStringSharedPreference("user_name");
		if (bGoToLogin || isNullStr(userName) || LibImpl.getInstance().getFuncLib().LoginByUser(userName,
				Global.m_spu_login.loadStringSharedPreference("user_password")) != 0) {
			bGoToLogin = false;
			next = LoginActivity.class;
		}
		startActivity(new Intent(this, next));
		finish();
	}
}
