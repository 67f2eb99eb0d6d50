/*
 * Gson-mapped city record: the JSON "name" field fills cityName and the "city" string array fills
 * the list that getAreasName returns.
 */
package com.zalrelor.motorclub.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    @SerializedName("name")
    private String cityName;

    @SerializedName("city")
    private List<String> areas;

    public String getCityName() {
        return cityName;
    }

    public List<String> getAreasName() {
        return areas;
    }
}
