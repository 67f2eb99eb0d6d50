// Stand-in for the preview screen of com.previewlibrary (ZoomPreviewPicture, not served by the registry): pages through the images
// given to GPreviewBuilder, starting at the chosen one, each loaded through ZoomMediaLoader's IZoomMediaLoader.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;
import com.previewlibrary.wight.SmoothImageView;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {
    /**
     * The library opens and closes the preview with a zoom from and back to the thumbnail's
     * bounds. This stub opens straight at full screen, and finish() closes it with no such
     * animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> found = getIntent().getParcelableArrayListExtra(GPreviewBuilder.DATA);
        final List<String> urls = new ArrayList<>();
        if (found != null) {
            for (IThumbViewInfo info : found) {
                urls.add(info.getUrl());
            }
        }
        final boolean drag = getIntent().getBooleanExtra(GPreviewBuilder.DRAG, false);
        final float sensitivity = getIntent().getFloatExtra(GPreviewBuilder.SENSITIVITY, 0.5f);
        final boolean tapCloses = getIntent().getBooleanExtra(GPreviewBuilder.SINGLE_FLING, false);
        final IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PhotoViewPager pager = new PhotoViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SmoothImageView image = new SmoothImageView(GPreviewActivity.this);
                image.setDrag(drag, sensitivity, GPreviewActivity.this::finish);
                if (tapCloses) {
                    image.setOnClickListener(v -> finish());
                }
                if (loader != null) {
                    loader.displayImage(GPreviewActivity.this, urls.get(position), image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int index = getIntent().getIntExtra(GPreviewBuilder.INDEX, 0);
        pager.setCurrentItem(Math.max(0, Math.min(index, urls.size() - 1)), false);
        root.addView(pager);
        if (urls.size() > 1) {
            BezierBannerView dots = new BezierBannerView(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (40 * getResources().getDisplayMetrics().density), Gravity.BOTTOM);
            root.addView(dots, lp);
            dots.attachToViewPager(pager);
        }
        setContentView(root);
    }
}
