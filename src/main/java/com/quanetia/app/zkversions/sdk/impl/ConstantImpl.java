package com.quanetia.app.zkversions.sdk.impl;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

/**
 * The texts shown for the SDK's error codes; a code without its own text gets a general one with
 * the code.
 */
public class ConstantImpl {

	public static String getIoTGetBindStatusErrText(int err) {
		switch (err) {
			case -1205002: // unknown user or wrong password
				return Global.m_res.getString(R.string.bind_error_user_not_exist);
			case -1205003: // no bind has reached the cloud
				return Global.m_res.getString(R.string.bind_error_unbind);
			case -1205004: // unknown serial
				return Global.m_res.getString(R.string.bind_error_sn_not_exist);
			case -1205007: // bound to another account
				return Global.m_res.getString(R.string.form_wifi_step3_add_failure_hint_binded);
			default:
				return withCode(R.string.bind_error_other, err);
		}
	}

	public static String getIoTUnbindDeviceErrText(int err) {
		switch (err) {
			case -1205004: // unknown serial
				return Global.m_res.getString(R.string.del_error_id);
			case -1205007: // not this account's camera
				return Global.m_res.getString(R.string.del_error_user_no_auth);
			default:
				return withCode(R.string.del_error_other, err);
		}
	}

	public static String getLoginErrText(int err) {
		if (err == -1205002) { // unknown user or wrong password
			return Global.m_res.getString(R.string.dlg_login_fail_user_pwd_incorrect_tip);
		}
		return withCode(R.string.ipc_err_unkown, err);
	}

	public static String getLoginByThirdSoftErrText(int err) {
		if (err == -1301001) { // no sign-in code
			return Global.m_res.getString(R.string.login_by_thirdsoft_err_invalid_code_token);
		}
		return withCode(R.string.ipc_err_unkown, err);
	}

	/** withCode: the code follows the text. */
	public static String getShareDevErrText(int err, boolean withCode) {
		int resId;
		switch (err) {
			case -1207001: // no device id or code
				resId = R.string.share_error_param_null;
				break;
			case -1207003: // not this account's device
				resId = R.string.share_error_not_bind_dev;
				break;
			case -1207004: // wrong sharing code
				resId = R.string.share_error_share_code_expire;
				break;
			case -1207005: // already in the account's list
				resId = R.string.share_error_dev_exist;
				break;
			case -1207006: // no share with that user
				resId = R.string.share_error_no_take_uid;
				break;
			default:
				resId = R.string.share_error_other;
				break;
		}
		return withCode ? withCode(resId, err) : Global.m_res.getString(resId);
	}

	private static String withCode(int resId, int err) {
		return Global.m_res.getString(resId) + " (" + err + ")";
	}
}
