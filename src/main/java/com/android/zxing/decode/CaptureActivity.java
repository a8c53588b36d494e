/*
 * Runs the camera preview on a SurfaceView and tries to read a QR code from one preview frame at a
 * time. mCamera and mHasSurface are shared by the lifecycle and surface callbacks: preview starts
 * in onResume or surfaceCreated, whichever runs once both the camera and the surface exist. Each
 * frame's luminance is decoded; a miss re-arms the one-shot callback, and a read goes to
 * handleResult with no further frames decoded. onPause releases the camera.
 */
package com.android.zxing.decode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Shows the camera preview and decodes its frames (NV21) until a QR code reads, then hands the
 * result and a grey thumbnail of the frame to handleResult.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	static final String TAG = "CaptureActivity";

	protected Camera mCamera;
	private SurfaceView mSurfaceView;
	/**
	 * Set by surfaceCreated and cleared by surfaceDestroyed, so onResume starts the preview only
	 * when a surface is there to draw on.
	 */
	private boolean mHasSurface = false;
	private final QRCodeReader mReader = new QRCodeReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSurfaceView = new SurfaceView(this);
		setContentView(mSurfaceView);
		mSurfaceView.getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Camera.open throws when the camera cannot be opened and returns null when there is no
		// back-facing camera; both cases close the screen.
		try {
			mCamera = Camera.open();
		} catch (RuntimeException e) {
			Log.e(TAG, "open camera failed: " + e);
		}
		if (mCamera == null) {
			finish();
			return;
		}
		// One frame at a time: the callback is set again after each frame that does not read.
		mCamera.setOneShotPreviewCallback(this);
		// When the surface already exists, surfaceCreated will not run again, so the preview must
		// start here.
		if (mHasSurface) {
			startPreview(mSurfaceView.getHolder());
		}
	}

	@Override
	protected void onPause() {
		if (mCamera != null) {
			// Clears the pending one-shot callback before release, so no frame arrives for a
			// released camera.
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
		super.onPause();
	}

	private void startPreview(SurfaceHolder holder) {
		// surfaceCreated can run while no camera is open, for example after onPause.
		if (mCamera == null) {
			return;
		}
		try {
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		} catch (IOException e) {
			Log.e(TAG, "preview failed: " + e);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHasSurface = true;
		startPreview(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mHasSurface = false;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The crop covers the whole frame and false means no mirroring, so a 640x480 preview reads
		// the first 307200 bytes, the Y plane of NV21.
		Camera.Size size = camera.getParameters().getPreviewSize();
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
				0, 0, size.width, size.height, false);
		Result result;
		try {
			result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException e) {
			// Re-arms only if this is still the open camera; after onPause mCamera is null or a
			// new camera.
			if (camera == mCamera) {
				camera.setOneShotPreviewCallback(this);
			}
			return;
		} finally {
			// Clears the reader's state after every frame, whether or not it decoded.
			mReader.reset();
		}
		Bitmap thumbnail = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
				source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
		handleResult(result, thumbnail);
	}

	/** Called once with the QR code read; subclasses say what becomes of it. */
	public void handleResult(Result obj, Bitmap barcode) {
	}
}
