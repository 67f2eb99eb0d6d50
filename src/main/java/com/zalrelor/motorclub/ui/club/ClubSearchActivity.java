/*
 * Club search screen. Each non-empty edit of the search box asks ClubSearchViewModel for the first
 * page of matching clubs. The view model's LiveData then refills the one list this screen shares
 * with ClubSearchAdapter. The back button closes the screen, and the clear button empties both the
 * box and the list.
 */
package com.zalrelor.motorclub.ui.club;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.ClubSearchAdapter;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMapSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Club search, opened from the search box of ClubListActivity: each edit searches the clubs by
 * name and description; a row's button follows the club.
 */
public class ClubSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Same layout binding as MapSearchActivity; the hint set in initView gives this screen its own
     * text.
     */
    private ActivityMapSearchBinding binding;
    private ClubSearchViewModel viewModel;
    private ClubSearchAdapter adapter;
    /**
     * Shared with the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<ClubBean> dataList = new ArrayList<>();

    private void initView() {
        binding.backBtn.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        binding.searchInput.setHint("搜索社");
        adapter = new ClubSearchAdapter(this, dataList);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Empty text starts no search, so the last results stay until the clear button
                // empties them. The key is not trimmed, so spaces alone do start a search.
                if (!key.equals("")) {
                    // Page 1 with size 100, so only the first 100 matches are ever shown.
                    viewModel.searchClubs(key, 1, 100);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapSearchBinding.inflate(getLayoutInflater());
        // Must exist before the first edit, since the watcher added in initView calls it; binding
        // must also be inflated before initView runs.
        viewModel = new ViewModelProvider(this).get(ClubSearchViewModel.class);
        setContentView(binding.getRoot());
        initView();
        // A null value leaves the current rows untouched; any list replaces them completely.
        viewModel.getData().observe(this, list -> {
            if (list != null) {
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
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.clearBtn) {
            // setText("") reaches afterTextChanged with an empty key, which starts no search, so
            // the rows are cleared by hand on the next lines.
            binding.searchInput.setText("");
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
