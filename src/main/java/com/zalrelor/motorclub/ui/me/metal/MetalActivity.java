/*
 * Shows the badge wall: nine badges in two grids, with earned ones highlighted and a dialog for
 * any tapped badge. initData builds the nine badges in a fixed order with their "_no" images.
 * initView depends on that order, putting indices 0 to 3 (distance badges) in the top grid and 4
 * to 8 (daily and speed badges) in the bottom grid. MetalViewModel then fetches the badges the
 * user has earned; the observer flags matching entries as completed, gives them their image from
 * metal, and rebuilds both grids. AllMetalFragment also reads the static metal map.
 */
package com.zalrelor.motorclub.ui.me.metal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.adapter.MetalViewAdapter;
import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorclub.components.MetalDialog;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMetalBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetalActivity extends BaseActivity {

    ActivityMetalBinding binding;
    private MetalViewModel viewModel;
    private MetalViewAdapter topAdapter;
    private MetalViewAdapter bottomAdapter;
    private List<BadgeBean> badgeBeans = new ArrayList<>();
    /**
     * Appended to on every non-empty result and never cleared in this class.
     */
    private List<BadgeBean> selBadge = new ArrayList<>();
    /**
     * Earned image for each of the nine badge names; lookups go by name, so keys must match the
     * names set in initData and those the server sends.
     */
    public static final Map<String, Integer> metal = new HashMap<String, Integer>() {
        {
            put("distance_100", R.drawable.fish);
            put("distance_500", R.drawable.famous);
            put("distance_1000", R.drawable.familiar);
            put("distance_5000", R.drawable.elite);
            put("day_10", R.drawable.ten);
            put("day_100", R.drawable.hundred);
            put("day_1000", R.drawable.thousand);
            put("fast", R.drawable.light);
            put("elite", R.drawable.bestone);
        }
    };

    /**
     * Not-yet-earned images of the four distance badges, the same ones initData assigns.
     */
    public static final Map<String, Integer> top = new HashMap<String, Integer>() {
        {
            put("distance_100", R.drawable.fish_no);
            put("distance_500", R.drawable.famous_no);
            put("distance_1000", R.drawable.familiar_no);
            put("distance_5000", R.drawable.elite_no);
        }
    };

    /**
     * Not-yet-earned images of the five daily and speed badges, matching initData.
     */
    public static final Map<String, Integer> bottom = new HashMap<String, Integer>() {
        {
            put("day_1000", R.drawable.thousand_no);
            put("day_100", R.drawable.hundred_no);
            put("day_10", R.drawable.ten_no);
            put("elite", R.drawable.bestone_no);
            put("fast", R.drawable.light_no);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMetalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ViewModel must exist before initView, which starts the fetch and observes it.
        // initData must run before initView because initView indexes badgeBeans.
        viewModel = new ViewModelProvider(this).get(MetalViewModel.class);
        initData();
        initView();
    }

    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(), "勋章");
        topAdapter = new MetalViewAdapter();
        bottomAdapter = new MetalViewAdapter();

        List<BadgeBean> topList = new ArrayList<>();
        // Needs initData to have added at least nine badges; with fewer, get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            topList.add(badgeBeans.get(i));
        }

        List<BadgeBean> bottomList = new ArrayList<>();
        for (int i = 4; i < 9; i++) {
            bottomList.add(badgeBeans.get(i));
        }

        topAdapter.setData(topList);
        bottomAdapter.setData(bottomList);

        topAdapter.setListener(listener);
        bottomAdapter.setListener(listener);

        binding.metalGridviewTop.setAdapter(topAdapter);
        binding.metalGridviewBottom.setAdapter(bottomAdapter);

        // Requested after the adapters are filled, so the grids first show every badge as not
        // earned and update when the result arrives.
        viewModel.getMetal();
        viewModel.badgeList.observe(this, list -> {
            if (list != null && !list.isEmpty()) {
                selBadge.addAll(list);
                //标记已达成的勋章
                for (BadgeBean bean : selBadge) {
                    // Matches by name; for example, an earned "fast" marks index 7, the fourth
                    // cell of the bottom grid.
                    for (int i = 0; i < badgeBeans.size(); i++) {
                        if (bean.getName().equals(badgeBeans.get(i).getName())) {
                            BadgeBean b = badgeBeans.get(i);
                            b.setCom(true);
                            b.setResId(metal.get(b.getName()));
                            badgeBeans.set(i, b);
                        }
                    }
                }

                //将数据按照上下两层排列
                List<BadgeBean> topList1 = new ArrayList<>();
                // New lists are built and passed to setData with the updated beans, using the same
                // 0–3 and 4–8 split as at start.
                for (int i = 0; i < 4; i++) {
                    topList1.add(badgeBeans.get(i));
                }

                List<BadgeBean> bottomList1 = new ArrayList<>();
                for (int i = 4; i < 9; i++) {
                    bottomList1.add(badgeBeans.get(i));
                }

                topAdapter.setData(topList1);
                bottomAdapter.setData(bottomList1);
            }
        });

        // Errors posted by MetalViewModel appear as toasts.
        viewModel.error.observe(this, err -> AlertUtil.showToast(this, err));
    }

    /**
     * Every cell in both grids opens the same dialog for its bean, whether earned or not.
     */
    private MetalViewAdapter.BadgeListener listener = (bean) -> {
        MetalDialog.showMetal(this, bean);
    };

    private void initData() {
        //数据结构：name：英文名，resId：默认背景，method：达成条件，remark：副标题
        BadgeBean bean1 = new BadgeBean();
        bean1.setName("distance_100");
        bean1.setRemark("初出茅庐");
        bean1.setMethod("总里程达到100km");
        bean1.setResId(R.drawable.fish_no);

        BadgeBean bean2 = new BadgeBean();
        bean2.setName("distance_500");
        bean2.setRemark("略有小成");
        bean2.setMethod("总里程达到500km");
        bean2.setResId(R.drawable.famous_no);

        BadgeBean bean3 = new BadgeBean();
        bean3.setName("distance_1000");
        bean3.setRemark("驾轻就熟");
        bean3.setMethod("总里程达到1000km");
        bean3.setResId(R.drawable.familiar_no);

        BadgeBean bean4 = new BadgeBean();
        bean4.setRemark("出类拔萃");
        bean4.setMethod("总里程达到5000km");
        bean4.setName("distance_5000");
        bean4.setResId(R.drawable.elite_no);

        BadgeBean bean5 = new BadgeBean();
        bean5.setRemark("日行十里");
        bean5.setName("day_10");
        bean5.setMethod("当天骑行里数超十里");
        bean5.setResId(R.drawable.ten_no);

        BadgeBean bean6 = new BadgeBean();
        bean6.setName("day_100");
        bean6.setRemark("日行百里");
        bean6.setMethod("当天骑行里数超百里");
        bean6.setResId(R.drawable.hundred_no);

        BadgeBean bean7 = new BadgeBean();
        bean7.setName("day_1000");
        bean7.setRemark("日行千里");
        bean7.setResId(R.drawable.thousand_no);
        bean7.setMethod("当天骑行里数超千里");

        BadgeBean bean8 = new BadgeBean();
        bean8.setRemark("急如闪电");
        bean8.setResId(R.drawable.light_no);
        bean8.setMethod("最高时速达到180km/h");
        bean8.setName("fast");

        BadgeBean bean9 = new BadgeBean();
        bean9.setRemark("一绝骑尘");
        bean9.setName("elite");
        bean9.setResId(R.drawable.bestone_no);
        bean9.setMethod("最高时速达到220km/h");

        // The add order fixes each badge's index and grid: the four distance badges first, then
        // day_10, day_100, day_1000, fast and elite.
        badgeBeans.add(bean1);
        badgeBeans.add(bean2);
        badgeBeans.add(bean3);
        badgeBeans.add(bean4);
        badgeBeans.add(bean5);
        badgeBeans.add(bean6);
        badgeBeans.add(bean7);
        badgeBeans.add(bean8);
        badgeBeans.add(bean9);
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
