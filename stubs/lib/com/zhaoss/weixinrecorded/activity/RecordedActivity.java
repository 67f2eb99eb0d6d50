// Stand-in for com.zhaoss.weixinrecorded.activity.RecordedActivity (WeiXinRecordedDemo video recorder, never published; it needs a
// camera): finishes at once with RESULT_CANCELED, so nothing is recorded.
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.os.Bundle;

public class RecordedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
