package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Job 1: the launcher routes to login or main; the login screen signs in and stores the account. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@After
	public void tearDown() {
		closeAll();
	}

	private static LoginActivity logIn(String user, String password) {
		LoginActivity login = open(LoginActivity.class, new Intent(Global.m_ctx, LoginActivity.class));
		((EditText) login.findViewById(R.id.login_account_edit)).setText(user);
		((EditText) login.findViewById(R.id.login_password_edit)).setText(password);
		login.findViewById(R.id.login_login_button).performClick();
		return login;
	}

	/** Opens the main screen that from started and returns its rows once they are the expected ones (5 s at most). */
	private static List<String> devicesShown(Activity from, List<String> expected) throws InterruptedException {
		ListView lv = (ListView) next(from, MainActivity2.class).findViewById(R.id.device_list);
		poll(() -> shown(lv).equals(expected));
		return shown(lv);
	}

	@Test
	public void loginSignsInAndTheLauncherSignsInWithTheStoredAccount() throws Exception {
		assertEquals(LoginActivity.class.getName(), launch());

		// other has its own camera and the one demo shares with it; demo its own alone
		List<String> others = Arrays.asList("100001-1", "100005-1");
		LoginActivity login = logIn(" other ", "654321");
		assertEquals(others, devicesShown(login, others));
		assertTrue(login.isFinishing());
		assertEquals(Arrays.asList("100001-1"), devicesShown(logIn("demo", "123456"), Arrays.asList("100001-1")));
		assertEquals("123456", Global.m_spu_login.loadStringSharedPreference("user_password"));
		assertEquals("demo", text(open(LoginActivity.class, new Intent(Global.m_ctx, LoginActivity.class)),
				R.id.login_account_edit));

		// a restart signs in with the account stored
		Global.m_spu_login.saveSharedPreferences("user_name", "other");
		Global.m_spu_login.saveSharedPreferences("user_password", "654321");
		assertEquals(others, devicesShown(open(WelcomeActivity.class, new Intent(Global.m_ctx, WelcomeActivity.class)), others));
	}

	@Test
	public void loginRefusesEmptyFieldsAndAWrongPassword() {
		String[][] tries = { { "   ", "123456" }, { "demo", "" }, { "demo", "000000" } };
		int[] toasts = { R.string.login_account_hint_text, R.string.login_password_hint_text,
				R.string.dlg_login_fail_user_pwd_incorrect_tip };
		for (int i = 0; i < tries.length; i++) {
			LoginActivity login = logIn(tries[i][0], tries[i][1]);
			assertEquals(login.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(login).getNextStartedActivity());
			assertFalse(login.isFinishing());
		}
		assertNull(Global.m_spu_login.loadStringSharedPreference("user_name"));

		// a stored account that no longer signs in sends the start to the login screen
		Global.m_spu_login.saveSharedPreferences("user_name", "demo");
		Global.m_spu_login.saveSharedPreferences("user_password", "000000");
		assertEquals(LoginActivity.class.getName(), launch());
	}
}
