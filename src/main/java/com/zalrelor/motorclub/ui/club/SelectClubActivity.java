/*
 * Club search screen. Every edit of the search box that leaves non-empty text asks
 * ClubSearchViewModel for matching clubs. Each non-null result list replaces the contents of
 * dataList, the list the ClubSelectAdapter was built with, and then the adapter is notified. The
 * clear button empties both the box and the list.
 */
package com.zalrelor.motorclub.ui.club;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.ClubSelectAdapter;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.databinding.ActivityMapSearchBinding;
import com.zhaoss.weixinrecorded.R;

import java.util.ArrayList;
import java.util.List;

public class SelectClubActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMapSearchBinding binding;
    private ClubSearchViewModel viewModel;
    private ClubSelectAdapter adapter;
    private List<ClubBean> dataList = new ArrayList<>();

    /**
     * Needs binding to be set before it runs, and the text watcher it installs calls viewModel, so
     * onCreate inflates and fetches the view model first.
     */
    private void initView(){
        findViewById(R.id.backBtn).setOnClickListener(this);
        adapter = new ClubSelectAdapter(this,dataList);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(textWatcher);
        binding.clearBtn.setOnClickListener(this);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString();
            // Empty text sends no request. This includes the setText("") done by the clear button,
            // so clearing does not start a new search.
            if (!key.equals("")){
                viewModel.searchClubs(key,1,100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapSearchBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(ClubSearchViewModel.class);
        setContentView(binding.getRoot());
        initView();
        // With this activity as owner, deliveries stop once it is destroyed. A null list leaves
        // the shown results unchanged.
        viewModel.getData().observe(this, list -> {
            if (list!=null){
                dataList.clear();
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id==R.id.backBtn) finish();
        else if (id==com.zalrelor.motorcycleclub.R.id.clearBtn){
            binding.searchInput.setText("");
            // Clearing the text alone would keep the old rows, because an empty key skips the
            // search, so the list is emptied here as well.
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
