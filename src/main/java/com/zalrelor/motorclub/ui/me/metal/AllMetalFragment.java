/*
 * Shows the nine badges as fixed images and swaps in the earned picture for each badge the user
 * holds. It gets MetalViewModel from the host activity's ViewModelProvider, so it shares the
 * badgeList that MetalActivity fills through getMetal rather than making its own request. Each
 * non-empty list is walked once, and every name matching one of the nine known badges sets the
 * matching ImageView to its drawable from MetalActivity.metal. Names outside the switch are
 * ignored, and badges not in the list keep the images the layout gives them.
 */
package com.zalrelor.motorclub.ui.me.metal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorcycleclub.databinding.FragmentAllMetalBinding;

public class AllMetalFragment extends Fragment {
    private FragmentAllMetalBinding binding;
    private MetalViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Scoped to the activity rather than the fragment, so this fragment and the activity
            // share one instance and one badgeList.
            viewModel = new ViewModelProvider(getActivity()).get(MetalViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllMetalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed while the
        // ViewModel lives on.
        viewModel.badgeList.observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() > 0) {
                for (BadgeBean b : list) {
                    switch (b.getName()) {
                        case "distance_100":
                            binding.fragmentMetal100.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "distance_500":
                            binding.fragmentMetal500.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "distance_1000":
                            binding.fragmentMetal1000.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "distance_5000":
                            binding.fragmentMetal5000.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "day_10":
                            // The day badges go to views named 110, 1100 and 11000; for example,
                            // "day_10" sets fragmentMetal110.
                            binding.fragmentMetal110.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "day_100":
                            binding.fragmentMetal1100.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "day_1000":
                            binding.fragmentMetal11000.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "fast":
                            binding.fragmentMetalQuick.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                        case "elite":
                            binding.fragmentMetalBest.setImageResource(MetalActivity.metal.get(b.getName()));
                            break;
                    }
                }
            }
        });
    }
}
