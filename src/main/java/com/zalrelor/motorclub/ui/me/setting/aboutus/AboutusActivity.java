/*
 * About screen with three buttons: one shows the aboutUsStatement string in a dialog, and the
 * other two open PrivacyActivity and ContractActivity. Every click arrives in onClick, which
 * dispatches on the view id.
 */
package com.zalrelor.motorclub.ui.me.setting.aboutus;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.privacy.ContractActivity;
import com.zalrelor.motorclub.ui.privacy.PrivacyActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAboutusBinding;

public class AboutusActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate and released in destroy(), the hook declared by BaseActivity.
     */
    private ActivityAboutusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void destroy() {
        binding = null;
    }

    private void initView() {
        // HeaderUtil needs the inflated root, so initView runs only after the binding exists.
        HeaderUtil.initHead(this, binding.getRoot(), "关于我们");

        binding.privacyBtn.setOnClickListener(this);
        binding.companyInfoBtn.setOnClickListener(this);
        binding.contractBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.companyInfoBtn:
                // The dialog's only button callback dismisses it, so the dialog just displays the
                // statement.
                AlertUtil.showDialogWithContent(this,
                        getString(R.string.aboutUsStatement),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;

            case R.id.privacyBtn:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;

            case R.id.contractBtn:
                startActivity(new Intent(this, ContractActivity.class));
                break;
        }
    }
}
