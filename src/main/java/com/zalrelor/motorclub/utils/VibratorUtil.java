/*
 * Vibrates the device with a fixed pattern when the hardware supports it and the user's setting in
 * StoreUtil allows it.
 */
package com.zalrelor.motorclub.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    private static Vibrator vibrator;
    /**
     * Android reads this as a 200 ms delay, then 200 ms of vibration.
     */
    private static long[] pattern={200,200};

    /**
     * 振动
     */
    public static void vibration(Context context,int repeat){
        vibrator= (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        boolean vibratorState=StoreUtil.getInstance().getVibrator();
        // The hardware check comes first, so a device without a vibrator shows the toast even when
        // the setting is off.
        if(vibrator.hasVibrator()==false){
            AlertUtil.showToast(context,"该设备不支持振动");
            return;
        }
        if(vibratorState==false){
            return;
        }
        // repeat is an index into pattern: -1 plays the pattern once, and 0 loops it from the
        // start until cancelled.
        vibrator.vibrate(pattern,repeat);
    }

}
