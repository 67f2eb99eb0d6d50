/*
 * Lists the user's clubs. The screen fills one list, shared with MyClubAdapter, from
 * MyClubListViewModel's club LiveData and asks the view model to load once per onCreate.
 */
package com.zalrelor.motorclub.ui.club;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.MyClubAdapter;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.databinding.ActivityMyClubBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * My clubs: the clubs I created or follow; a row opens the club's moments.
 */
public class MyClubActivity extends BaseActivity {
    private ActivityMyClubBinding binding;
    private MyClubListViewModel viewModel;
    private MyClubAdapter adapter;
    /**
     * Passed to the adapter by reference; the observer refills it in place.
     */
    private List<ClubBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyClubBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(MyClubListViewModel.class);
        setContentView(binding.getRoot());
        adapter = new MyClubAdapter(this, dataList);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // Each delivered list replaces all rows rather than adding to them.
        viewModel.getClubData().observe(this, list -> {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        });
        // Requested only after the observer is attached, so the reply is shown however soon it
        // arrives. A recreated activity asks again.
        viewModel.getMyClubs();
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
