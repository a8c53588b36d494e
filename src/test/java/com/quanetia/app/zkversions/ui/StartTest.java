package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the launcher routes to login or main; the login screen stores the account. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherRoutesToLoginThenLoginStoresTheAccount() {
		assertEquals(LoginActivity.class.getName(), launch());

		ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
		LoginActivity login = c.get();
		((EditText) login.findViewById(R.id.login_account_edit)).setText(" demo ");
		((EditText) login.findViewById(R.id.login_password_edit)).setText("123456");
		login.findViewById(R.id.login_login_button).performClick();
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
		assertTrue(login.isFinishing());
		c.destroy();

		// the stored account sends the next start to the main screen and fills the login screen
		assertEquals(MainActivity2.class.getName(), launch());
		ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class).setup();
		assertEquals("demo", ((EditText) again.get().findViewById(R.id.login_account_edit)).getText().toString());
		assertEquals("123456", Global.m_spu_login.loadStringSharedPreference("user_password"));
		again.destroy();
	}

	@Test
	public void loginRefusesAnEmptyUserName() {
		ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
		LoginActivity login = c.get();
		((EditText) login.findViewById(R.id.login_account_edit)).setText("   ");
		((EditText) login.findViewById(R.id.login_password_edit)).setText("123456");
		login.findViewById(R.id.login_login_button).performClick();

		assertEquals(login.getString(R.string.login_account_hint_text), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
		assertEquals(LoginActivity.class.getName(), launch());
		c.destroy();
	}
}
