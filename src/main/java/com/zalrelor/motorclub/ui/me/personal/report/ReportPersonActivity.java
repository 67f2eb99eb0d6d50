/*
 * Lets the user report another member: it shows the reported user's nickname, mobile and avatar
 * from the "user" intent extra, and collects up to four screenshots in a grid. On submit it hands
 * the chosen files to ThreadPoolUtil.uploadImage. The complaint itself is built only when an
 * UploadImageEvent arrives through EventBus, which is registered in onCreate and unregistered in
 * destroy. That handler combines the description, the ticked violation boxes and the event's image
 * URLs into a ComplaintBean, sends it with createComplaint and closes the screen on success. datas
 * and sum are kept in step by the picker callback and the adapter's nowNum callback.
 */
package com.zalrelor.motorclub.ui.me.personal.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.adapter.GridViewAdapter;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.ComplaintBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.components.CustomPopupWindow;
import com.zalrelor.motorclub.events.UploadImageEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.ResponseUtil;
import com.zalrelor.motorclub.utils.ThreadPoolUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityReportPersonBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportPersonActivity extends BaseActivity implements View.OnClickListener, GridViewAdapter.DeleteListener{
    ActivityReportPersonBinding binding;
    //传递过来的用户信息
    private BikeUserInfoBean user;
    ThreadPoolExecutor poolExecutor;
    /**
     * Local paths of the chosen screenshots, shown by the grid adapter. nowNum replaces this with
     * the adapter's own list.
     */
    private List<String> datas = new ArrayList<>();
    private final int maxImageNum = 4;
    /**
     * Count of chosen images. The add button is hidden once it reaches maxImageNum.
     */
    private int sum;
    /**
     * Reused buffer for the violation types. It is emptied at the start of each complaint so types
     * from earlier attempts do not pile up.
     */
    private StringBuilder res = new StringBuilder();
    private GridViewAdapter adapter;

    //多线程需要的文件集合
    private List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sum = 0;

        super.onCreate(savedInstanceState);
        this.binding = ActivityReportPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // user stays null when no "user" extra was put, and initUserInfo then fills in nothing.
        if (getIntent() != null){
            user = (BikeUserInfoBean) getIntent().getSerializableExtra("user");
        }

        poolExecutor = ThreadPoolUtil.initThreadPool();
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    /**
     * Static launcher. FLAG_ACTIVITY_NEW_TASK lets it start from a non-Activity Context, and the
     * bean travels as a Serializable extra under "user", matching the cast in onCreate.
     */
    public static void actionBar(Context context, BikeUserInfoBean bikeUserBean){
        Intent intent = new Intent(context, ReportPersonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user",bikeUserBean);
        context.startActivity(intent);

    }

    private void initView() {
        //头部属性配置
        HeaderUtil.initHead(this, binding.getRoot(), "举报");
        binding.personalHomeReportSubmit.setOnClickListener(this);
        binding.personalHomeReportAdd.setOnClickListener(this);
        initUserInfo();
        initGrid();
    }

    private void initGrid(){
        adapter = new GridViewAdapter(this,datas);
        adapter.setListener(this);
        binding.personalHomeReportGrid.setAdapter(adapter);
    }

    private void initUserInfo() {
        if (user != null){
            binding.personalHomeReportNickname.setText("昵称：" + user.getNickname());
            binding.personalHomeReportAccount.setText("用户名：" + user.getMobile());
            Glide.with(this).load(user.getAvatar()).centerCrop().circleCrop().into(binding.personalHomeReportIcon);
        }
    }

    @Override
    public void destroy() {
        // Unregisters first so no further events reach this screen, then drops the binding
        // reference.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    /**
     * Runs on the main thread because it reads check boxes and the text field. An empty
     * description only shows a toast, and the uploaded URLs go unused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadEvent(UploadImageEvent event) {
        List<String> imageUrls = event.getImageUrls();
        if (binding.personalHomeReportContent.getText().toString().isEmpty()){
            AlertUtil.showToast(this, "请输入举报内容，以便我们核实");
        }else {
            String s = binding.personalHomeReportContent.getText().toString();
            // The types are joined in the order of the checks below, with no separator. For
            // example, ticking the avatar and nickname boxes gives "头像违规昵称违规".
            this.res.delete(0, res.length());
            if (binding.personalHomeReportIconVio.isChecked()){
                this.res.append("头像违规");
            }
            if (binding.personalHomeReportNicknameVio.isChecked()){
                this.res.append("昵称违规");
            }
            if (binding.personalHomeReportOtherVio.isChecked()){
                this.res.append("其他违规");
            }
            if (binding.personalHomeReportSignaturVio.isChecked()){
                this.res.append("个性签名违规");
            }
            ComplaintBean bean = new ComplaintBean();
            bean.setContent(s);
            bean.setType(this.res.toString());
            bean.setUserId(user.getUserId());
            // URLs map to pic1 through pic4 by position. get(0) is read without a size check, so
            // the event must carry at least one entry.
            if (imageUrls.get(0) != null)
                bean.setPic1(imageUrls.get(0));
            if (imageUrls.size() > 1 && imageUrls.get(1) != null)
                bean.setPic2(imageUrls.get(1));
            if (imageUrls.size() > 2 && imageUrls.get(2) != null)
                bean.setPic3(imageUrls.get(2));
            if (imageUrls.size() > 3 && imageUrls.get(3) != null)
                bean.setPic4(imageUrls.get(3));
            APIUtil.getInstance().createComplaint(bean, new NetDataCallback() {
                @Override
                public void onSuccess(Response response) {
                    // finish runs only when ResponseUtil.processDate returns true. The success
                    // message is handed to it, and failures leave the screen open.
                    if (ResponseUtil.processDate(response,ReportPersonActivity.this,"举报成功，我们会尽快核实情况")){
                        finish();
                    }
                }

                @Override
                public void onFailed(String err) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personal_home_report_submit:
                submitInfo();
                break;
            case R.id.personal_home_report_add:
                showPhotoSelect();
                break;
            default:
                break;
        }
    }

    /**
     * 批量上传图片
     */
    private void submitInfo() {
        // At least one screenshot is required. Otherwise a toast is shown and nothing is uploaded.
        if (datas.isEmpty()){
            AlertUtil.showToast(this, "请上传图片");
        } else {
            // 只上传当前选中的图片，避免重复提交时累积
            files.clear();
            for (String s : datas) {
                File file = new File(s);
                files.add(file);
            }
            // The complaint is not sent here. It is built later in uploadEvent from the URLs the
            // event carries.
            ThreadPoolUtil.uploadImage(this, files, "举报照片添加成功");
        }
    }

    /**
     * 弹出选择截图窗口
     */
    private void showPhotoSelect(){
        AlertUtil.showCommonPopPhoto(this, "上传截图", true, new CustomPopupWindow.OutputEventListener() {
            @Override
            public void isSure(String content, boolean isSuccess) {
                // On success content holds the picked image, which is appended and pushed to the
                // adapter. For example, the fourth success makes sum 4 and hides the add button
                // with GONE.
                if (isSuccess){
                    sum ++;
                    datas.add(content);
                    adapter.setDatas(datas);
                    if (sum >= maxImageNum){
                        binding.personalHomeReportAdd.setVisibility(View.GONE);
                    }
                }else {
                    AlertUtil.showToast(ReportPersonActivity.this, "加载图片失败");
                }
            }
        });
    }

    @Override
    public void nowNum(List<String> data) {
        // Callback from the adapter with its current list. Fewer than four images shows the add
        // button again, otherwise it is made INVISIBLE. sum and datas are then synced so the next
        // pick counts from the adapter's list.
        if (data.size() < maxImageNum){
            binding.personalHomeReportAdd.setVisibility(View.VISIBLE);
        }else {
            binding.personalHomeReportAdd.setVisibility(View.INVISIBLE);
        }
        sum = data.size();
        datas = data;
    }
}
