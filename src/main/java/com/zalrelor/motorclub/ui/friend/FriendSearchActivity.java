/*
 * Searches riders by nickname as the user types and lists the matches. Each text change with a
 * non-blank key asks FriendViewModel for page 1 of up to 100 matches. The userList observer
 * replaces the shown rows with each answer, in the order the answers arrive. The clear button
 * empties both the input box and the list.
 */
package com.zalrelor.motorclub.ui.friend;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.BikeUserInfoListAdapter;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMapSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索骑友：按昵称查找，点一行进入该骑友的个人主页（在那里关注、私信）
 */
public class FriendSearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMapSearchBinding binding;
    private FriendViewModel viewModel;
    private BikeUserInfoListAdapter adapter;
    /**
     * Handed to the adapter by reference, so it is refilled in place rather than replaced.
     */
    private final List<BikeUserInfoBean> dataList = new ArrayList<>();

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank or whitespace-only input sends no request and leaves the last results on
            // screen.
            String key = s.toString().trim();
            if (!key.isEmpty()) {
                viewModel.searchUsers(key, 1, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapSearchBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(FriendViewModel.class);
        setContentView(binding.getRoot());
        initView();
        viewModel.userList.observe(this, list -> {
            // A null answer is skipped and an empty one clears the rows.
            if (list != null) {
                dataList.clear();
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        binding.backBtn.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        binding.searchInput.setHint("搜索骑友昵称");
        binding.searchInput.addTextChangedListener(textWatcher);
        adapter = new BikeUserInfoListAdapter(this, dataList);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.clearBtn) {
            // Setting the text to empty runs the watcher, which sends nothing because the key is
            // blank. The old rows are then cleared here directly.
            binding.searchInput.setText("");
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
