/*
 * Builds the home screen of a lazy-loading fragment. loadData fills three in-memory lists: top
 * category names, banner image URLs and bottom tab names. showView then adds one top tab per name
 * and stacks section adapters in mAdapters: a banner, a five-column menu, two single images, a
 * recommendation tab strip and a two-column goods grid. setVlayoutAdapter hands that list to a
 * DelegateAdapter on the RecyclerView. Clicks on the search field, message icon and fab reach
 * onClick1, which opens other screens. The lifecycle methods pause and resume the banner, reset
 * the top tab and trigger a refresh.
 */
package com.evtevel.mall.module.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.LazyLoadFragment;
import com.evtevel.mall.basic.base.utils.ToastU;
import com.evtevel.mall.basic.glide.GlideConnerImageLoaderByMiddleBanner;
import com.evtevel.mall.module.goods.activity.GoodsListActivity;
import com.evtevel.mall.module.home.adapter.BaseDelegateAdapter;
import com.evtevel.mall.module.home.other.HomeToolsUtils;
import com.evtevel.mall.module.home.other.VlayoutBindListener;
import com.evtevel.mall.module.home.other.VlayoutUnbindListener;
import com.evtevel.mall.module.mine.activity.MessageActivity;
import com.evtevel.mall.module.search.activity.SearchActivity;
import com.evtevel.mall.utils.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeFragment extends LazyLoadFragment {


    @BindView(R.id.home_tablayout_rl)
    RelativeLayout homeTablayoutRl;
    @BindView(R.id.common_title_ll_search)
    EditText commonTitleLlSearch;
    @BindView(R.id.layout_common_search_message_iv)
    ImageView layoutCommonSearchMessageIv;
    @BindView(R.id.common_search_msg_tv)
    TextView commonSearchMsgTv;
    @BindView(R.id.common_title_ll_message)
    LinearLayout commonTitleLlMessage;
    @BindView(R.id.sfl)
    SmartRefreshLayout sfl;
    @BindView(R.id.home_tablayout)
    TabLayout homeTabLayout;
    @BindView(R.id.fg_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.aty_list_fab)
    FloatingActionButton listFab;


    /**
     * Holds the names for the top tabs and the menu cells, and sets the item count of the menu and
     * goods sections. Tab position i is read back as topClassNameList.get(i), so the list must
     * keep the same order and length as the tabs.
     */
    private ArrayList<String> topClassNameList;
    /**
     * Holds the tab labels for the recommendation title strip; two entries give two tabs.
     */
    private ArrayList<String> bottomClassNameList;
    private int page = 1;
    private int pnum = 20;
    private String tabId;
    private int tabLayoutId = 0;
    /**
     * The goods grid adapter is the only section adapter also kept in a field. Its item count is
     * taken from topClassNameList.size() when it is built.
     */
    private BaseDelegateAdapter recommendedAdapter;
    /**
     * Lists the section adapters in the order they are added. The DelegateAdapter lays sections
     * out in list order, so the add order in showView sets the top-to-bottom order on screen.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new LinkedList<>();
    /**
     * Five URLs feed the banner. The two static image sections read indices 0 and 1, so the list
     * needs at least two entries.
     */
    private ArrayList<String> bannerListUrl;
    /**
     * Stays null until the banner item is first bound, which is why onStart and onStop check it
     * before controlling autoplay.
     */
    Banner mBannerOne;
    /**
     * Set on the first bind of the title section; its null check keeps later binds from adding the
     * bottom tabs again.
     */
    TabLayout tabLayoutTitle;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The listener is only attached when the bound TabLayout exists; otherwise initView does
        // nothing.
        if (homeTabLayout ==null){
            return;
        }
        homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Bolding runs before the position check, so the first tab is also styled when it
                // becomes selected.
                HomeToolsUtils.setTabTextBold(tab,homeTabLayout);
                int position  = tab.getPosition();
                // When showView adds the first tab, TabLayout selects it automatically, which
                // lands here with position 0 and returns without a toast.
                if (position == 0){

                    return;
                }
                // The position indexes the same list the tabs were built from; for example, the
                // tab at position 3 shows topClassNameList.get(3).
                String name = topClassNameList.get(position);
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
                ToastU.showShort(name);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                HomeToolsUtils.setTabTextDefault(tab,homeTabLayout);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // initView can run before showView has added any tabs, so getTabAt(0) may be null. Any
        // exception from setTabTextBold is caught and only logged.
        try {


            HomeToolsUtils.setTabTextBold(homeTabLayout.getTabAt(0),homeTabLayout);
        } catch (Exception e) {
            LogUtils.e("设置顶部默认推荐标题 homeTabLayout");
        }

    }

    @Override
    protected void loadData() {
        // All three lists are rebuilt here before showView, which reads every one of them.
        topClassNameList = new ArrayList<>();


        // Ten names become ten top tabs, ten menu cells in two rows of five, and ten goods cells.
        for (int i = 0;i<10;i++){
            topClassNameList.add("测试"+i);
        }


        bannerListUrl = new ArrayList<>();
        for (int i = 0;i<5;i++){

            // Indices 0, 2 and 4 get the first URL and 1 and 3 the second, giving five banner
            // pages.
            if (i%2 ==0){
                bannerListUrl.add("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1595238187&di=183a6fda1bdfce47f69bcedebcb6431e&src=http://a3.att.hudong.com/14/75/01300000164186121366756803686.jpg");

            }else {
                bannerListUrl.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1595248299783&di=2e4b27268d0f7cbe10cdd574c548b35d&imgtype=0&src=http%3A%2F%2Fp2.so.qhimgs1.com%2Ft01dfcbc38578dac4c2.jpg");
            }
        }

        bottomClassNameList = new ArrayList<>();
        bottomClassNameList.add("今日推荐");
        bottomClassNameList.add("猜你喜欢");



        showView();
    }


    private void showView() {
        /*******************************顶部导航分类 Class*****************************************************************************/

        for (int i = 0,size = topClassNameList.size();i<size;i++){

            //添加
            homeTabLayout.addTab(homeTabLayout.newTab());
            // Tab i is found by index right after being added, which assumes the TabLayout was
            // empty before the loop.
            homeTabLayout.getTabAt(i).setText(topClassNameList.get(i));
        }


        /*******************************顶部 Banner*****************************************************************************/

        LinearLayoutHelper bannerHelper = new LinearLayoutHelper();
        bannerHelper.setBgColor(Color.WHITE);
        bannerHelper.setLayoutViewBindListener(new VlayoutBindListener(""));
        bannerHelper.setLayoutViewUnBindListener(new VlayoutUnbindListener(""));

        // Each section passes a different final int, 1 through 6, and the banner section asks for
        // one item.
        BaseDelegateAdapter bannerAdapter = new BaseDelegateAdapter(getContext(),bannerHelper,R.layout.vlayout_home_banner,1,1){

            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);

                // Every bind looks up the banner view again, reconfigures it and calls start, so
                // mBannerOne always points at the most recently bound banner.
                mBannerOne = helper.getView(R.id.banner);
                mBannerOne.setBannerStyle(1);
                mBannerOne.setImageLoader(new GlideConnerImageLoaderByMiddleBanner());
                mBannerOne.setImages(bannerListUrl);
                mBannerOne.setBannerAnimation(Transformer.Default);
                mBannerOne.isAutoPlay(true);
                // Pages advance every 5000 ms while autoplay is on.
                mBannerOne.setDelayTime(5000);
                mBannerOne.setIndicatorGravity(6);
                mBannerOne.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The toast shows the index of the clicked page.
                        ToastUtils.showShort(position+"");
                    }
                });
                //start轮播
                mBannerOne.start();
            }
        };
        mAdapters.add(bannerAdapter);


        /*******************************Menu 菜单*****************************************************************************/
        GridLayoutHelper menuHelper = new GridLayoutHelper(5);
        menuHelper.setPadding(0,0,0,0);
        // Autoexpand is off, so if the count stops being a multiple of five, the cells in the
        // short last row keep their one-column width instead of stretching.
        menuHelper.setAutoExpand(false);
        menuHelper.setVGap(0);
        menuHelper.setHGap(0);
        menuHelper.setMarginTop(0);
        menuHelper.setMarginBottom(0);
        menuHelper.setPaddingLeft(30);
        menuHelper.setPaddingRight(30);
        menuHelper.setBgColor(Color.WHITE);


        // Because the count equals topClassNameList.size(), every bound position is a valid index
        // into that list.
        BaseDelegateAdapter menuAdapter = new BaseDelegateAdapter(getContext(),menuHelper,R.layout.vlayout_home_menu,topClassNameList.size(),2){
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);

                TextView tv = helper.getView(R.id.adapter_category_item_tv);
                tv.setText(topClassNameList.get(position));

                ImageView iv = helper.getView(R.id.adapter_category_item_iv);
                iv.setBackgroundResource(R.drawable.image_holder);

                helper.getView(R.id.adapter_category_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured when the view is bound, so each cell's click
                        // shows its own index.
                        ToastUtils.showShort(position+"");
                    }
                });


            }
        };
        mAdapters.add(menuAdapter);

        /*******************************Iv1 静态图1*****************************************************************************/
        LinearLayoutHelper ivHelper = new LinearLayoutHelper();
        ivHelper.setBgColor(Color.WHITE);

        BaseDelegateAdapter firstImageAdapter = new BaseDelegateAdapter(getContext(),ivHelper,R.layout.vlayout_home_iv,1,3){
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);

                ImageView imageView = helper.getView(R.id.imageview);
                // The first static image reuses banner URL 0.
                ImageLoader.image(imageView,bannerListUrl.get(0));

            }
        };
        mAdapters.add(firstImageAdapter);

        /*******************************Iv2 静态图2*****************************************************************************/
        LinearLayoutHelper ivHelper2 = new LinearLayoutHelper();
        ivHelper2.setBgColor(Color.WHITE);

        BaseDelegateAdapter secondImageAdapter = new BaseDelegateAdapter(getContext(),ivHelper2,R.layout.vlayout_home_iv,1,4){
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);

                ImageView imageView = helper.getView(R.id.imageview);
                // The second static image reuses banner URL 1, which needs bannerListUrl to hold
                // at least two entries.
                ImageLoader.image(imageView,bannerListUrl.get(1));

            }
        };
        mAdapters.add(secondImageAdapter);

        /*******************************TAB分类*****************************************************************************/

        ColumnLayoutHelper titleHelper = new ColumnLayoutHelper();
        // A single weight gives one column across the full width.
        titleHelper.setWeights(new float[]{100f});
        titleHelper.setPadding(0,20,0,0);
        titleHelper.setMarginTop(0);
        titleHelper.setMarginBottom(0);
        titleHelper.setBgColor(Color.WHITE);

        BaseDelegateAdapter titleAdapter = new BaseDelegateAdapter(getContext(),titleHelper,R.layout.vlayout_recommend_title,1,5){
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);
                // Only the first bind fills the tabs and attaches the listener; later binds skip
                // both, so tabs are not duplicated.
                if (tabLayoutTitle == null){
                    tabLayoutTitle =  helper.getView(R.id.vlayout_recommend_title_tablayout);

                    //添加顶部导航分类
                    for (int i = 0,size = bottomClassNameList.size();i<size;i++){

                        //添加
                        tabLayoutTitle.addTab(tabLayoutTitle.newTab());
                        tabLayoutTitle.getTabAt(i).setText(bottomClassNameList.get(i));
                    }

                    // The listener is attached after the tabs are added, so the automatic
                    // selection of the first tab does not reach it; only later user selections
                    // toast the tab text.
                    tabLayoutTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            ToastUtils.showShort(tab.getText());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                }
            }
        };
        mAdapters.add(titleAdapter);



        // With two columns and ten items, the goods grid has five rows separated by a 1 px
        // vertical gap.
        GridLayoutHelper goodsHelper = new GridLayoutHelper(2);
        goodsHelper.setPadding(0,0,0,0);
        goodsHelper.setMarginTop(0);
        goodsHelper.setVGap(1);

        menuHelper.setAutoExpand(false);
        goodsHelper.setHGap(0);
        goodsHelper.setBgColor(Color.WHITE);

        recommendedAdapter = new BaseDelegateAdapter(getContext(),goodsHelper,R.layout.vlayout_home_goods_list,topClassNameList.size(),6){
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {

            }
        };

        mAdapters.add(recommendedAdapter);







        // Called after every section is added, so the DelegateAdapter receives the complete list.
        setVlayoutAdapter();
    }


    /**
     * The binding class routes clicks on these three views here, and they go on to the base class
     * handling.
     */
    @OnClick({R.id.layout_common_search_message_iv, R.id.aty_list_fab, R.id.common_title_ll_search})
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected boolean onClick1(View v) {

        switch (v.getId()) {
            case R.id.common_title_ll_search:
                SearchActivity.goSearch(getContext());
                break;
            case R.id.aty_list_fab:
                ToastUtils.showShort("fab");
                GoodsListActivity.goGoodsList(getContext(), 1, 1);
                break;
            case R.id.layout_common_search_message_iv:
                ToastUtils.showShort("message");
                MessageActivity.goMessage(getContext());
                break;
            default:
                return false;
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs only when tabs exist and a tab other than the first is selected. select() triggers
        // onTabUnselected for the old tab and onTabSelected for tab 0, which bolds it and returns;
        // the tab is then bolded again explicitly.
        if (homeTabLayout !=null && homeTabLayout.getSelectedTabPosition() !=0 && homeTabLayout.getTabCount()>0){
            homeTabLayout.getTabAt(0).select();
            try {
                HomeToolsUtils.setTabTextBold(homeTabLayout.getTabAt(0),homeTabLayout);
            } catch (Exception e) {
                LogUtils.e("设置顶部默认推荐标题 homeTabLayout");
            }
        }
        // Checked on every resume, so the refresh can start again each time the fragment returns.
        lazyFetchDataIfPrepared();
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay resumes only after the banner item has been bound at least once.
        if (mBannerOne != null){
            mBannerOne.startAutoPlay();//继续轮播
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBannerOne != null){
            mBannerOne.stopAutoPlay();//停止轮播
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void lazyFetchDataIfPrepared() {
        super.lazyFetchDataIfPrepared();
        try {
            // The refresh starts only while the fragment is marked visible. If sfl is not bound,
            // the failure is caught and printed instead of crashing.
            if (getUserVisibleHint()) {
                sfl.autoRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 设置vlayout adapter
     */
    private void setVlayoutAdapter() {
        // Wires the RecyclerView to a VirtualLayoutManager and a DelegateAdapter built from
        // mAdapters.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());

        // The views vlayout creates for layout sections are center-cropped ImageViews.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(Context context) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return iv;
            }

        });

        mRecyclerView.setLayoutManager(layoutManager);

        //设置预布局缓存视图
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 13);


        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        // The adapter list is set before the DelegateAdapter is attached to the RecyclerView.
        delegateAdapter.setAdapters(mAdapters);
        delegateAdapter.notifyDataSetChanged();

        mRecyclerView.setAdapter(delegateAdapter);
    }



}
