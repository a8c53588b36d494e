/*
 * Builds WXEntryActivity from intents shaped like WeChat's reply to a sign-in request and checks
 * what follows. A good code signs in, and the launcher then opens the main screen. A refused or
 * empty code shows a toast and opens the login screen, and the next launch opens login too. The
 * last test checks that the login screen's WeChat button shows a toast when WeChat is absent and
 * otherwise starts WeChat with a SendAuth request.
 */
package com.quanetia.app.zkversions.wxapi;

import static com.quanetia.app.zkversions.ui.TestHost.launch;
import static com.quanetia.app.zkversions.ui.TestHost.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.ui.LoginActivity;
import com.quanetia.app.zkversions.ui.MainActivity2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the sign-in result that WeChat sends back to WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/** WeChat's answer to a SendAuth request, in the extras its SDK reads. */
	private static Intent fromWeChat(int errCode, String code) {
		// The SDK's own toBundle writes the response into the extras, and the message extras are
		// added after it, so the activity's SDK handler reads the intent as WeChat's answer.
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = code;
		resp.state = "login";
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		Intent it = new Intent(Global.m_ctx, WXEntryActivity.class);
		it.putExtras(bundle);
		String content = "weixin://sendresp";
		int sdkVersion = 638058496;
		it.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		it.putExtra("_mmessage_content", content);
		it.putExtra("_mmessage_sdkVersion", sdkVersion);
		it.putExtra("_mmessage_appPackage", "com.tencent.mm");
		// the message checksum, made by the WeChat library as the sender makes it
		it.putExtra("_mmessage_checksum",
				com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
		return it;
	}

	@Test
	public void weChatCodeSignsInThroughTheSdk() {
		// An account is stored first. The asserts then check that the activity finishes without a
		// toast and without starting a screen, and that the next launch goes to the main screen.
		signIn();
		ActivityController<WXEntryActivity> c = Robolectric.buildActivity(WXEntryActivity.class,
				fromWeChat(0, "wx-auth-code")).setup();

		assertTrue(c.get().isFinishing());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(c.get()).getNextStartedActivity());
		assertEquals(MainActivity2.class.getName(), launch());
		c.destroy();
	}

	@Test
	public void failedSignInToastsAndOpensLogin() {
		// Only a user name is stored, yet after each failed answer the launcher still chooses the
		// login screen.
		Global.m_spu_login.saveSharedPreferences("user_name", "demo");
		// WeChat refused (user cancelled), then the SDK refused an empty code
		String[] toasts = { Global.m_res.getString(R.string.wexin_login_failure) + "(-2)",
				Global.m_res.getString(R.string.login_by_thirdsoft_err_invalid_code_token) };
		// errCode -2 with no code, then errCode 0 with an empty code; toasts[i] is the text
		// expected for answers[i].
		Intent[] answers = { fromWeChat(-2, null), fromWeChat(0, "") };
		for (int i = 0; i < answers.length; i++) {
			ActivityController<WXEntryActivity> c = Robolectric.buildActivity(WXEntryActivity.class,
					answers[i]).setup();
			// For -2 the toast is the general WeChat failure string with the code appended in
			// brackets.
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			Intent next = shadowOf(c.get()).getNextStartedActivity();
			assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
			assertTrue(c.get().isFinishing());
			// the next start goes to the login screen although an account is stored
			assertEquals(LoginActivity.class.getName(), launch());
			c.destroy();
		}
	}

	@Test
	public void loginScreenAsksWeChatToSignIn() {
		// No WeChat package is installed yet, so pressing the button only shows a toast and starts
		// nothing.
		ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
		LoginActivity login = c.get();
		login.findViewById(R.id.login_weixin_button).performClick();
		assertEquals(Global.m_res.getString(R.string.wexin_login_not_install), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());

		// WeChat is installed: its activity starts with the sign-in request
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// Installing a package named com.tencent.mm is enough for the button to start WeChat's
		// activity.
		shadowOf(login.getPackageManager()).installPackage(weChat);
		login.findViewById(R.id.login_weixin_button).performClick();
		Intent toWeChat = shadowOf(login).getNextStartedActivity();
		assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
		// The request is read back from the started intent's extras with the SDK's own
		// SendAuth.Req constructor.
		SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
		assertEquals("snsapi_userinfo", req.scope);
		c.destroy();
	}
}
