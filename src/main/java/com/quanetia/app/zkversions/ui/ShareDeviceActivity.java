/*
 * Lists the users a device is shared with, lets the owner remove them, and opens the screen for
 * sharing it again. The device id comes from the intent extra "device_id". loadData asks the
 * library for the share list on a worker thread. The reply reaches MyHandler as message type 8269
 * carrying XML, which onGetShareList turns into ShareInfo items for ShareUsersListAdapter. Tapping
 * a row asks for confirmation, then deleteShareDevice calls the library on another worker thread
 * and, on success, removes that user's rows on the UI thread. mAddState holds the last library
 * result and is shared between those threads and the runnables they post.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;

import ipc.android.sdk.com.ShareInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unused")
public class ShareDeviceActivity extends BaseActivity {


    //region   Message

    public MyHandler mhHandler;
    /**
     * Created in onCreate on the main thread, so messages are handled on the UI thread. Each screen
     * holds its own, so destroying one screen removes only that screen's handler.
     */
    @SuppressWarnings("HandlerLeak")
    class MyHandler extends Handler {
        ShareDeviceActivity m_ui;

        public MyHandler(ShareDeviceActivity ui) {
            m_ui = ui;
        }

        @Override
        public void handleMessage(Message msg) {

            // The message type is read from arg1, not what. Type 8269 hides the waiting spinner
            // and text whatever the payload turns out to be.
            int msgType = msg.arg1;
            switch (msgType) {
                case 8269: {
                    shareListWaiting.setVisibility(View.GONE);
                    shareListWaitingTV.setVisibility(View.GONE);
                    // recvObj of the MsgObject is the share list XML string.
                    LibImpl.MsgObject msgObject = (LibImpl.MsgObject) msg.obj;
                    String shareList = (String) msgObject.recvObj;
                    Log.e("share","TPS_MSG_RSP_QUERY_SHARE_USER_INFO " + shareList);
                    onGetShareList(shareList);
                }
                break;
            }
        }
    }
    //endregion


    private ProgressBar shareListWaiting;
    private TextView shareListWaitingTV;
    private TextView shareListEmptyTV;

    private ShareUsersListAdapter m_apShareUser = null;

    private ListView m_lvShareUser = null;

    private String deviceId = null;

    private List<ShareInfo> mShareList;

    /**
     * Result of the last QuerySharingUserInfo or DeleteSharingDevice call, with 0 meaning success.
     * It is written on a worker thread and read by the runnable that thread posts to the UI
     * thread.
     */
    private int mAddState = 0;

    /**
     * Created only in deleteShareDevice, which builds it before calling showTipDlg.
     */
    private ProgressDialog mTipDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mhHandler = new MyHandler(this);
        // Registered before loadData starts the request, so a quick reply is not lost.
        LibImpl.getInstance().addHandler(mhHandler);

        this.setContentView(R.layout.activity_share_device);

        deviceId = getIntent().getStringExtra("device_id");

        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added again on every resume, as well as in onCreate. When the shared home-pressed flag
        // is set, it is cleared first and device communication is resumed on a separate thread.
        LibImpl.getInstance().addHandler(mhHandler);
        if(MainActivity2.mIsHomePressed)
        {
            MainActivity2.mIsHomePressed = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LibImpl.getInstance().getFuncLib().ResumeDevCom();
                    Log.i("Powersave", "Powersave ResumeDevCom ShareDeviceActivity");
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the handler added in onCreate and onResume.
        LibImpl.getInstance().removeHandler(mhHandler);
    }

    private void initWidget() {
        MyRelativeLayout shareDeviceBackButton_rl = (MyRelativeLayout)findViewById(R.id.share_device_back_rl);
        shareDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDeviceActivity.this.hideInputPanel(null);
                ShareDeviceActivity.this.finish();
            }
        });

        Button shareDeviceButton = (Button)findViewById(R.id.device_share_share);
        shareDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDeviceActivity.this.onDeviceShare();
            }
        });
        // Dims the button background to alpha 150 while pressed and restores 255 on release.
        // mutate() keeps the alpha change from reaching other views that share the same drawable.
        // Returning false lets the click listener still fire.
        shareDeviceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View v = findViewById(R.id.device_share_share);
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    v.getBackground().mutate().setAlpha(150);
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    v.getBackground().mutate().setAlpha(255);
                }
                return false;
            }
        });

        TextView tvDeviceSNText = (TextView)this.findViewById(R.id.device_share_id);
        tvDeviceSNText.setText(deviceId);

        shareListWaiting = (ProgressBar)this.findViewById(R.id.shareListWaiting);
        shareListWaitingTV = (TextView)this.findViewById(R.id.shareListWaitingTV);
        shareListEmptyTV = (TextView)this.findViewById(R.id.shareListEmptyTV);

        m_lvShareUser = (ListView)findViewById(R.id.device_share_users_list);
        // The adapter also serves as the row click listener, which is where deletion starts.
        m_apShareUser = new ShareUsersListAdapter(Global.m_ctx);

        m_lvShareUser.setAdapter(m_apShareUser);
        m_lvShareUser.setOnItemClickListener(m_apShareUser);

        this.loadData();
    }

    public void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking call on the worker thread. A 0 result leaves the spinner up until the
                // 8269 reply arrives. Any other code hides the spinner and shows the text
                // ConstantImpl.getShareDevErrText gives for that code.
                mAddState = LibImpl.getInstance().getFuncLib().QuerySharingUserInfo(deviceId);
                if(mAddState != 0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareListWaiting.setVisibility(View.GONE);
                            shareListWaitingTV.setVisibility(View.GONE);
                            MyTipDialog.popDialog(ShareDeviceActivity.this,
                                    R.string.dlg_tip,
                                    ConstantImpl.getShareDevErrText(mAddState, true),
                                    R.string.close);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Needs mTipDlg, which deleteShareDevice creates just before calling this.
     */
    public void showTipDlg(int tipid, int timeout, int toast_id) {
        this.mTipDlg.setTitle(T(tipid));
        this.mTipDlg.setTimeoutToast(T(toast_id));
        this.mTipDlg.show(timeout);
    }

    private void onDeviceShare()
    {
        // Passes the device id on under the same "device_id" key this screen was started with.
        Intent intent = new Intent(this, ShareDeviceLinkActivity.class);
        intent.putExtra("device_id", deviceId);
        startActivity(intent);
    }

    private boolean onGetShareList(String strXml){

        Log.i("share","get share list, xml=" + strXml);

        // A null or empty reply leaves the list and the empty-list text untouched. Every path
        // returns false.
        if(TextUtils.isEmpty(strXml))
        {
            return false;
        }
        mShareList = new ArrayList<ShareInfo>();
        String xml = "";
        // Keep only the entries after the count element and wrap them in a root tag
        int start = strXml.indexOf("</count>");
        // E.g. "<count>2</count><item .../><item .../>" becomes "<xml><item .../><item .../>",
        // since "</count>" is 8 characters long. Without that tag, xml stays "" and is handed to
        // fromXML as is.
        if(start != -1)
        {
            xml = strXml.substring(start+8);
            xml = "<xml>"+xml;
        }
        Log.i("share list",xml);
        ShareInfo info = new ShareInfo();
        mShareList = (List<ShareInfo>)info.fromXML(xml.getBytes(), "xml");

        // The parsed list replaces mShareList, and its size decides between filling the adapter
        // and showing the empty-list text.
        if(mShareList.size()>0){
            m_apShareUser.setListData(mShareList);
            m_apShareUser.notifyDataSetChanged();
        }else{
            shareListEmptyTV.setVisibility(View.VISIBLE);
        }

        return false;
    }

    //region   shareUserList data
    private class ShareUsersListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        public class ViewHolder {

            public TextView labDatetime;
            public TextView labUsername;

            public ImageView imgView;
            public ImageView btnDelete;

        }

        private Context mContext;

        private LayoutInflater mInflater;

        /**
         * Starts empty so getCount returns 0 before the first list arrives. setListData then
         * stores the caller's list itself, so m_data and mShareList become the same object.
         */
        private List<ShareInfo> m_data = new ArrayList<ShareInfo>();

        public ShareUsersListAdapter(Context context) {
            super();
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        public void setListData(List<ShareInfo> data) {
            this.m_data = data;
        }

        public void deleteListData(String userid){
            // Removes every entry whose user id matches ignoring case, going through the iterator
            // so removal during the loop is allowed. The caller must call notifyDataSetChanged
            // afterwards.
            Iterator<ShareInfo> it = m_data.iterator();
            while(it.hasNext()) {
                ShareInfo si = it.next();
                if(si.getUserid().equalsIgnoreCase(userid))
                    it.remove();

            }
        }

        @Override
        public int getCount() {
            return m_data.size();
        }

        @Override
        public Object getItem(int position) {
            return m_data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and reused, with the ViewHolder kept in the view's tag so
            // reused rows skip the findViewById lookups. Only the user name and the add time are
            // filled in.
            if (v == null) {
                v = mInflater.inflate(R.layout.share_user_item, parent, false);
                holder = new ViewHolder();

                holder.btnDelete = (ImageView) v.findViewById(R.id.btnDelete);
                holder.imgView = (ImageView) v.findViewById(R.id.img);
                holder.labDatetime = (TextView) v.findViewById(R.id.lab_datetime);
                holder.labUsername = (TextView) v.findViewById(R.id.lab_username);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            final ShareInfo shareInfo = (ShareInfo) this.getItem(position);
            if (shareInfo != null) {

                holder.labUsername.setText(shareInfo.getUsername());

                holder.labDatetime.setText(shareInfo.getAddtm());

            }

            return v;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final ShareInfo user = (ShareInfo) this.getItem(position);
            if (user != null) {
                // Deletion only starts after the user confirms, and cancel does nothing.
                MyTipDialog.popDialog(ShareDeviceActivity.this, R.string.delete_share_device_title, R.string.sure, R.string.cancel, new MyTipDialog.IDialogMethod() {

                    @Override
                    public void sure() {
                        // User id comes first here; deleteShareDevice then passes the device id
                        // first to the library.
                        deleteShareDevice(user.getUserid(), deviceId);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        }
    }



    //endregion

    private void deleteShareDevice(final String userId,final String devId){

        // A new dialog is built for each delete. If it is still showing after 10 seconds,
        // onTimeout closes the whole screen.
        this.mTipDlg = new ProgressDialog(this, R.string.dlg_login_server_tip);
        this.mTipDlg.setCancelable(true);
        this.mTipDlg.setCallback(new ProgressDialog.ICallback() {
            @Override
            public void onTimeout() {
                ShareDeviceActivity.this.finish();
            }
            @Override
            public boolean onCancel() { return false; }
        });

        this.showTipDlg(R.string.delete_share_device_ing,10*1000,R.string.delete_share_device_timeout);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking call on this worker thread; the dialog is dismissed whether the call
                // succeeds or fails.
                mAddState = LibImpl.getInstance().getFuncLib().DeleteSharingDevice(devId, userId);
                mTipDlg.dismiss();
                // On failure the list stays as it was and the error text for the returned code is
                // shown.
                if(mAddState != 0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyTipDialog.popDialog(ShareDeviceActivity.this,
                                    R.string.dlg_tip,
                                    ConstantImpl.getShareDevErrText(mAddState, true),
                                    R.string.close);
                        }
                    });
                }else{
                    // The row is removed locally only after the server reports success, on the UI
                    // thread together with the adapter's refresh.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            m_apShareUser.deleteListData(userId);
                            m_apShareUser.notifyDataSetChanged();
                        }
                    });
                    toast(R.string.delete_share_device_success);
                }
            }
        }).start();
    }

}
