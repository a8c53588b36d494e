/*
 * Requests a sharing code for the device named by the "device_id" intent extra, then turns the
 * library's XML reply into a share link, a QR image, a WeChat message and a clipboard copy.
 * onCreate reads the extra and calls initWidget, which wires the buttons and calls loadData.
 * loadData runs GetDeviceSharingCode on a worker thread and shows an error dialog at once if it
 * returns non-zero. A successful reply arrives later through MyHandler as message 8270 and goes to
 * createShareQR, which parses it with onGetInviteCode and builds the link and QR image. Both share
 * buttons do nothing until mShareLink has been set.
 */
package com.quanetia.app.zkversions.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.zxing.encode.QRCodeUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * @function 分享设备界面
 */

public class ShareDeviceLinkActivity extends BaseActivity {
	/**
	 * Made in every onCreate, one per screen. It is registered with LibImpl in onResume and removed
	 * in onDestroy, so it receives library responses only while this screen is alive.
	 */
	public MyHandler mhHandler;
	/**
	 * Set only by onGetInviteCode from the reply's code element; it keeps its earlier value when a
	 * later reply has none or fails to parse.
	 */
	private String mShareInviteCode;
	private String mShareDevID;
	private String mSharer;
	/**
	 * Stays null until createShareQR succeeds, which is what keeps both share buttons inert before
	 * a code has arrived.
	 */
	private String mShareLink;
	private ImageView qrCodeIV;
	/**
	 * Written on the worker thread in loadData and read on the UI thread only when non-zero, to
	 * choose the error text.
	 */
	private int mAddState = 0;
	private ProgressDialog mTipDlg;
	/**
	 * Null when the intent carries no "device_id" extra; it is passed as is to the library and put
	 * into the link.
	 */
	private String deviceId = null;
	private ProgressBar qrCodeWaiting;
	private TextView qrCodeWaitingTV;

	/**
	 * Built on the main thread in onCreate with the default Looper, so handleMessage runs on the
	 * UI thread and may touch views directly; the message kind travels in arg1.
	 */
	class MyHandler extends Handler {
		ShareDeviceLinkActivity m_ui;

		public MyHandler(ShareDeviceLinkActivity ui) {
			m_ui = ui;
		}

		@Override
		public void handleMessage(Message msg) {
			int msgType = msg.arg1;

			switch (msgType) {
			// TPS_MSG_RSP_GET_DEVICE_SHARING_CODE
			case 8270: {
				qrCodeWaiting.setVisibility(View.GONE);
				qrCodeWaitingTV.setVisibility(View.GONE);
				qrCodeIV.setVisibility(View.VISIBLE);
				// For this message kind the library's payload is the reply XML as a String.
				String xml = (String) ((LibImpl.MsgObject) msg.obj).recvObj;
				Log.e("share", "TPS_MSG_RSP_GET_DEVICE_SHARING_CODE " + xml);
				createShareQR(xml);
				break;
			}

			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before loadData starts the request, so a quick reply is not lost.
		mhHandler = new MyHandler(this);
		LibImpl.getInstance().addHandler(mhHandler);
		setContentView(R.layout.activity_share_device_link);
		deviceId = getIntent().getStringExtra("device_id");
		initWidget();
	}

	@Override
	protected void onResume() {
		super.onResume();

		LibImpl.getInstance().addHandler(mhHandler);

		// Clears the shared home-pressed flag, so only the first screen resumed after it calls
		// ResumeDevCom; the call runs off the UI thread.
		if (MainActivity2.mIsHomePressed) {
			MainActivity2.mIsHomePressed = false;
			new Thread(new Runnable() {
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom ShareDeviceLinkActivity");
				}
			}).start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LibImpl.getInstance().removeHandler(mhHandler);
	}

	private void initWidget() {

		MyRelativeLayout shareDeviceBackButton_rl = (MyRelativeLayout) findViewById(R.id.share_device_link_back_rl);
		shareDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ShareDeviceLinkActivity.this.hideInputPanel(null);
				ShareDeviceLinkActivity.this.finish();
			}
		});

