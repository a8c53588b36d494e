/*
 * Boots the app as a launcher would and reports what it shows. An optional name:password system
 * property is first stored in the login preferences. WelcomeActivity is then set up, and if it
 * started another activity, that class is built with the same intent. The visible texts of the
 * shown screen are printed. Its decor view is laid out at 480×800 and drawn into a bitmap saved as
 * PNG, with native graphics mode so the drawing has real pixels.
 */
package com.quanetia.app.zkversions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanetia.app.zkversions.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as Android would do it: builds the launcher activity, lets it route, then prints the
 * screen it shows with its texts and saves a screenshot under target/. Only the host's part is
 * here; run it with the README's start command (-Daccount=name:password stores an account first).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String account = System.getProperty("account", "");
		// Splits at the first colon, so a password may itself contain colons. Without a colon
		// nothing is stored.
		if (account.contains(":")) {
			Global.m_spu_login.saveSharedPreferences("user_name", account.substring(0, account.indexOf(':')));
			Global.m_spu_login.saveSharedPreferences("user_password", account.substring(account.indexOf(':') + 1));
		}
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
		Activity shown = welcome;
		// null means the welcome screen started no activity, so the welcome screen itself is the
		// one reported.
		if (next != null) {
			// Only the first started activity is followed. Anything that activity starts in turn
			// is not built.
			shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
		}
		System.out.println("Screen: " + shown.getClass().getName());
		View root = shown.getWindow().getDecorView();
		printTexts(root);

		// Pins the root to exactly 480×800 before drawing, so the image has a fixed size whatever
		// the window had.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// A hidden or gone view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			// Falls back to the hint when the text is empty, so an empty input still prints its
			// prompt. Nothing is printed when both are blank.
			CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
			if (text != null && text.length() > 0)
				System.out.println("  " + text);
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
