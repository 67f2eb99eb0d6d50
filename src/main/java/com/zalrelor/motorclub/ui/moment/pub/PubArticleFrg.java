/*
 * Lets the user compose an article and passes it on, unsaved, to the cover-selection screen. The
 * fragment listens on EventBus for the header's publish event and for a club picked in
 * SelectClubActivity. It uploads album pictures through PubArticleViewModel and inserts each
 * returned URL into the rich editor. It reverse-geocodes the device position once to fill address
 * and district. The publish handler checks the title and body, builds a MomentBean of type article
 * with the stored author and the position, and sends it with the address, district and club as
 * intent extras.
 */
package com.zalrelor.motorclub.ui.moment.pub;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.zalrelor.motorclub.events.PubArticleEvent;
import com.zalrelor.motorclub.events.SelectClubEvent;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.club.SelectClubActivity;
import com.zalrelor.motorclub.ui.moment.SelectCoverActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.CodeUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.FrgPubArticleBinding;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Screen for writing an article: a title and a rich text with pictures from the album, an optional
 * club and address. Publishing (PubArticleEvent from the header) hands the article on to
 * SelectCoverActivity, where the cover is chosen and the article is submitted.
 */
public class PubArticleFrg extends BaseFragment implements View.OnClickListener,
        GeocodeSearch.OnGeocodeSearchListener, PhotoCallback {

    private FrgPubArticleBinding binding;
    private PubArticleViewModel viewModel;
    /**
     * Null means no club. It is set from the intent or from SelectClubEvent, and cleared by
     * tapping the club button again.
     */
    private ClubBean clubBean;
    /** the full address and the district of the device's position, "" until geocoded */
    private String address = "";
    private String district = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so upload results and errors belong to this screen only.
        viewModel = new ViewModelProvider(this).get(PubArticleViewModel.class);
        binding = FrgPubArticleBinding.inflate(inflater, container, false);
        initView();
        initLocation();
        // Registered here and unregistered in onDestroy, so publish and club events reach this
        // fragment while it exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void initView() {
        binding.richEditor.setPlaceholder("请输入正文");
        binding.addPicBtn.setOnClickListener(this);
        binding.bottom2.setOnClickListener(this);
        // The address starts out shown, so a geocode result writes the district onto this button.
        binding.showAddressBtn.setShow(true);
        binding.showAddressBtn.setOnClickListener(this);

        // An uploaded picture goes into the text where the cursor is.
        viewModel.getUploadRes().observe(getViewLifecycleOwner(), s -> {
            try {
                // The reply must be JSON holding data.imageUrl; a missing key or invalid JSON
                // lands in the catch and shows the failure toast.
                String url = new JSONObject(s).getJSONObject("data").getString("imageUrl");
                binding.richEditor.insertImage(url, "image");
            } catch (Exception ex) {
                AlertUtil.showToast(getActivity(), "上传失败");
            }
        });
        viewModel.getError().observe(getViewLifecycleOwner(), s -> AlertUtil.showToast(getActivity(), s));

        // A clubBean extra (publishing from a club's page) preselects the club.
        clubBean = (ClubBean) getActivity().getIntent().getSerializableExtra("clubBean");
        if (clubBean != null) {
            binding.clubSelectBtn.setText(clubBean.getName());
        }
    }

    /**
     * Looks up the address of the device's position, when MainActivity has one.
     */
    private void initLocation() {
        if (MainActivity.currentLatLng != null) {
            GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
            geocodeSearch.setOnGeocodeSearchListener(this);
            // 200 is the search radius in metres around the point, and AMAP marks the coordinates
            // as being in the AMap system.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(
                    new LatLonPoint(MainActivity.currentLatLng.latitude, MainActivity.currentLatLng.longitude),
                    200, GeocodeSearch.AMAP));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPubEvent(PubArticleEvent event) {
        String title = binding.articleTitle.getText().toString();
        String html = binding.richEditor.getHtml();
        // The title is checked before the body, so only one toast shows even when both are empty.
        if (title.equals("")) {
            AlertUtil.showToast(getActivity(), "请填写标题");
            return;
        }
        // Both a null and an empty HTML string count as no body.
        if (html == null || html.equals("")) {
            AlertUtil.showToast(getActivity(), "请填写内容");
            return;
        }
        MomentBean momentBean = new MomentBean();
        momentBean.setTitle(title);
        momentBean.setContent(html);
        momentBean.setMomentType("article");
        // Author id, avatar and nickname come from the stored login values.
        momentBean.setUserId(StoreUtil.getInstance().getLongUserId());
        momentBean.setAvatar(StoreUtil.getInstance().getString("avatar"));
        momentBean.setNickname(StoreUtil.getInstance().getString("nickname"));
        // Without a position, the coordinates stay unset on the bean.
        if (MainActivity.currentLatLng != null) {
            momentBean.setLat(MainActivity.currentLatLng.latitude);
            momentBean.setLng(MainActivity.currentLatLng.longitude);
        }
        Intent intent = new Intent(getActivity(), SelectCoverActivity.class);
        intent.putExtra("momentBean", momentBean);
        // When the address is hidden, an empty address is sent; district is sent in both cases.
        intent.putExtra("address", binding.showAddressBtn.isShow() ? address : "");
        intent.putExtra("district", district);
        // A null clubBean goes as a null extra, meaning no club.
        intent.putExtra("clubBean", clubBean);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addPicBtn) {
            PhotoUtil.getInstance(getActivity()).openAlbum(this);
        } else if (id == R.id.bottom2) {
            // Same rule as the moment page: the label "选择社" means no club is chosen yet.
            if (binding.clubSelectBtn.getText().toString().equals("选择社")) {
                startActivity(new Intent(getActivity(), SelectClubActivity.class));
            } else {
                // Tapping while a club is chosen clears it instead of opening the picker.
                binding.clubSelectBtn.setText("选择社");
                clubBean = null;
            }
        } else if (id == R.id.showAddressBtn) {
            if (binding.showAddressBtn.isShow()) {
                binding.showAddressBtn.setText("不显示地址");
                binding.showAddressBtn.setShow(false);
            } else {
                // Turning the address back on shows the district, or the plain label if geocoding
                // has not produced one yet.
                binding.showAddressBtn.setText(district.length() != 0 ? district : "显示地址");
                binding.showAddressBtn.setShow(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectClubEvent(SelectClubEvent event) {
        clubBean = event.clubBean;
        // Runs on the main thread, so the button is updated directly.
        binding.clubSelectBtn.setText(clubBean.getName());
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (result != null && result.getRegeocodeAddress() != null
                && result.getRegeocodeAddress().getFormatAddress() != null) {
            address = result.getRegeocodeAddress().getFormatAddress();
            district = result.getRegeocodeAddress().getDistrict();
            // binding is null after destroy(), and the geocode reply can arrive after that, so the
            // check keeps this from touching a released view. When the address is hidden, the
            // button keeps its "不显示地址" label.
            if (binding != null && binding.showAddressBtn.isShow()) {
                binding.showAddressBtn.setText(district);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onCropSuccess(String path) {
        File file = new File(path);
        // The upload parameters pair the key "path" with the stored userId string.
        List<Map<String, String>> params = CodeUtil.genHttpParams("path", StoreUtil.getInstance().getString("userId"));
        // Compression runs before the upload call, which receives the same File object.
        PhotoUtil.getInstance(getActivity()).compressBitmapToFile(file, 100, 30);
        viewModel.uploadImage(params, file);
    }

    @Override
    public void onCropFailed(String err) {
        Toast.makeText(getActivity(), "裁剪失败" + err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCropEvent(String event) {
        // Crop events are only logged.
        LogUtils.e(TAG, "crop event:" + event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