		Button shareDeviceButton = (Button) findViewById(R.id.device_share_weixin_button);
		shareDeviceButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ShareDeviceLinkActivity.this.onDeviceShare();
			}
		});

		Button shareDeviceButtonOther = (Button) findViewById(R.id.device_share_text_button);
		shareDeviceButtonOther.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ShareDeviceLinkActivity.this.onDeviceShareByOther();
			}
		});

		qrCodeWaiting = (ProgressBar) findViewById(R.id.qrCodeWaiting);
		qrCodeWaitingTV = (TextView) findViewById(R.id.qrCodeWaitingTV);
		qrCodeIV = (ImageView) findViewById(R.id.share_link_qrcode);

		loadData();
	}

	/**
	 * Keeps the part of versionName before the first underscore and adds the "and" prefix, e.g.
	 * "2.3.1_beta" gives "and2.3.1" and "2.3.1" gives "and2.3.1"; an underscore at index 0 is not
	 * cut, so "_x" gives "and_x".
	 */
	private String getAppVersion() {
		String versionName = Global.m_pkg_info.versionName;

		String appVer;
		if (versionName.indexOf("_") > 0) {
			appVer = "and" + versionName.substring(0, versionName.indexOf("_"));
		} else {
			appVer = "and" + versionName;
		}

		return appVer;
	}

	/**
	 * A zero return only means the request was accepted; the code itself comes later through
	 * MyHandler.
	 */
	public void loadData() {
		final String appVer = getAppVersion();

		new Thread(new Runnable() {

			@Override
			public void run() {
				mAddState = LibImpl.getInstance().getFuncLib()
						.GetDeviceSharingCode(deviceId, appVer);
				// On failure no reply is awaited, so the waiting views are hidden here and the
				// status is mapped to text by ConstantImpl.getShareDevErrText.
				if (mAddState != 0) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							qrCodeWaiting.setVisibility(View.GONE);
							qrCodeWaitingTV.setVisibility(View.GONE);
							MyTipDialog.popDialog(
									ShareDeviceLinkActivity.this,
									R.string.dlg_tip,
									ConstantImpl.getShareDevErrText(mAddState,
											true), R.string.close);
						}
					});
				}
			}
		}).start();
	}

	public void showTipDlg(int title, int timeout, int timeout_text) {
		mTipDlg.setTitle(T(title));
		mTipDlg.setTimeoutToast(T(timeout_text));
		mTipDlg.show(timeout);
	}

	/**
	 * A reply without a code element builds no link or QR code.
	 */
	private void createShareQR(String xml) {
		if (!onGetInviteCode(xml)) {
			return;
		}

		mShareDevID = deviceId;
		mSharer = Global.m_spu_login.loadStringSharedPreference("user_name");

		// The query fields must stay in the order Code, Devid, User, because
		// ShareDeviceLinkAddActivity.parseShareLink reads them by position. For code "X", device
		// "D" and user "u" the link ends in "?Code=X&Devid=D&User=u"; the values are not
		// URL-encoded.
		mShareLink = "http://app.share.example/share/index.html?Code="
				+ mShareInviteCode + "&Devid=" + mShareDevID + "&User="
				+ mSharer;
		Log.e("share mShareLink", mShareLink);

		ImageView imageView = (ImageView) findViewById(R.id.share_link_qrcode);
		// The whole link is encoded as a 480 by 480 pixel bitmap.
		Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mShareLink, 480, 480);
		imageView.setImageBitmap(bitmap);
	}

	private void onDeviceShare() {
		if (mShareLink != null) {
			IWXAPI api = WXAPIFactory.createWXAPI(this,
					"YOUR_WEIXIN_APP_ID");

			WXTextObject textObj = new WXTextObject();
			textObj.text = mShareLink;

			WXWebpageObject webpageObject = new WXWebpageObject();
			webpageObject.webpageUrl = mShareLink;

			// The message carries the web page object, so WeChat shows the link as a page card
			// with the title, subtitle and thumbnail set below.
			WXMediaMessage msg = new WXMediaMessage(webpageObject);
			msg.title = T(R.string.weixin_share_device_title);
			msg.description = T(R.string.weixin_share_device_subtitle);

			Bitmap thumb = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.ico_launcher_share);
			msg.setThumbImage(thumb);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The current time in milliseconds gives each request its own transaction id.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;

			api.sendReq(req);
		}
	}

	@SuppressWarnings("deprecation")
	private void onDeviceShareByOther() {
		if (mShareLink != null) {
			ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboardManager != null) {
				Log.e("onDeviceShareByOther", "mShareLink:" + mShareLink);
				// The add screen ignores clipboard links ending with "User=" plus its own login
				// name, so the sharer's copy is not read back by the sharer.
				clipboardManager.setPrimaryClip(ClipData.newPlainText(null,
						mShareLink));

				MyTipDialog.popDialog(this, R.string.dlg_tip,
						T(R.string.share_device_method3_hint), R.string.sure);
			}
		}
	}

	/**
	 * Returns true only when a code element is found among the root's children, leaving its text
	 * in mShareInviteCode. For "<r><a>1</a><code>X</code></r>" it steps into r, skips a, reads "X"
	 * and returns true. Parse and read errors are logged and give false.
	 */
	private boolean onGetInviteCode(String xml) {
		boolean retn = false;
		XmlPullParser xrp = Xml.newPullParser();
		try {
			xrp.setInput(new ByteArrayInputStream(xml.getBytes()), "UTF-8");
			// Skips the prolog up to the root start tag.
			while (xrp.next() != XmlPullParser.START_TAG) {
				;
			}
			// Moves past the root so the loop below walks its children.
			xrp.next();

			// Ends at an end tag seen at the top of the loop, such as the root's closing tag.
			while (xrp.getEventType() != XmlPullParser.END_TAG) {
				while (xrp.getEventType() != XmlPullParser.START_TAG) {
					// Running out of document without finding a start tag means no code element,
					// so false is returned.
					if (xrp.getEventType() == XmlPullParser.END_DOCUMENT) {
						return retn;
					}
					xrp.next();
				}

				if (xrp.getName().equals("code")) {
					// nextText returns the element's text and leaves the parser on its end tag;
					// the break then ends the search at the first code element.
					mShareInviteCode = xrp.nextText();
					Log.i("share", "get invite code, invitecode="
							+ mShareInviteCode);
					retn = true;
					break;
				} else {
					// Skips a non-code element up to the next end tag and one event past it, which
					// passes over a child that holds only text.
					while (xrp.getEventType() != XmlPullParser.END_TAG) {
						xrp.next();
					}
					xrp.next();
				}
			}

		} catch (XmlPullParserException e) {
			Log.e("share", "Ill-formatted InviteCode xml");
		} catch (IOException e) {
			Log.e("share", "Unable to read InviteCode xml");
		}

		return retn;
	}
}
