// Stand-in for the picker screen of RxGalleryFinal (not served by the registry): a grid of MediaStore images; tapping one copies it
// to the app's cache (the picked file is later compressed in place by the app) and hands it on through RxGalleryFinalApi's callbacks.
package cn.finalteam.rxgalleryfinal;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class PickImageActivity extends Activity {
    private final List<Uri> images = new ArrayList<>();
    private GridView grid;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grid = new GridView(this);
        grid.setNumColumns(3);
        empty = new TextView(this);
        empty.setText("没有图片");
        grid.setEmptyView(empty);
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PickImageActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(PickImageActivity.this).load(images.get(position)).centerCrop().into(view);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> pick(images.get(position)));
        android.widget.FrameLayout root = new android.widget.FrameLayout(this);
        root.addView(grid);
        root.addView(empty);
        setContentView(root);
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 1);
        }
        load();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        load();
    }

    private void load() {
        images.clear();
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = getContentResolver().query(base, new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                images.add(ContentUris.withAppendedId(base, c.getLong(0)));
            }
        } catch (SecurityException e) {
            Log.w("RxGalleryFinal", "no permission to read images", e);
        }
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    private void pick(Uri uri) {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File out = new File(dir, "rxgallery_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream os = null;
        try {
            in = getContentResolver().openInputStream(uri);
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "cannot copy " + uri, e);
            return;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
        if (RxGalleryFinalApi.pickDisposable != null) {
            RxGalleryFinalApi.pickDisposable.onNext(new ImageRadioResultEvent());
        }
        if (RxGalleryFinalApi.checkedListener == null) {
            finish();
            return;
        }
        RxGalleryFinalApi.checkedListener.cropAfter(out);
        if (RxGalleryFinalApi.checkedListener.isActivityFinish()) {
            finish();
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (Exception e) { // a failed close must not undo a finished copy
            Log.w("RxGalleryFinal", "close failed", e);
        }
    }
}
