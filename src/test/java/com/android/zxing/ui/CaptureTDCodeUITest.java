/*
 * Feeds hand-built NV21 preview frames to the QR capture screen through the shadow camera's
 * preview callback. The camera is read by reflection from CaptureActivity's private mCamera, and
 * its preview size fixes the frame size. An all-white frame must leave the screen open. A QR
 * bitmap of a share link is then written into the luminance plane, and the screen must finish with
 * RESULT_OK and that text under "td_code_result".
 */
package com.android.zxing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import com.android.zxing.decode.CaptureActivity;
import com.android.zxing.encode.QRCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Job 16: preview frames reach the scanner; a blank one is skipped, a QR code one is returned. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTDCodeUITest {

	@Test
	public void scanReturnsText() throws Exception {
		CaptureTDCodeUI ui = Robolectric.buildActivity(CaptureTDCodeUI.class).setup().get();
		Field f = CaptureActivity.class.getDeclaredField("mCamera");
		f.setAccessible(true);
		Camera camera = (Camera) f.get(ui);
		Camera.Size size = camera.getParameters().getPreviewSize();
		int w = size.width, h = size.height;

		// NV21 holds w*h luminance bytes followed by w*h/2 interleaved chroma bytes, hence the
		// factor 3/2. For example, 640×480 gives 460800 bytes.
		byte[] nv21 = new byte[w * h * 3 / 2];
		Arrays.fill(nv21, (byte) 0xff);
		// A clone is passed because the same array is reused to build the second frame.
		shadowOf(camera).invokePreviewCallback(nv21.clone());
		assertFalse(ui.isFinishing());

		String text = "http://app.share.example/share/index.html?Code=AB12CD&Devid=100005-1&User=other";
		Bitmap qr = QRCodeUtil.createQRCodeBitmap(text, Math.min(w, h), Math.min(w, h));
		// Only the Y plane is written, and both bounds keep the bitmap inside the frame. The
		// chroma bytes keep their 0xff fill.
		for (int y = 0; y < qr.getHeight() && y < h; y++)
			for (int x = 0; x < qr.getWidth() && x < w; x++) {
				int c = qr.getPixel(x, y);
				// The mean of red, green and blue becomes the luminance, so dark modules come out
				// near 0 and light ones near 255.
				nv21[y * w + x] = (byte) ((Color.red(c) + Color.green(c) + Color.blue(c)) / 3);
			}
		shadowOf(camera).invokePreviewCallback(nv21);

		assertTrue(ui.isFinishing());
		ShadowActivity s = shadowOf(ui);
		assertEquals(Activity.RESULT_OK, s.getResultCode());
		assertEquals(text, s.getResultIntent().getStringExtra("td_code_result"));
	}
}
