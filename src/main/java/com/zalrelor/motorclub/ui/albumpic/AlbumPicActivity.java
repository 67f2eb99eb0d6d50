/*
 * Shows the layout from the generated ActivityFavBinding as the whole screen and does nothing
 * more: it loads no data and wires no listeners or views.
 */
package com.zalrelor.motorclub.ui.albumpic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelor.motorcycleclub.databinding.ActivityFavBinding;

public class AlbumPicActivity extends AppCompatActivity {

    private ActivityFavBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
