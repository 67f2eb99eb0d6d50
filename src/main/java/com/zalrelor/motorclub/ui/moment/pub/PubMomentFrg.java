/*
 * Composes and publishes a moment made of text, up to nine pictures or one recorded video, an
 * optional district name and an optional club. Tapping a picture slot stores it in currentPib and
 * opens a bottom sheet for camera, album or video. A cropped image arrives through onCropSuccess
 * or a CropEvent, is compressed and uploaded through the view model, and the upload observer fills
 * currentPib and reveals the next slot. Long-pressing a slot clears it and packs the remaining
 * images forward, while long-pressing the video view drops the video. A PubMomentEvent collects
 * every field into a MomentBean for the view model, and a success result is rebroadcast as a
 * sticky PubbResultEvent.
 */
package com.zalrelor.motorclub.ui.moment.pub;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.zalrelor.common.beans.CropEvent;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.events.PubMomentEvent;
import com.zalrelor.motorclub.events.PubMomentMediaEvent;
import com.zalrelor.motorclub.events.PubbResultEvent;
import com.zalrelor.motorclub.events.SelectClubEvent;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.club.SelectClubActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.CodeUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PermissionUtil;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.FrgPubMomentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PubMomentFrg extends BaseFragment implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener,  PhotoCallback, View.OnLongClickListener {

    private PubMomentViewModel pubMomentViewModel;
    private FrgPubMomentBinding binding;
    private View root;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Slot that the next uploaded image is written into. It is set on every slot tap and read by
     * the upload observer, so it must point at the tapped slot before an upload response arrives.
     */
    public ParamImageButton currentPib;
    private GeocodeSearch geocoderSearch;
    /**
     * Copied from MainActivity during setup. It stays null when no location was known then, and in
     * that case no address lookup runs and no coordinates are published.
     */
    private LatLng currentLatLng;

    /**
     * Server URL of the uploaded video, read from the upload response. It is null until that
     * response arrives and is reset to null when the video is removed by long-press, and it is
     * published as it stands.
     */
    private String currentVideoUrl;

    /**
     * Created anew for each video in playVideo and released either by a long-press on the video
     * view or in onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * District name from geocoding. It stays empty until a result arrives, and it is only
     * published while the address toggle is on.
     */
    private String address = "";

    /**
     * Club the moment is posted to. It comes from the launching intent or from a SelectClubEvent,
     * and it is cleared by tapping the club button again.
     */
    private ClubBean clubBean;
    /**
     * The nine picture slots in display order. reorderBtns indexes this list from 0 to 8, so it
     * must hold exactly these nine buttons in this order.
     */
    private List<ParamImageButton> btns = new ArrayList<>();

    /**
     * Hides the host action bar, binds the layout, wires views and observers, starts the address
     * lookup, and only then registers with EventBus. Registering last means every subscriber, all
     * of which touch binding, finds the views already bound.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();

        // Scoped to this fragment, so upload and publish results survive configuration changes for
        // as long as the fragment lives.
        pubMomentViewModel =
                new ViewModelProvider(this).get(PubMomentViewModel.class);

        binding = FrgPubMomentBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        initView();
        initLocation();
        EventBus.getDefault().register(this);
        return root;
    }

    private void initView(){

        binding.addPicBtn1.setOnClickListener(this);
        binding.addPicBtn2.setOnClickListener(this);
        binding.addPicBtn3.setOnClickListener(this);
        binding.addPicBtn4.setOnClickListener(this);
        binding.addPicBtn5.setOnClickListener(this);
        binding.addPicBtn6.setOnClickListener(this);
        binding.addPicBtn7.setOnClickListener(this);
        binding.addPicBtn8.setOnClickListener(this);
        binding.addPicBtn9.setOnClickListener(this);

        // Only slot 1 starts visible. Slots 2 and 3 are INVISIBLE and keep their layout space,
        // while slots 4 to 9 are GONE and take none, and processNextBtn reveals them one at a time
        // as uploads finish.
        binding.addPicBtn2.setVisibility(View.INVISIBLE);
        binding.addPicBtn3.setVisibility(View.INVISIBLE);
        binding.addPicBtn4.setVisibility(View.GONE);
        binding.addPicBtn5.setVisibility(View.GONE);
        binding.addPicBtn6.setVisibility(View.GONE);
        binding.addPicBtn7.setVisibility(View.GONE);
        binding.addPicBtn8.setVisibility(View.GONE);
        binding.addPicBtn9.setVisibility(View.GONE);


        // A long press on the video view removes the video and brings the picture slots back.
        binding.textureView.setOnLongClickListener(this);

        binding.addPicBtn1.setOnLongClickListener(this);
        binding.addPicBtn2.setOnLongClickListener(this);
        binding.addPicBtn3.setOnLongClickListener(this);
        binding.addPicBtn4.setOnLongClickListener(this);
        binding.addPicBtn5.setOnLongClickListener(this);
        binding.addPicBtn6.setOnLongClickListener(this);
        binding.addPicBtn7.setOnLongClickListener(this);
        binding.addPicBtn8.setOnLongClickListener(this);
        binding.addPicBtn9.setOnLongClickListener(this);


        btns.add(binding.addPicBtn1);
        btns.add(binding.addPicBtn2);
        btns.add(binding.addPicBtn3);
        btns.add(binding.addPicBtn4);
        btns.add(binding.addPicBtn5);
        btns.add(binding.addPicBtn6);
        btns.add(binding.addPicBtn7);
        btns.add(binding.addPicBtn8);
        btns.add(binding.addPicBtn9);

        binding.clubSelectBtn.setOnClickListener(this);

        binding.showAddressBtn.setShow(true);
        binding.showAddressBtn.setOnClickListener(this);

        binding.bottom2.setOnClickListener(this);

        binding.clubSelectBtn.setOnClickListener(this);


        // The response JSON carries the URL at data.imageUrl. That URL is shown in currentPib and
        // also stored on it with setImg, because onPubEvent reads the slot URLs back through
        // getImg. processNextBtn sits outside the try, so the next slot is revealed even when the
        // string cannot be parsed, for example when the view model posts a failure message here.
        pubMomentViewModel.getUploadRes().observe(getViewLifecycleOwner(), s -> {
            try {
                JSONObject object = new JSONObject(s);
                Glide.with(getActivity())
                        .load(object.getJSONObject("data").getString("imageUrl"))
                        .centerCrop()
                        .into(currentPib);
                currentPib.setImg(object.getJSONObject("data").getString("imageUrl"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
            processNextBtn(currentPib);
        });

        // The video URL is read from the same data.imageUrl key as image uploads. Parse failures
        // leave currentVideoUrl unchanged.
        pubMomentViewModel.getUploadVideoRes().observe(getViewLifecycleOwner(), s -> {
            try {
                JSONObject object = new JSONObject(s);
                currentVideoUrl = object.getJSONObject("data").getString("imageUrl");
            }catch (Exception ex){
                ex.printStackTrace();
            }
        });

        pubMomentViewModel.getOpData().observe(getViewLifecycleOwner(), file -> {
        });

        pubMomentViewModel.getError().observe(getViewLifecycleOwner(), s -> {
            AlertUtil.showToast(getActivity(), s);
        });


        // Only the value "success" is handled, so "failed" produces no message here. The event is
        // posted sticky, which lets a subscriber that registers later still receive it, and it
        // carries code 0.
        pubMomentViewModel.getMomentRes().observe(getViewLifecycleOwner(), s -> {
            if (s != null && s.equals("success")) {
                PubbResultEvent pubbResultEvent = new PubbResultEvent();
                pubbResultEvent.msg = s;
                pubbResultEvent.code = 0;
                EventBus.getDefault().postSticky(pubbResultEvent);
                AlertUtil.showToast(getActivity(), "操作成功");
            }
        });

        // A club can be preselected by the activity that opened this screen, through the
        // serializable "clubBean" extra.
        Intent i = getActivity().getIntent();
        clubBean = (ClubBean) i.getSerializableExtra("clubBean");

        if(clubBean != null) {
            binding.clubSelectBtn.setText(clubBean.getName());
        }

    }

    /**
     * Runs only when MainActivity already holds a shared location. The asynchronous query hands
     * its result to onRegeocodeSearched, which fills address and the address label.
     */
    private void initLocation(){
        if(MainActivity.currentLatLng != null) {
            currentLatLng = new LatLng(MainActivity.currentLatLng.latitude, MainActivity.currentLatLng.longitude);
            geocoderSearch = new GeocodeSearch(getActivity());
            geocoderSearch.setOnGeocodeSearchListener(this);
            // 逆向地理编码查询条件：逆GPS点的经纬度、查询范围、GPS系统
            RegeocodeQuery query = new RegeocodeQuery(
                    new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude),
                    200,
                    GeocodeSearch.AMAP);
            // 异步查询
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Swaps the picture grid for the video view, starts local looping playback, and uploads the
     * file at the same time. The resulting URL reaches currentVideoUrl through the uploadVideoRes
     * observer, so publishing before that response arrives sends no video URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(PubMomentMediaEvent videoEvent){
        binding.btnContent.setVisibility(View.GONE);
        binding.textureView.setVisibility(View.VISIBLE);
        playVideo(videoEvent.path);


        File file = new File(videoEvent.path);
        List<Map<String, String>> paramList = CodeUtil
                .genHttpParams("path", StoreUtil.getInstance().getString("userId"));

        pubMomentViewModel.uploadVideo(paramList, file);
    }

    /**
     * Publishing stops with a toast when the content text is empty. Otherwise every slot's URL is
     * copied into pic1 to pic9, and empty slots give null. The address is only sent while the
     * toggle shows it, coordinates only when a location was known, and the club id only when a
     * club is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPubEvent(PubMomentEvent event){
        try {

            if(binding.content.getText().toString().equals("")){
                AlertUtil.showToast(getActivity(), "请填写内容");
                return;
            }
            MomentBean momentBean = new MomentBean();
            momentBean.setContent(binding.content.getText().toString());

            momentBean.setUserId(StoreUtil.getInstance().getLongUserId());
            momentBean.setAvatar(StoreUtil.getInstance().getString("avatar"));
            momentBean.setNickname(StoreUtil.getInstance().getString("nickname"));
            if(binding.showAddressBtn.isShow()) {
                momentBean.setAddress(address);
            }else {
                momentBean.setAddress("");
            }

            momentBean.setMomentType("moment");
            momentBean.setPic1(binding.addPicBtn1.getImg());
            momentBean.setPic2(binding.addPicBtn2.getImg());
            momentBean.setPic3(binding.addPicBtn3.getImg());
            momentBean.setPic4(binding.addPicBtn4.getImg());
            momentBean.setPic5(binding.addPicBtn5.getImg());
            momentBean.setPic6(binding.addPicBtn6.getImg());
            momentBean.setPic7(binding.addPicBtn7.getImg());
            momentBean.setPic8(binding.addPicBtn8.getImg());
            momentBean.setPic9(binding.addPicBtn9.getImg());
            momentBean.setVideoUrl(currentVideoUrl);

            try {
                if(currentLatLng != null) {
                    momentBean.setLat(currentLatLng.latitude);
                    momentBean.setLng(currentLatLng.longitude);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
            if(clubBean != null)
                momentBean.setClubId(clubBean.getId());

            pubMomentViewModel.doPubMoment(momentBean);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing unless PermissionUtil.checkPermission returns null. Type 1, used only by slot
     * 1, shows the layout that includes a video button, and every other type shows the
     * picture-only layout, so a video can only be chosen from the first slot.
     */
    private void showImageDialog(int type){
        String permissionRes = PermissionUtil.checkPermission(getActivity());
        if(permissionRes == null){
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            if(type == 1){
                bottomSheetDialog.setContentView(R.layout.dialog_picture_video);
                bottomSheetDialog.getDelegate().findViewById(R.id.takeVideoBtn).setOnClickListener(this);
            }else {
                bottomSheetDialog.setContentView(R.layout.dialog_picture);
            }

            bottomSheetDialog.getDelegate().findViewById(R.id.takePhotoBtn).setOnClickListener(this);
            bottomSheetDialog.getDelegate().findViewById(R.id.albumBtn).setOnClickListener(this);
            bottomSheetDialog.getDelegate().findViewById(R.id.cancelBtn).setOnClickListener(this);
            bottomSheetDialog.show();
        }
    }

    /**
     * One handler serves the picture slots, the buttons of the bottom sheet, the address toggle
     * and the club buttons. Each slot case records the slot in currentPib before the sheet opens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.addPicBtn1:
                currentPib = binding.addPicBtn1;
                showImageDialog(1);
                break;
            case R.id.addPicBtn2:
                currentPib = binding.addPicBtn2;
                showImageDialog(2);
                break;
            case R.id.addPicBtn3:
                currentPib = binding.addPicBtn3;
                showImageDialog(2);
                break;
            case R.id.addPicBtn4:
                currentPib = binding.addPicBtn4;
                showImageDialog(2);
                break;
            case R.id.addPicBtn5:
                currentPib = binding.addPicBtn5;
                showImageDialog(2);
                break;
            case R.id.addPicBtn6:
                currentPib = binding.addPicBtn6;
                showImageDialog(2);
                break;
            case R.id.addPicBtn7:
                currentPib = binding.addPicBtn7;
                showImageDialog(2);
                break;
            case R.id.addPicBtn8:
                currentPib = binding.addPicBtn8;
                showImageDialog(2);
                break;
            case R.id.addPicBtn9:
                currentPib = binding.addPicBtn9;
                showImageDialog(2);
                break;

            case R.id.takeVideoBtn:
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getActivity(), RecordedActivity.class);
                intent.putExtra("start", true);
                startActivityForResult(intent, 3333);
                break;
            case R.id.takePhotoBtn:
                bottomSheetDialog.dismiss();
                PhotoUtil.getInstance(getActivity()).openCamera();
                break;
            case R.id.albumBtn:
                bottomSheetDialog.dismiss();
                // This fragment is passed as the PhotoCallback, so the cropped result comes back
                // through onCropSuccess or onCropFailed.
                PhotoUtil.getInstance(getActivity()).openAlbum(this);

                break;
            case R.id.cancelBtn:
                bottomSheetDialog.dismiss();
                break;

            // Turning the toggle off shows a fixed label. Turning it back on shows the district
            // when one is known and a placeholder label when it is not, and the isShow flag
            // decides whether onPubEvent sends the address.
            case R.id.showAddressBtn:
                if(binding.showAddressBtn.isShow()){
                    binding.showAddressBtn.setText("不显示地址");
                    binding.showAddressBtn.setShow(false);
                } else {
                    if (address != null && address.length() != 0) {
                        binding.showAddressBtn.setText(address);
                    } else {
                        binding.showAddressBtn.setText("显示地址");
                    }
                    binding.showAddressBtn.setShow(true);
                }
                break;
            // Both buttons share one action, and which action runs depends on the label text. With
            // the default label they open the club picker, whose choice comes back as a
            // SelectClubEvent; otherwise they clear the choice. The label and clubBean must
            // therefore change together.
            case R.id.clubSelectBtn:
            case R.id.bottom2:
                if(binding.clubSelectBtn.getText().toString().equals("选择社")){
                    startActivity(new Intent(getActivity(), SelectClubActivity.class));
                }else {
                    binding.clubSelectBtn.setText("选择社");
                    clubBean = null;
                }
                break;

        }
    }

    /**
     * Prepares the player asynchronously. Until preparation finishes no frame shows, and once it
     * does playback starts and the view is resized. Any exception while setting the data source is
     * printed, and no video is shown.
     */
    private void playVideo(String path){
        try {
            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setDataSource(path);
            // When the TextureView has no SurfaceTexture yet, the surface is set once it becomes
            // available.
            if (binding.textureView.isAvailable()) {
                mMediaPlayer.setSurface(new Surface(binding.textureView.getSurfaceTexture()));
            } else {
                // The surface is attached later only if mMediaPlayer still exists at that moment,
                // so a player released in the meantime is never touched.
                binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setSurface(new Surface(surface));
                        }
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                        // Returning true tells TextureView it may release the SurfaceTexture
                        // itself once it is destroyed.
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    }
                });
            }
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                // The view keeps its width and takes the height that matches the video's aspect
                // ratio. For example, a 1920x1080 video gives a ratio of about 1.778, so a 1080 px
                // wide view becomes about 607 px tall.
                float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
                int surfaceWidth = binding.textureView.getWidth();
                ViewGroup.LayoutParams lp = binding.textureView.getLayoutParams();
                lp.height = (int) (surfaceWidth / videoProportion);
                binding.textureView.setLayoutParams(lp);
            });
            mMediaPlayer.prepareAsync();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * A result is accepted only when it has a formatted address, but only the district part is
     * stored, and rCode is not checked. The label is updated only while the toggle is on, so a
     * hidden address stays hidden.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (result != null && result.getRegeocodeAddress() != null
                && result.getRegeocodeAddress().getFormatAddress() != null) {
            address
                    = result.getRegeocodeAddress().getDistrict();

            if(binding.showAddressBtn.isShow()) {
                binding.showAddressBtn.setText(address);
            }
        }
    }

    /**
     * Takes the district of the first geocode result. An empty result list leaves address
     * unchanged.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if(geocodeResult.getGeocodeAddressList().size() > 0) {
            address = ((GeocodeAddress) geocodeResult.getGeocodeAddressList().get(0)).getDistrict();
            if(binding.showAddressBtn.isShow()) {
                binding.showAddressBtn.setText(address);
            }
        }
    }

    /**
     * Reveals the slot after the one just filled. Slot 9 has no successor, and revealing a slot
     * that is already visible changes nothing.
     */
    private void processNextBtn(ParamImageButton pib){
        switch (pib.getId()) {
            case R.id.addPicBtn1:
                binding.addPicBtn2.setVisibility(View.VISIBLE);
                break;
            case R.id.addPicBtn2:
                binding.addPicBtn3.setVisibility(View.VISIBLE);
                break;
            case R.id.addPicBtn3:
                binding.addPicBtn4.setVisibility(View.VISIBLE);
                break;
            case R.id.addPicBtn4:
                binding.addPicBtn5.setVisibility(View.VISIBLE);
                break;
            case R.id.addPicBtn5:
                binding.addPicBtn6.setVisibility(View.VISIBLE);
                break;
            case R.id.addPicBtn6:
                binding.addPicBtn7.setVisibility(View.VISIBLE);
                break;
            case R.id.addPicBtn7:
                binding.addPicBtn8.setVisibility(View.VISIBLE);
                break;
            case R.id.addPicBtn8:
                binding.addPicBtn9.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The crop path is first passed through PhotoUtil's compression, and then the same File is
     * uploaded. The response reaches the uploadRes observer, which writes into whatever currentPib
     * holds at that moment.
     */
    @Override
    public void onCropSuccess(String res) {
        File file = new File(res);
        List<Map<String, String>> paramList = CodeUtil
                .genHttpParams("path", StoreUtil.getInstance().getString("userId"));
        PhotoUtil.getInstance(getActivity()).compressBitmapToFile(file, 100, 30);
        pubMomentViewModel.uploadImage(paramList, file);
    }

    @Override
    public void onCropFailed(String err) {
        // Shows the crop error as a short toast. No slot is changed.
        Toast.makeText(getActivity(), "裁剪失败" + err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCropEvent(String event) {
        LogUtils.e("BaseFragment", "crop event:" + event);
    }

    /**
     * Unregisters from EventBus, then stops and releases any player. The try block also absorbs
     * the case where no video was played and mMediaPlayer is still null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        try {
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same compress-and-upload path as onCropSuccess, for crop results delivered as an event
     * instead of through the callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CropEvent event) {
        File file = new File(event.filePath);
        List<Map<String, String>> paramList = CodeUtil
                .genHttpParams("path", StoreUtil.getInstance().getString("userId"));
        PhotoUtil.getInstance(getActivity()).compressBitmapToFile(file, 100, 30);
        pubMomentViewModel.uploadImage(paramList, file);
    }

    /**
     * Stores the picked club and shows its name, which also switches the club button to its
     * clearing action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectClubEvent(SelectClubEvent event) {
        clubBean = event.clubBean;
        binding.clubSelectBtn.setText(clubBean.getName());
    }

    /**
     * Drops the binding reference when the base class tears the fragment down.
     */
    @Override
    public void destroy() {
        binding = null;
    }

    /**
     * Packs the filled slots to the front. The first pass collects the non-null URLs in slot order
     * and resets every slot to the placeholder image, hidden and empty. The second pass refills
     * slots from the first one onward. For example, with slots 1 to 3 filled and slot 2 cleared,
     * imgs is [url1, url3], slots 1 and 2 show those two, and slot 3 becomes the visible empty
     * slot.
     */
    private void reorderBtns(){

        List<String> imgs = new ArrayList<>();
        for(int i = 0; i < 9 ; i ++ ){
            ParamImageButton paramImageButton = btns.get(i);
            if(paramImageButton.getImg() != null){
                imgs.add(paramImageButton.getImg());
            }
            Glide.with(getActivity())
                    .load(R.drawable.pic_sel)
                    .centerCrop()
                    .into(paramImageButton);
            paramImageButton.setVisibility(View.GONE);
            paramImageButton.setImg(null);
        }

        for(int i = 0; i < imgs.size(); i ++ ){
            ParamImageButton paramImageButton = btns.get(i);
            paramImageButton.setVisibility(View.VISIBLE);
            paramImageButton.setImg(imgs.get(i));

            Glide.with(getActivity())
                    .load(imgs.get(i))
                    .centerCrop()
                    .into(paramImageButton);
        }

        // The first empty slot after the filled ones is made visible, unless all nine are filled.
        if(imgs.size() < 9)
            btns.get(imgs.size()).setVisibility(View.VISIBLE);
    }

    /**
     * Any view other than the video view is one of the ParamImageButton slots. Its URL is cleared
     * before reorderBtns runs so that it is left out of the packing. Returning false leaves the
     * long press unconsumed, so Android may also deliver a normal click on release.
     */
    @Override
    public boolean onLongClick(View view) {
        if(view.getId() != R.id.textureView) {
            view.setVisibility(View.INVISIBLE);
            ((ParamImageButton) view).setImg(null);
            reorderBtns();
        }else {
            // Brings the picture grid back and forgets the uploaded URL, so a later publish sends
            // no video, and then frees the player.
            binding.textureView.setVisibility(View.GONE);
            binding.btnContent.setVisibility(View.VISIBLE);
            currentVideoUrl = null;

            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        return false;
    }
}
