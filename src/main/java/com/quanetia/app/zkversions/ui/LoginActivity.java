package com.quanetia.app.zkversions.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The login screen: signs the account in to the cloud through the SDK, then stores the user name
 * and password in Global.m_spu_login ("user_name", "user_password"; the wizards bind cameras with
 * them) and opens the main screen. The WeChat button asks WeChat to sign in (WXEntryActivity gets
 * the answer).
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
		((Button) findViewById(R.id.login_weixin_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onWeixinLogin();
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
		String password = mPassword.getText().toString();
		if (isNullStr(password)) {
			toast(R.string.login_password_hint_text);
			return;
		}
		hideInputPanel(null);
		int ret = LibImpl.getInstance().getFuncLib().LoginByUser(userName, password);
		if (ret != 0) {
			toast(ConstantImpl.getLoginErrText(ret));
			return;
		}
		Global.m_spu_login.saveSharedPreferences("user_name", userName);
		Global.m_spu_login.saveSharedPreferences("user_password", password);
		startActivity(new Intent(this, MainActivity2.class));
		finish();
	}

	private void onWeixinLogin() {
		IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID, false);
		if (!api.isWXAppInstalled()) {
			toast(R.string.wexin_login_not_install);
			return;
		}
		api.registerApp(WXEntryActivity.APP_ID);
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "login";
		api.sendReq(req);
	}

	/** True while a screen of that class is created and not yet destroyed. */
	public static boolean isActivityRunning(Context context, String className) {
		return BaseActivity.isCreated(className);
	}
}
