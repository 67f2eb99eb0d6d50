/*
 * Screen that hides the action bar, sets its header title and wires only the back button, then
 * reacts to its view model's two result streams. "success" on res opens EditPersonInfoActivity,
 * "success" on captchaRes shows a short toast, and any other value on either stream is shown in a
 * dialog.
 */
package com.zalrelor.motorclub.ui.moment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.ui.me.setting.EditPersonInfoActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorcycleclub.databinding.ActivitySearchMomentBinding;
import com.zhaoss.weixinrecorded.R;

public class SearchMomentActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private ActivitySearchMomentBinding binding;
    private SearchMomentViewModel searchMomentViewModel;
    private EditText currentEt;

    /**
     * Header views are found by ids from other modules' R classes, so the inflated layout must
     * contain views with those ids; backBtn is routed to onClick.
     */
    private void initView(){
        findViewById(R.id.backBtn).setOnClickListener(this);
        TextView title=findViewById(androidx.media.R.id.title);
        title.setText("验证码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = ActivitySearchMomentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchMomentViewModel = new ViewModelProvider(this).get(SearchMomentViewModel.class);
        initView();
        // A null value falls into the dialog branch as well.
        searchMomentViewModel.getRes().observe(this,(res)->{

            if (res!=null&&res.equals("success")){
                startActivity(new Intent(this, EditPersonInfoActivity.class));
            }else {
                AlertUtil.showCommonDialog(this,res);
            }
        });
        searchMomentViewModel.getCaptchaRes().observe(this,(res)->{

            if (res.equals("success")){
                Toast.makeText(this,"短信已经发送",Toast.LENGTH_SHORT).show();
            }else {
                AlertUtil.showCommonDialog(this,res);
            }
        });
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        binding=null;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; other ids fall through to default.
        switch (v.getId()){
            case R.id.backBtn:
                finish();
                break;
            default:break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
