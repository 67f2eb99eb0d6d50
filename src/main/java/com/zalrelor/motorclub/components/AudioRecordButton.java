/*
 * Touch events drive a three-state machine whose state field also guards the recorder.
 * startRecording leaves the normal state only after MediaRecorder has started. finishRecording
 * releases the recorder, resets the state and closes the dialog, and only then decides whether to
 * keep or delete the file. The button and dialog texts follow the state through changeState.
 */
package com.zalrelor.motorclub.components;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.ScreenUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.DlgPressvoiceBinding;

import java.io.File;
import java.util.UUID;

/**
 * Hold-to-talk button of the chat screen: pressing starts a MediaRecorder into the app's cache,
 * sliding up beyond the button cancels, releasing stops and hands the file and its length in
 * seconds to the listener. Recordings shorter than a second are dropped.
 */
public class AudioRecordButton extends AppCompatButton {

    /**
     * onFinished gets the whole seconds and the path of a kept recording.
     * onPressVoiceRequestPermission is called when the microphone permission is missing, and
     * vibrator is called once recording has really started.
     */
    public interface AudioFinishRecorderListener {
        void onFinished(int mTime, String filePath);

        void onPressVoiceRequestPermission(String permission, String rationale);

        void vibrator();
    }

    private static final int STATE_NORMAL = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_WANT_TO_CANCEL = 2;
    /**
     * Duration limit in milliseconds: a recording of 999 ms is deleted, while one of 1000 ms is
     * kept and reported as 1 second.
     */
    private static final long MIN_DURATION = 1000;

    private AudioFinishRecorderListener listener;
    private int state = STATE_NORMAL;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private Dialog dialog;
    private DlgPressvoiceBinding dialogBinding;

    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every branch returns true, so the button takes the whole gesture and keeps getting move
        // and up events after the down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without the permission no recording starts, but the gesture is still consumed.
                // The later move and up events then find the normal state and do nothing.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    if (listener != null) {
                        listener.onPressVoiceRequestPermission(Manifest.permission.RECORD_AUDIO, "发送语音需要录音权限");
                    }
                    return true;
                }
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_NORMAL) {
                    changeState(wantToCancel(event.getY()) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (state != STATE_NORMAL) {
                    // Cancels if an earlier move already crossed the line, or if the finger is
                    // past it at release, which covers an up that had no move before it.
                    finishRecording(state == STATE_WANT_TO_CANCEL || wantToCancel(event.getY()));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (state != STATE_NORMAL) {
                    finishRecording(true);
                }
                break;
        }
        return true;
    }

    /** Above the button by more than 50 dp means the finger slid away to cancel. */
    private boolean wantToCancel(float y) {
        return y < -ScreenUtil.dpToPx(50);
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, UUID.randomUUID().toString().replace("-", "") + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare and start. Reordering these calls throws.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e("AudioRecordButton", "record failed: " + e.getMessage());
            recorder.release();
            recorder = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.vibrator();
        }
        // The dialog must exist before changeState, because the recording texts are written only
        // into an existing dialog binding.
        showDialog();
        changeState(STATE_RECORDING);
    }

    private void finishRecording(boolean cancel) {
        long duration = SystemClock.elapsedRealtime() - startTime;
        try {
            // Turning a failed stop into a cancel means the useless file is deleted below instead
            // of being sent.
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start throws when nothing was recorded
            cancel = true;
        }
        recorder.release();
        recorder = null;
        changeState(STATE_NORMAL);
        dismissDialog();
        // A user cancel deletes the file silently, while a recording that is too short also shows
        // a toast. For example, a 700 ms press with no cancel shows the toast and deletes the
        // file.
        if (cancel || duration < MIN_DURATION) {
            if (!cancel) {
                Toast.makeText(getContext(), "录音时间过短", Toast.LENGTH_SHORT).show();
            }
            new File(filePath).delete();
            return;
        }
        if (listener != null) {
            // Seconds are truncated, so 2999 ms is reported as 2.
            listener.onFinished((int) (duration / 1000), filePath);
        }
    }

    private void changeState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        switch (newState) {
            case STATE_NORMAL:
                setText("按住 说话");
                break;
            case STATE_RECORDING:
                setText("松开 发送");
                if (dialogBinding != null) {
                    dialogBinding.dialogVoice.setVisibility(VISIBLE);
                    dialogBinding.recorderDialogtext.setText("手指上滑，取消发送");
                }
                break;
            case STATE_WANT_TO_CANCEL:
                setText("松开手指，取消发送");
                if (dialogBinding != null) {
                    dialogBinding.dialogVoice.setVisibility(GONE);
                    dialogBinding.recorderDialogtext.setText("松开手指，取消发送");
                }
                break;
        }
    }

    private void showDialog() {
        dialogBinding = DlgPressvoiceBinding.inflate(LayoutInflater.from(getContext()));
        dialog = new Dialog(getContext(), R.style.Theme_AppCompat_Dialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        dialogBinding = null;
    }
}
