/*
 * Shows a dialog with two wheels, one for a city and one for that city's areas, built from the
 * city list JSONUtil loads, and returns the choice as a map with "city" and "area" keys. The wheel
 * listeners store the chosen positions in static fields. The confirm button reads those fields,
 * and closing the dialog in any way resets them to 0. A separate "use current" view bypasses the
 * wheels: if an InputListener has been set, it closes the dialog and sends the string "true" to
 * that listener.
 */
package com.zalrelor.motorclub.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zalrelor.motorclub.beans.CityBean;
import com.zalrelor.motorclub.callback.InputListener;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zenvora.adsdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityWheelPicker {
    /**
     * The same static map instance is filled and handed to every LocationListener call, so each
     * confirm overwrites values an earlier caller may still hold.
     */
    private static Map<String, String> res = new HashMap<>();
    /**
     * Indexes list and areas at the same position; 0 means the first city, which is what an
     * untouched wheel shows.
     */
    private static int cityIndex;
    private static int areaIndex;
    /**
     * Static, so setInputListener on any instance replaces the listener for every dialog shown
     * afterwards; while it is null, tapping "use current" does nothing.
     */
    public static InputListener inputListener = null;

    public void setInputListener(InputListener inputListener) {
        CityWheelPicker.inputListener = inputListener;
    }

    public static void showLocation(Context view, LocationListener locationListener, String currCity) {
        List<String> cities = new ArrayList<>();
        List<List<String>> areas = new ArrayList<>();
        Dialog dialog = new Dialog(view, R.style.Theme_AppCompat_Dialog);
        LayoutInflater inflater = (LayoutInflater) view.getSystemService(view.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(com.zalrelor.motorcycleclub.R.layout.dialog_location, null);
        WheelPicker city = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_location_city);
        WheelPicker area = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_location_area);
        Button back = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_location_back);
        Button enter = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_location_enter);
        TextView currentCity = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_location_curr_display);
        TextView useCurrBt = layout.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_location_use_curr);
        useCurrBt.setOnClickListener(v -> {
            if (inputListener != null) {
                dialog.dismiss();
                inputListener.getInput("true");
            }
        });
        currentCity.setText(currCity);
        List<CityBean> list = JSONUtil.getInstance().getCity(view);
        // cities, areas and list are filled in the same order, so index i in all three refers to
        // the same city.
        for (CityBean cityBean : list) {
            cities.add(cityBean.getCityName());
            areas.add(cityBean.getAreasName());
        }
        city.setData(cities);
        initWPshow(city);
        initWPshow(area);
        // Shows the first city's areas to match the city wheel's starting position; an empty city
        // list makes get(0) throw IndexOutOfBoundsException.
        area.setData(areas.get(0));
        // Changing the city swaps the area data and moves the area wheel and areaIndex back to the
        // first area of the new city.
        city.setOnItemSelectedListener((picker, data, position) -> {
            cityIndex = position;
            area.setData(areas.get(position));
            area.setSelectedItemPosition(0);
            areaIndex = 0;
        });
        area.setOnItemSelectedListener((picker, data, position) -> {
            areaIndex = position;
        });
        back.setOnClickListener(v -> dialog.dismiss());
        enter.setOnClickListener(v -> {
            res.put("city", list.get(cityIndex).getCityName());
            // Example: cityIndex 2 and areaIndex 1 give the second area of the third city.
            res.put("area", areas.get(cityIndex).get(areaIndex));
            locationListener.getLocation(res);
            dialog.dismiss();
        });
        // Runs on every kind of dismissal (back, confirm, use current, outside tap), so the next
        // dialog's indexes agree with its freshly reset wheels.
        dialog.setOnDismissListener((v) -> {
            cityIndex = 0;
            areaIndex = 0;
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    private static void initWPshow(WheelPicker wheelPicker) {
        wheelPicker.setCyclic(false);
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(Color.parseColor("#F8F8F8"));
        wheelPicker.setIndicatorSize(3);
        wheelPicker.setSelectedItemTextColor(Color.parseColor("#FCCC14"));
        wheelPicker.setItemTextSize(40);
        wheelPicker.setItemTextColor(Color.parseColor("#313131"));
    }

    public interface LocationListener {
        public void getLocation(Map<String, String> locationRes);
    }
}
