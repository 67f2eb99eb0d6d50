/*
 * An edit text that carries a parameter map and a POI item for whoever reads it later; neither
 * value affects input or display.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.amap.api.services.core.PoiItem;

import java.util.Map;

public class ParamEditText extends AppCompatEditText {
    public ParamEditText(@NonNull Context context) {
        super(context);
    }

    public ParamEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParamEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Map<String, Object> params;
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * Null until setPoiItem is called or the public field is assigned directly.
     */
    public PoiItem poiItem;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
