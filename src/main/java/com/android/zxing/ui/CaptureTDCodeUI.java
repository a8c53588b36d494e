/*
 * Hands the decoded text of a scanned code back to the activity that launched this screen as a
 * successful result, then closes the screen.
 */
package com.android.zxing.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import com.android.zxing.decode.CaptureActivity;
import com.google.zxing.Result;
import com.quanetia.app.zkversions.ui.MainActivity2;

/**
 * 扫描TD二维码并将结果返回给调用者
 */
public class CaptureTDCodeUI extends CaptureActivity implements SurfaceHolder.Callback {
	
	@Override
    public void handleResult(Result obj, Bitmap barcode) {
    	Intent intent = new Intent(this, MainActivity2.class);
    	intent.putExtra("td_code_result", obj.getText());
    	// The result must be set before finish() so that it is delivered with RESULT_OK.
    	setResult(Activity.RESULT_OK, intent);
    	finish();
    }

}
