/*
 * Adds a device that someone else shared, using a link of the form built by
 * ShareDeviceLinkActivity. The link comes from the "share_link" intent extra, from the clipboard
 * on each resume, or from text typed into the edit box. parseShareLink splits it into invite code,
 * device ID and sharer name and shows the last two. The add button parses the box again and, only
 * on success, calls AddDeviceBySharingCode on a worker thread while a progress dialog runs. A zero
 * result refreshes device info and closes the screen, while any other result shows the mapped
 * error text.
 */
package com.quanetia.app.zkversions.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.aid.TDCodeOnClickListener;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;

/**
 * @function 添加分享设备界面
 */

public class ShareDeviceLinkAddActivity extends BaseActivity {
    public MyHandler mhHandler;

    /**
     * These three are filled by parseShareLink from the link's first three query fields; a failed
     * parse or a malformed field leaves the earlier values in place.
     */
    private String mShareInviteCode;
    private String mShareDevID;
    private String mSharer;
    private String mShareLink;
    private EditText mLinkEdit;
    /**
     * Result of AddDeviceBySharingCode, where zero is success and any other value selects the
     * error text.
     */
    private int mAddState = 0;
    private ProgressDialog mTipDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mhHandler = new MyHandler(this);
        setContentView(R.layout.activity_share_device_link_add);

        // Parsed here, after setContentView, because parseShareLink writes to the device ID and
        // sharer views.
        mShareLink = getIntent().getStringExtra("share_link");
        if (mShareLink != null) {
            parseShareLink(mShareLink);
        }

        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();

        LibImpl.getInstance().addHandler(mhHandler);

        if (MainActivity2.mIsHomePressed) {
            MainActivity2.mIsHomePressed = false;
            new Thread(new Runnable() {
                public void run() {
                    LibImpl.getInstance().getFuncLib().ResumeDevCom();
                    Log.i("Powersave", "Powersave ResumeDevCom ShareDeviceLinkAddActivity");
                }
            }).start();
        }

