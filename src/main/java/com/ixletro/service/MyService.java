/*
 * On creation, schedules one alarm for 60 seconds ahead that sends an ACTION_NOTIFICATION intent
 * back to this service. When that intent reaches onStart, device communication is stopped only if
 * alarms are off in Config and the home key was pressed on MainActivity2. onDestroy cancels the
 * alarm by building an equal PendingIntent. Bound clients get a binder that returns this instance.
 */
package com.ixletro.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.quanetia.app.zkversions.Config;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.MainActivity2;

import java.util.Calendar;

public class MyService extends Service
{
    private static final String ACTION_NOTIFICATION = "ACTION_NOTIFICATION";
    private AlarmManager mAlarmManager;
    private OnAlarmListener onAlarmListener;

    @Override
    public void onCreate()
    {
        super.onCreate();

        // The alarm is scheduled only here, and onStart never reschedules it, so each service
        // creation gives at most one timeout.
        initAlarm(ACTION_NOTIFICATION);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Intent i = new Intent(this, MyService.class);
        // must match the intent scheduled in initAlarm, otherwise nothing is cancelled
        i.setAction(ACTION_NOTIFICATION);
        PendingIntent pi = PendingIntent.getService(this, 0, i, 0);
        mAlarmManager.cancel(pi);

        Log.i("Powersave", "Powersave: 60s timer stop");
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
        if (intent != null)
        {
            String action = intent.getAction();
            if (ACTION_NOTIFICATION.equals(action))
            {
                Log.i("Powersave", "Powersave: 60s timer timeout");
                // In any other case the timeout is only logged.
                if (!Config.m_enable_alarm&&MainActivity2.mIsHomePressed)
                {
                    LibImpl.getInstance().getFuncLib().StopDevComEx();
                    Log.i("Powersave", "Powersave: StopDevComEx");
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Each bind returns a new binder, but every one of them returns this same service
        // instance.
        return new MsgBinder();
    }

    private void initAlarm(String actionKey)
    {
        mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        Intent intent = new Intent(this, MyService.class);
        intent.setAction(actionKey);
        // With flags 0, a matching PendingIntent that already exists is returned instead of a new
        // one.
        PendingIntent pi = PendingIntent.getService(this, 0, intent, 0);

        Log.i("Powersave", "Powersave: 60s timer start");
        Calendar checkInCal = Calendar.getInstance();
        checkInCal.setTimeInMillis(System.currentTimeMillis());
        // If the current time is T ms, the alarm fires at T + 60000 ms of wall-clock time. RTC
        // does not wake a sleeping device.
        checkInCal.add(Calendar.SECOND, 60);
        mAlarmManager.set(AlarmManager.RTC, checkInCal.getTimeInMillis(), pi);
    }

    public class MsgBinder extends Binder
    {
        public MyService getService()
        {
            return MyService.this;
        }

    }

    public void setOnAlarmListener(OnAlarmListener onAlarmListener)
    {
        // Replaces any earlier listener, and null is accepted.
        this.onAlarmListener = onAlarmListener;
    }

    /**
     * 闹钟监听器
     */
    public interface OnAlarmListener
    {
        void onAlarm(boolean enable);
    }

}
