/*
 * Lists the user's cycles from GarageViewModel.list in a RecyclerView. An empty or null result is
 * swapped for a single bean with id -1 so the adapter still gets one row. The add button opens
 * AddMotorActivity for a result and a RESULT_OK reply loads the list again. The header button
 * labelled 编辑 flips an edit flag that is passed to the adapter and recolours the button.
 */
package com.zalrelor.motorclub.ui.me.garage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.GarageAdapter;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityGarageBinding;

import java.util.ArrayList;
import java.util.List;

public class GarageActivity extends BaseActivity implements View.OnClickListener {
    ActivityGarageBinding binding;
    private GarageViewModel garageViewModel;
    private GarageAdapter adapter;
    private boolean flag = false;
    /**
     * Request code for AddMotorActivity, matched in onActivityResult.
     */
    private final int ADD_MOTOR=0;
    private Button rightBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGarageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        garageViewModel = new ViewModelProvider(this).get(GarageViewModel.class);
        rightBt=findViewById(R.id.headerRightBtn);
        initView();
        initData();
    }

    public static void actionBar(Context context) {
        Intent intent = new Intent(context, GarageActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        // This activity is the right button's click listener, so each tap goes to onClick.
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "车库", "编辑", Color.parseColor("#DFDFDF"), 0, this);
        binding.fragmentMineGarageRecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GarageAdapter(this);

        binding.fragmentMineGarageRecycleview.setAdapter(adapter);
        // Started for a result so the RESULT_OK set by AddMotorActivity reaches onActivityResult.
        binding.fragmentMineGarageAdd.setOnClickListener(view -> startActivityForResult(new Intent(this, AddMotorActivity.class),ADD_MOTOR));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&requestCode==ADD_MOTOR){
            // The list is read again, so the new cycle shows among the others with its id and
            // review status from the server.
            garageViewModel.getGarages(StoreUtil.getInstance().getLongUserId());
        }
    }

    private void initData() {
        // The request is started before observing; LiveData hands the latest posted value to the
        // observer once the activity is started, so a quick response is not lost.
        garageViewModel.getGarages(StoreUtil.getInstance().getLongUserId());
        garageViewModel.list.observe(this, list -> {
                    // Example: the server returns an empty list, so the adapter receives one
                    // CycleBean whose id is -1.
                    if (null == list || list.isEmpty()) {
                        if (null == list) {
                            list = new ArrayList<>();
                        }
                        CycleBean bean = new CycleBean();
                        bean.setId(-1L);
                        list.add(bean);
                    }
                    adapter.setData(list);
                }
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View view) {
        // Each tap flips the flag: the first turns the buttons on with the yellow colour, the next
        // turns them off and greys it again.
        flag=!flag;
        if (null != adapter) {
            adapter.showButton(flag);
        if (flag){ rightBt.setTextColor(Color.parseColor("#FFE684"));}else {rightBt.setTextColor(Color.parseColor("#DFDFDF"));}
        }
    }
}
