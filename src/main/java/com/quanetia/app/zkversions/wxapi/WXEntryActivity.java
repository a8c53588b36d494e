/*
 * Receives callbacks from the WeChat SDK: onCreate and onNewIntent hand the incoming intent to the
 * IWXAPI, which then calls onReq or onResp on this activity. A sign-in response passes its
 * authorization code to LoginByThirdSoftAgent. Any nonzero result, whether from that call or from
 * WeChat itself, shows a toast, sets WelcomeActivity.bGoToLogin and opens LoginActivity unless it
 * is already open. The handler registered with LibImpl in onCreate is removed just before finish()
 * on both the sign-in and the share path.
 */
package com.quanetia.app.zkversions.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.BaseActivity;
import com.quanetia.app.zkversions.ui.LoginActivity;
import com.quanetia.app.zkversions.ui.WelcomeActivity;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	/** The app id handed to the WeChat SDK, here and by the login screen's sign-in request. */
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	private IWXAPI api;
	/**
	 * Set to this in onCreate before the intent is handled, so the null checks in onResp pass for
	 * callbacks that arrive from there.
	 */
	public WXEntryActivity m_this = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("Weixin", "WXEntryActivity onCreate");
		
		// Registered here and removed in onResp just before finish() for auth and share responses.
		LibImpl.getInstance().addHandler(m_handler); 
		
		m_this = this;
		
		api = WXAPIFactory.createWXAPI(this, APP_ID, false);

		// If the SDK throws while handling the intent, the trace is printed, no response callback
		// runs, and the screen is not finished here.
		try {
			Intent intent = getIntent();
			api.handleIntent(intent, this);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.i("Weixin", "WXEntryActivity onNewIntent");
		handleIntent(intent);
	}

	/***
	 * 初始化微信处理机制
	 * 
	 * @param intent
	 */
	private void handleIntent(Intent intent) {

		// Stored first so that later getIntent() calls see this intent rather than the one that
		// started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq arg0) {
		Log.i("WXEntryActivity", "onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		Intent intent;
		
		// Zero means signed in. The -1 is only a starting value, since both branches below assign
		// ret.
		int ret = -1;
		Log.i("Weixin", "resp.getType:" + resp.getType());
		// The SendAuth response is what the cast below relies on. A share response only closes the
		// screen. Other types leave it open.
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {

			
			SendAuth.Resp wx_resp = (SendAuth.Resp) resp;

			int errcode = wx_resp.errCode;
			if (errcode == BaseResp.ErrCode.ERR_OK) {
				String code = wx_resp.code;
				String state = wx_resp.state;
				String lang = wx_resp.lang;
				String country = wx_resp.country;
				String appVer = Global.getAppVersion();
				
				// The result of this call decides the outcome: 0 leaves the user signed in, and
				// any other value picks an error text from ConstantImpl and leads to the login
				// screen below.
				ret = LibImpl.getInstance().getFuncLib().LoginByThirdSoftAgent("wechat","app", code, appVer);
				if(m_this != null)
	            	if(ret != 0)
	            		m_this.toast(ConstantImpl.getLoginByThirdSoftErrText(ret));
				// the authorization code is a credential and stays out of the log
				Log.i("Weixin", "errCode = " + errcode
						+ ": state:" + state + " lang:" + lang + " country:"
						+ country+ " appVer:"+appVer + " ret:" + ret);
				
			}else{
				// ERR_OK is 0 in the SDK, so any failure code reused as ret is nonzero and takes
				// the login-screen path, with the code shown in brackets in the toast.
				ret = errcode;
				if(m_this != null)
	            	m_this.toast(T(R.string.wexin_login_failure) + "(" + ret + ")");
				Log.i("Weixin", "errCode = " + errcode);
			}
			
			if(ret != 0) {
				WelcomeActivity.bGoToLogin = true;
				// The flag check keeps a second LoginActivity from being started when one is
				// already open.
				if(!LoginActivity.g_bLoginActivityOpened) {
	            	intent = new Intent();
	            	intent.setClass(this, LoginActivity.class);
	            	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            	intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	            	startActivity(intent);
	            }
			}
			
			// Pairs with addHandler in onCreate; without it the handler would stay registered with
			// LibImpl after this activity finishes.
			LibImpl.getInstance().removeHandler(m_handler);
			finish();
		} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
			LibImpl.getInstance().removeHandler(m_handler);
			finish();
			
		}
	}
	
	/**
	 * Integer ids resolve through Global.m_res, Strings pass through unchanged, and anything else,
	 * null included, yields an empty string.
	 */
	public static String T(Object resId) {
		String str = "";
		if (resId instanceof Integer) {
			str  = Global.m_res.getString((Integer)resId);
		}else if (resId instanceof String) {
			str = (String) resId;
		}
		
		return str;
	}
	
	@Override
	public void toast(Object obj){
		final String msg = T(obj);

		// Off the main thread the toast is posted with runOnUiThread; on the main thread it is
		// shown at once. Both paths use Global.m_ctx rather than this activity.
		if(Looper.myLooper() != Looper.getMainLooper()) {
			 runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	Toast.makeText(Global.m_ctx, msg, Toast.LENGTH_SHORT).show();
	        }});
		}else
			Toast.makeText(Global.m_ctx, msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Fills a pooled Message from m_handler with the code, both int arguments and the object, then
	 * queues it on that same handler.
	 */
	public void sendMessage(int message, int param1, int param2, Object object){
		Message msg = m_handler.obtainMessage();

		msg.arg1 = param1;
		msg.arg2 = param2;
		msg.what = message;
		msg.obj = object;
		m_handler.sendMessage(msg);	
	}
	
}