        // Runs on every resume, so a link copied in another app is picked up when the user comes
        // back.
        getTextFromClip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LibImpl.getInstance().removeHandler(mhHandler);
    }

    private void initWidget() {
        // The callback is attached each time the add button passes the parse, just before the
        // dialog is shown.
        mTipDlg = new ProgressDialog(this, R.string.dlg_login_server_tip);
        mTipDlg.setCancelable(true);

        MyRelativeLayout shareDeviceBackButton_rl = (MyRelativeLayout) findViewById(R.id.share_device_link_add_back_rl);
        shareDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareDeviceLinkAddActivity.this.hideInputPanel(null);
                ShareDeviceLinkAddActivity.this.finish();
            }
        });

        mLinkEdit = (EditText) findViewById(R.id.device_share_link_edit_text);
        // The text is set before the watcher is added, so this first fill does not parse the link
        // a second time.
        mLinkEdit.setText(mShareLink);
        mLinkEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("parseShareLink", "onTextChanged");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("parseShareLink", "afterTextChanged");
                mShareLink = mLinkEdit.getText().toString();
                parseShareLink(mShareLink);
            }
        });

        MyRelativeLayout shareLinkButton_rl = (MyRelativeLayout) findViewById(R.id.device_share_mix_button_share_link);
        shareLinkButton_rl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShareDeviceLinkAddActivity.this.hideInputPanel(null);

                // The box is read again here so the add uses exactly the text on screen.
                mShareLink = mLinkEdit.getText().toString();

                if (parseShareLink(mShareLink) == true) {
                    mTipDlg.setCallback(new ProgressDialog.ICallback() {
                        public void onTimeout() {
                            mTipDlg.dismiss();
                            ShareDeviceLinkAddActivity.this.toast(R.string.ad_error_timeout);

                        }

                        public boolean onCancel() {
                            return false;
                        }
                    });

                    // The dialog is given a timeout of 10000; if it runs out first, onTimeout
                    // closes it and shows the timeout toast.
                    mTipDlg.show(10000);

                    new Thread(new Runnable() {
                        public void run() {
                            // The device ID and invite code are the values from the parse just
                            // done on the UI thread.
                            mAddState = LibImpl.getInstance().getFuncLib().AddDeviceBySharingCode(mShareDevID, mShareInviteCode);

                            Log.e("share", "AddDeviceBySharingCode mShareDevID:" + mShareDevID + " mShareInviteCode:" + mShareInviteCode + " mAddState:" + mAddState);

                            mTipDlg.dismiss();
                            if (mAddState != 0) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        MyTipDialog.popDialog(ShareDeviceLinkAddActivity.this, R.string.dlg_tip, ConstantImpl.getShareDevErrText(mAddState, true), R.string.close);
                                    }
                                });
                            } else {
                                // On success the device list is refreshed before the screen
                                // closes, so the added device shows on return.
                                LibImpl.getInstance().getFuncLib().RefreshDevInfo();
                                finish();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Returns true when the link passes TDCodeOnClickListener.isRightShareCode and has one "?" and
     * at least three "&" fields; the shown fields are updated on success and cleared on failure.
     */
    private boolean parseShareLink(String shareLink) {
        boolean parseResult = false;

        if (TDCodeOnClickListener.isRightShareCode(shareLink) == true) {
            // Exactly one "?" is needed; a second one makes three parts and fails the parse.
            String[] ary = shareLink.split("\\?");
            if (ary.length == 2) {
                String[] ary2 = ary[1].split("&");

                // Fields are taken by position, not by name: first the invite code, second the
                // device ID, third the sharer. For "Code=X&Devid=D&User=u" this gives X, D and u,
                // and any fields past the third are ignored.
                if (ary2.length >= 3) {
                    if (ary2[0] != null) {
                        String[] ary3 = ary2[0].split("=");
                        // A field must split into exactly a name and a value: "Code=" splits to
                        // one part and "a=b=c" to three, and both leave the old value.
                        if (ary3.length == 2) {
                            if (ary3[1] != null) {
                                mShareInviteCode = ary3[1];
                            }
                        }
                        ary3 = ary2[1].split("=");
                        if (ary3.length == 2) {
                            if (ary3[1] != null) {
                                mShareDevID = ary3[1];
                            }
                        }
                        ary3 = ary2[2].split("=");
                        if (ary3.length == 2) {
                            if (ary3[1] != null) {
                                mSharer = ary3[1];
                            }
                        }

                        TextView tvDevID = (TextView) findViewById(R.id.device_share_device_id);
                        tvDevID.setText(mShareDevID);
                        TextView tvSharer = (TextView) findViewById(R.id.device_share_sharer);
                        tvSharer.setText(mSharer);

                        parseResult = true;
                    } else {
                        Log.e("parseShareLink", "ary2[0] == null");
                    }
                } else {
                    Log.e("parseShareLink", "ary2.length = " + ary2.length);
                }
            } else {
                Log.e("parseShareLink", "ary.length = " + ary.length);
            }
        } else {
            Log.e("parseShareLink", "isRightShareCode = false " + shareLink);
        }

        // Any failed check above ends here, so every failure clears both views and shows the same
        // toast.
        if (parseResult == false) {
            Log.e("parseShareLink", "parseShareLink failure!");

            TextView tvDevID = (TextView) findViewById(R.id.device_share_device_id);
            tvDevID.setText("");
            TextView tvSharer = (TextView) findViewById(R.id.device_share_sharer);
            tvSharer.setText("");

            toast(R.string.share_device_add_parse_error);
        }
        return parseResult;
    }

    // 获取剪切板内容
    @SuppressWarnings("deprecation")
    public void getTextFromClip() {
        // Takes the first clipboard item only when it holds the share link prefix and was not made
        // by this user.
        String addrContent = "";
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            if (clipboardManager.hasPrimaryClip()) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData.getItemAt(0).getText() != null) {
                    addrContent = clipData.getItemAt(0).getText().toString();

                    if (addrContent.contains("http://app.share.example/share/index.html?") == true) {
                        String selfLink = "User="
                                + Global.m_spu_login.loadStringSharedPreference("user_name");

                        // Links ending in "User=" plus this user's login name are skipped, so a
                        // user's own copied link is not loaded; with login name "u", a link ending
                        // "User=u" is ignored.
                        if (addrContent.endsWith(selfLink) == false) {
                            // setText also fires the text watcher, which parses the link too,
                            // before the explicit parse below.
                            mLinkEdit.setText(addrContent);
                            mShareLink = addrContent;
                            parseShareLink(mShareLink);
                            // The clipboard is emptied after use so the same link is not loaded
                            // again on the next resume.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
                        }
                    }
                }
            }
        }
    }
}
