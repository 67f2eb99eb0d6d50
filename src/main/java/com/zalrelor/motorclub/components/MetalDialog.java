/*
 * Shows a dialog for one badge. showMetal copies the badge's completion flag, method, remark and
 * image resource into a Builder. Builder.show inflates the badge layout, fills its image and
 * texts, and wires the close button to dismiss. When the badge is complete, the status text is
 * restyled in yellow with a completed label; otherwise the layout's own status styling is kept.
 */
package com.zalrelor.motorclub.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrelor.motorclub.beans.BadgeBean;
import com.zenvora.adsdk.R;

public class MetalDialog extends Dialog {

    public MetalDialog(@NonNull Context context) {
        super(context);
    }

    public MetalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 显示金属徽章的封装方法
     */
    public static void showMetal(Context context, BadgeBean badgeBean) {
        // The method is shown after a fixed label prefix, and the badge remark, not a separate
        // name field, fills the name text.
        new MetalDialog.Builder(context)
                .setIsCom(badgeBean.isCom())
                .setMethod("达成方式：" + badgeBean.getMethod())
                .setName(badgeBean.getRemark())
                .setResId(badgeBean.getResId())
                .show();
    }

    /**
     * Fields keep their defaults until set: resource 0, not completed, and null name and method.
     */
    public static class Builder {
        private Context context;
        private int resourceId;
        private boolean isCom;
        private String name;
        private String method;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setResId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }
        public Builder setIsCom(boolean isCom) {
            this.isCom = isCom;
            return this;
        }
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public void show() {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog theme id is taken from the imported R class of another package, while the
            // layout and view ids come from the app's own R class.
            MetalDialog dialog = new MetalDialog(context, R.style.Theme_AppCompat_Dialog);
            View view = layoutInflater.inflate(com.zalrelor.motorcycleclub.R.layout.dialog_metal, null);
            dialog.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView metalImage = (ImageView) view.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_metal_image);
            TextView comTv = (TextView) view.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_metal_com);
            TextView nameTv = (TextView) view.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_metal_name);
            TextView methodTv = (TextView) view.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_metal_method);
            ImageButton metalClose = (ImageButton) view.findViewById(com.zalrelor.motorcycleclub.R.id.dialog_metal_close);
            metalImage.setImageResource(resourceId);
            // Only the completed case is styled here, so a false flag leaves whatever the layout
            // defines for the status text.
            if (isCom) {
                comTv.setTextColor(Color.parseColor("#FCCC14"));
                comTv.setBackgroundResource(com.zalrelor.motorcycleclub.R.drawable.roundrectangle_yellow_r5);
                comTv.setText("已达成");
            }
            nameTv.setText(name);
            methodTv.setText(method);
            metalClose.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            dialog.show();
        }
    }
}
