/*
 * Brand picker that loads brands through GarageViewModel.getBrand and shows them in a
 * RecyclerView. Three lists share state: brandBeans and brandBeansWithLetter hold the full list,
 * and brandBeansShow is the list the adapter holds, so every change to it is followed by
 * notifyDataSetChanged. Typing in the search field filters brandBeansShow by name or index, and
 * clearing it or tapping cancel restores the full list. The letter sidebar scrolls to the first
 * brand whose index starts with the chosen letter.
 */
package com.zalrelor.motorclub.ui.me.garage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.MotorBrandAdapter;
import com.zalrelor.motorclub.beans.BrandBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StartActivityUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMotorBrandBinding;

import java.util.ArrayList;

public class MotorBrandActivity extends BaseActivity {
    ActivityMotorBrandBinding binding;
    private MotorBrandAdapter adapter;
    private GarageViewModel viewModel;
    private ArrayList<BrandBean> brandBeans=new ArrayList<>();
    private ArrayList<BrandBean> brandBeansWithLetter=new ArrayList<>();
    /**
     * Changed only in place, since the adapter keeps this same list object.
     */
    private ArrayList<BrandBean> brandBeansShow=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMotorBrandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(GarageViewModel.class);
        // Observing before the adapter exists is fine because LiveData only delivers once the
        // activity is started, after onCreate has run initView.
        initData();


        initView();
    }

    @Override
    public void destroy() {
        binding = null;
    }

    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(), "选择品牌");
        binding.motorBrandRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MotorBrandAdapter(this, brandBeansShow);
        binding.motorBrandRecyclerview.setAdapter(adapter);
        binding.motorBrandAddBrand.setOnClickListener(listener);

        // Touching the search field hides the letter sidebar and shows the cancel button.
        binding.motorBrandSearch.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    adapter.notifyDataSetChanged();
                    binding.motorBrandWave.setVisibility(View.GONE);
                    binding.motorBrandAddCancelSearch.setVisibility(View.VISIBLE);
                    break;
            }
            // Returning false lets the field take the touch too, so it gets the focus and the
            // keyboard.
            return false;
        });

        binding.motorBrandSearch.addTextChangedListener(inputWatcher);
        binding.motorBrandAddCancelSearch.setOnClickListener(listener);
        //监听移动得到索引，移动recycleview
        binding.motorBrandWave.setOnSelectIndexItemListener(index -> {
            for (int i=0;i<brandBeans.size();i++){
                // Compares the upper-cased first character of each index with the chosen letter;
                // example: an index starting with "h" gives "H", and a tap on "H" scrolls to the
                // first such brand; with no match nothing scrolls.
                String firstIndex=String.valueOf(brandBeans.get(i).getIndex().toUpperCase().charAt(0));
                if (firstIndex.equals(index)){
                    ((LinearLayoutManager)binding.motorBrandRecyclerview.getLayoutManager()).scrollToPositionWithOffset(i,0);
                    break;
                }
            }
        });



    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change rebuilds the shown list from scratch with a case-sensitive
                // substring match on name or index.
                brandBeansShow.clear();

                for (BrandBean bean: brandBeansWithLetter){
                    String name=bean.getName();
                    String index=bean.getIndex();
                    if (name.contains(s)||index.contains(s)){
                        brandBeansShow.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the search shows all brands again.
            if (s.toString().equals("")) {

                brandBeansShow.clear();
                brandBeansShow.addAll(brandBeans);
                adapter.notifyDataSetChanged();
            }
        }
    };

    private View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.motor_brand_add_brand:
                StartActivityUtils.start(this, AddMotorBrandActivity.class, false);
                break;

            case R.id.motor_brand_add_cancelSearch:

                // Setting empty text fires the watcher, which restores the full list.
                binding.motorBrandSearch.setText("");
                binding.motorBrandAddCancelSearch.setVisibility(View.GONE);
                binding.motorBrandWave.setVisibility(View.VISIBLE);
                binding.motorBrandAddBrand.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
        }
    };

    private void initData() {

        viewModel.getBrand();
        // Each emission replaces the contents of all three lists with the new brands, and the
        // shown list starts unfiltered.
        viewModel.branData.observe(this, list -> {
            // Each emission replaces the contents of the lists.
            brandBeans.clear();
            brandBeansWithLetter.clear();
            brandBeansShow.clear();
            brandBeans.addAll(list);
            brandBeansWithLetter.addAll(list);
            brandBeansShow.addAll(brandBeans);
            adapter.notifyDataSetChanged();

        });

    }


}
