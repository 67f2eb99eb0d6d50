/*
 * Wraps photo capture for one screen: openCamera and openAlbum start the camera or an album picker
 * with cropping, doCrop sends a file to the uCrop screen, and getLastImageId reads back the newest
 * MediaStore image. The singleton keeps the Activity from the latest getInstance call and the path
 * of the last camera file, and that Activity tells results apart by the request codes below. Crop
 * outputs get an _out suffix from genOutFileName, which getLastImageId passes over.
 * compressBitmapToFile downsamples a JPEG and rewrites it in place.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.zalrelor.motorclub.callback.CameraCallback;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PhotoUtil {
    /**
     * MIME type given to the MediaStore row that openCamera inserts on API 24 and later.
     */
    private static final String IMAGE_TYPE = "image/jpeg";
    /**
     * Request codes for startActivityForResult; openCamera uses TYPE_CAMERA and doCrop uses
     * TYPE_CROP, so the calling Activity can tell the results apart.
     */
    public static final int TYPE_CAMERA= 1111;
    public static final int TYPE_CROP  = 2222;
    public static final int TYPE_RECORD_PIC = 3333;
    public static final int TYPE_RECORD_VIDEO = 4444;

    private String imagePathUrl; // Absolute path of the last camera image
    private static PhotoUtil photoUtil;

    /**
     * File Uri of the cache file made by the last openCamera call.
     */
    private Uri imagePath;
    /**
     * Replaced on every getInstance call; all Context work and startActivityForResult go through
     * it.
     */
    private Activity activity;
    private PhotoUtil(){}

    /**
     * Lazily created singleton with no locking; it works for the Activity of the latest call, so
     * camera and album results come back to the screen that asked for them.
     */
    public static PhotoUtil getInstance(Activity activity){
        if(photoUtil==null){
            photoUtil = new PhotoUtil();
        }
        photoUtil.activity=activity;
        return photoUtil;
    }

    /**
     * Opens the library's single-image gallery with cropping. photoCallback gets onCropEvent with
     * "photoSelected" on a pick, "cropAfter" and then onCropSuccess with the result's toString()
     * once cropping ends, and "ActivityFinish" when the library asks whether to close.
     */
    public void openAlbum(PhotoCallback photoCallback){
        RxGalleryFinalApi galleryFinalApi = RxGalleryFinalApi.getInstance(activity);
        galleryFinalApi.openGalleryRadioImgDefault(new RxBusResultDisposable<ImageRadioResultEvent>() { //注册监听 如果只做选择多媒体可以去掉这段代码
            @Override
            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                photoCallback.onCropEvent("photoSelected");
                Logger.i("只要选择图片就会触发");
            }
        }).onCropImageResult(new IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object t) {
                Logger.i("裁剪完成"+t.toString());
                photoCallback.onCropEvent("cropAfter");
                photoCallback.onCropSuccess(t.toString());
            }

            @Override
            public boolean isActivityFinish() {
                Logger.i("返回false不关闭，返回true则为关闭");
                photoCallback.onCropEvent("ActivityFinish");
                // Returning true lets the picker close after cropping.
                return true;
            }
        });
    }

    /**
     * Creates an empty cache file, points the camera at it (or, from API 24, at a new MediaStore
     * row), records the file's path and starts the camera with TYPE_CAMERA.
     */
    public void openCamera(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = getDiskCacheDir();
        this.imagePath = Uri.fromFile(file);
        // Below API 24 the camera app writes straight into the cache file through its file Uri.
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.imagePath);
        }else{
            // From API 24 a file Uri may not leave the app: a MediaStore row of JPEG type is
            // inserted and the camera writes into it, so the photo is the newest stored image.
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, IMAGE_TYPE);
            Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        }

        imagePathUrl = file.getAbsolutePath();
        activity.startActivityForResult(intent,TYPE_CAMERA);
    }

    /**
     * Uses the external app cache when external storage is mounted or built in and that directory
     * exists, and the internal cache otherwise. It then creates an empty file there named by
     * imageName. If an equally named file exists it is reused as is; if creation fails the trace
     * is printed and the File is still returned.
     */
    public File getDiskCacheDir() {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
               ||!Environment.isExternalStorageRemovable()) {
            File externalCacheDir = activity.getExternalCacheDir();
            if (externalCacheDir != null) {
                cachePath = externalCacheDir.getPath();
            } else {
                cachePath = activity.getCacheDir().getPath();
            }
        } else {
            cachePath = activity.getCacheDir().getPath();
        }
        File file = new File(cachePath, imageName());
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Downsamples oldFile by a power of two until one more halving would drop either side below 75
     * px. It then writes the result back over oldFile as a quality 100 JPEG. Any exception or a
     * failed decode yields null.
     */
    public File compressBitmapToFile(File oldFile){
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Only the bounds are decoded here, so outWidth and outHeight hold the image size and
            // no pixels are allocated.
            opts.inJustDecodeBounds =true;
            opts.inSampleSize = 6;
            InputStream inputStream =new FileInputStream(oldFile);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream,null,opts);
            inputStream.close();
            //Set the compressed size,
            int w=75,h=75;
            int scale =1  ;
            //Calculate the scaling
            while(true){
                if((opts.outWidth/scale/2)<w ||(opts.outHeight/scale/2)<h){
                    break;
                }
                scale*=2;
            }
            BitmapFactory.Options option1 = new BitmapFactory.Options();
            //Set down the value of the scaling
            option1.inSampleSize = scale;
            InputStream inputStream1= new FileInputStream(oldFile);
            Bitmap bitmap2 = BitmapFactory.decodeStream(inputStream1, null, option1);
            inputStream1.close();
            if (bitmap2 == null) {
                return null;
            }


            //Start compressing, and write the image of the compressed file's
            File newFile =oldFile;
            newFile.createNewFile();
            //Create a compressed file
            FileOutputStream outputStream = new FileOutputStream(newFile);
            //Compression
            bitmap2.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
            return newFile;
        }catch(Exception e){

        }
        return  null;
    }

    /**
     * Works like the one-argument version, with size as the side limit and quaility as the JPEG
     * quality from 0 to 100. For example, size 300 on 4000 x 3000 stops at scale 8, because
     * 4000/8/2 = 250 is under 300, giving 500 x 375.
     */
    public File compressBitmapToFile(File oldFile,int size,int quaility){
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds =true;
            opts.inSampleSize = 6;
            InputStream inputStream =new FileInputStream(oldFile);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream,null,opts);
            inputStream.close();
            //Set the compressed size,
            int w=size,h=size;
            int scale =1  ;
            //Calculate the scaling
            while(true){
                if((opts.outWidth/scale/2)<w ||(opts.outHeight/scale/2)<h){
                    break;
                }
                scale*=2;
            }
            BitmapFactory.Options option1 = new BitmapFactory.Options();
            //Set down the value of the scaling
            option1.inSampleSize = scale;
            InputStream inputStream1= new FileInputStream(oldFile);
            Bitmap bitmap2 = BitmapFactory.decodeStream(inputStream1, null, option1);
            inputStream1.close();
            if (bitmap2 == null) {
                return null;
            }


            //Start compressing, and write the image of the compressed file's
            File newFile =oldFile;
            newFile.createNewFile();
            //Create a compressed file
            FileOutputStream outputStream = new FileOutputStream(newFile);
            //Compression
            bitmap2.compress(Bitmap.CompressFormat.JPEG,quaility,outputStream);
            return newFile;
        }catch(Exception e){

        }
        return  null;
    }

    /**
     * Copies the file behind imgURI into the MediaStore images table and broadcasts a scan of that
     * Uri. A missing file prints its trace, but the broadcast is still sent.
     */
    private void notifyImageToCamera(Context context, Uri imgURI) {
        try {
            File file = new File(imgURI.getPath());
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imgURI);
        context.sendBroadcast(intent);
    }

    /**
     * Uses whole seconds, so 12345678 ms gives motortemp_12345.jpg and calls within the same
     * second get the same name.
     */
    private String imageName(){
        return "motortemp_"+System.currentTimeMillis()/1000+".jpg";
    }

    public String getImagePathUrl() {
        return imagePathUrl;
    }

    public void setImagePathUrl(String imagePathUrl) {
        this.imagePathUrl = imagePathUrl;
    }

    /**
     * Loads MediaStore images through loader 0 and passes the first row's path to
     * callback.onTakingSuccess, then destroys the loader.
     */
    public static void getLastImageId(AppCompatActivity activity, CameraCallback callback){
        LoaderManager manager = LoaderManager.getInstance(activity);
        String[] STORE_IMAGES = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.ImageColumns._ID};
        // initLoader reuses an existing loader with id 0 on this activity rather than making a new
        // one.
        manager.initLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor> () {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                // Sorted by _ID descending, so the first row is the image inserted last, such as
                // the row openCamera created.
                return new CursorLoader(activity,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        STORE_IMAGES,
                        null,
                        null,
                        STORE_IMAGES[3]+" DESC");
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                if (data == null) {
                    return;
                }

                if (data.getCount() > 0) {
                    data.moveToFirst();
                    String dataIndex = MediaStore.Images.Media.DATA;
                    String path = data.getString(data.getColumnIndexOrThrow(dataIndex));
                    String name =  new File(path).getAbsolutePath();
                    LogUtils.e("name", name);
                    // Crop outputs named by genOutFileName contain _out and are passed over. The
                    // loader then stays alive and reports again when the media data changes.
                    if(!name.contains("_out")){
                        callback.onTakingSuccess(name);
                        manager.destroyLoader(0);
                    }
                } else {
                    // An empty result reports noData and keeps the loader running.
                    callback.onTakingFailed("noData");
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                callback.onTakingEvent("onLoaderReset");
            }
        });
    }

    /**
     * Makes sure the output file exists and returns silently if it can't be created. It then
     * starts UCropActivity with file Uris for input and output under the uCrop extra keys, using
     * request code TYPE_CROP. Any exception only prints its trace.
     */
    public static void doCrop(String inputPath, String outPPath, AppCompatActivity activity) {
        try {
            File picture = new File(inputPath);
            picture.length();
            File fileOut = new File(outPPath);
            if(!fileOut.exists()){
                if(!fileOut.createNewFile()){
                        return;
                }
            }
            Uri fileOutUri = Uri.fromFile(fileOut);
            Uri oldImg = Uri.fromFile(picture);
            Intent intent = new Intent(activity,UCropActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ucrop.OutputUri",fileOutUri);
            bundle.putParcelable("ucrop.InputUri",oldImg);

            Logger.i("输出："+fileOutUri.getPath());

            Logger.i("原图："+oldImg.getPath());
            intent.putExtras(bundle);
            boolean canShow  = picture.exists();
            activity.startActivityForResult(intent, PhotoUtil.TYPE_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts _out before every .jpg or .JPG, so a.jpg becomes a_out.jpg and b.JPG becomes
     * b_out.JPG, while .Jpg is left as is. The match is not anchored, so x.jpg.jpg becomes
     * x_out.jpg_out.jpg.
     */
    public static String genOutFileName(String name) {
        return name.replaceAll("\\.jpg", "_out.jpg").replaceAll("\\.JPG", "_out.JPG");
    }

    /**
     * Asks the media scanner to index the file at pic so that it shows up in galleries.
     */
    public static void galleryAddPic(AppCompatActivity activity, String pic) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(pic);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }
}
