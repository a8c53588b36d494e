/*
 * Checks the share-link screen end to end: it gets a link for a device, draws it as a QR code,
 * copies it to the clipboard and hands it to WeChat. The test first installs a fake WeChat package
 * signed with the signature the WeChat SDK checks. It then decodes the QR bitmap with ZXing and
 * uses the decoded link as the expected value for both the clipboard and the outgoing intent.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.await;
import static com.quanetia.app.zkversions.ui.TestHost.forDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

/** Job 14: demo's QN1000001 gets a sharing code; the link shows as a QR code, goes to WeChat, is copied. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceLinkActivityTest {

	@Test
	public void qrCodeWeChatAndClipboard() throws Exception {
		// The link carries the signed-in user name, which is read from the login preferences, so
		// the name is set before the screen opens.
		Global.m_spu_login.saveSharedPreferences("user_name", "demo");
		// the host's part: WeChat installed, signed as the WeChat SDK expects
		Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
		f.setAccessible(true);
		PackageInfo wx = new PackageInfo();
		wx.packageName = "com.tencent.mm";
		wx.signatures = new Signature[]{new Signature((String) f.get(null))};
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);

		final ShareDeviceLinkActivity a = forDevice(ShareDeviceLinkActivity.class, "100001-1").get();
		final ImageView qr = a.findViewById(R.id.share_link_qrcode);
		// The QR image appears only after the sharing code arrives; until the image view holds a
		// BitmapDrawable, the poll keeps waiting.
		await(() -> qr.getDrawable() instanceof BitmapDrawable);
		Bitmap bmp = ((BitmapDrawable) qr.getDrawable()).getBitmap();
		// getPixels fills one ARGB int per pixel, row by row, which is the layout
		// RGBLuminanceSource takes.
		int[] px = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
		String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
		// The pattern fixes everything but the code, which must be six upper-case hex digits.
		assertTrue(link, link.matches("http://app\\.share\\.example/share/index\\.html\\?Code=[0-9A-F]{6}&Devid=100001-1&User=demo"));

		a.findViewById(R.id.device_share_text_button).performClick();
		ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
		// Copying the link also shows a hint dialog.
		assertEquals(a.getString(R.string.share_device_method3_hint),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		a.findViewById(R.id.device_share_weixin_button).performClick();
		// The WeChat button starts an activity in the WeChat package, and that intent's extras
		// must carry the same link.
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
		assertTrue(sent.getExtras().toString(), sent.getExtras().toString().contains(link));
	}
}
