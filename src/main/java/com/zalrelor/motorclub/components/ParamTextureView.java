/*
 * A TextureView that also holds one MomentBean, so code holding the view can tell which moment it
 * belongs to. The bean is stored and returned as given, through either the public field or its
 * accessors.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.zalrelor.motorclub.beans.MomentBean;

public class ParamTextureView extends TextureView {
    public MomentBean momentBean;
    public ParamTextureView(Context context) {
        super(context);
    }

    public ParamTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParamTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form lets a style resource supply defaults when no theme attribute does.
     */
    public ParamTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public MomentBean getMomentBean() {
        return momentBean;
    }

    public void setMomentBean(MomentBean momentBean) {
        this.momentBean = momentBean;
    }
}
