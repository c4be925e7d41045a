/*
 * Hosts three bottom tabs (home, categories, mine) in a NoScrollViewPager and checks for an app
 * update. initView builds the pager and links the RadioGroup to it, so each button selects a page.
 * loadData requests the version info and, on success, hands it to UpdateManager, which may show
 * the update dialog. A new intent whose MAIN_SEL_TAB extra is "3" opens the mine page. The Back
 * key goes through a two-press exit that must happen within 2 seconds.
 */
package com.evtevel.mall.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evtevel.mall.R;
import com.evtevel.mall.basic.base.BaseActivity;
import com.evtevel.mall.module.categories.fragment.CategoriesFragment;
import com.evtevel.mall.module.home.fragment.HomeFragment;
import com.evtevel.mall.module.main.UpdateManager;
import com.evtevel.mall.module.main.model.UpdadeEntity;
import com.evtevel.mall.module.mine.fragment.MineFragment;
import com.evtevel.mall.network.ProgressObserver;
import com.evtevel.mall.network.RetrofitHelper;
import com.evtevel.mall.widget.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {

    /**
     * The intent extra key is read in both onCreate and onNewIntent, but only onNewIntent acts on
     * it, and only for the value "3".
     */
    public static String MAIN_SEL_TAB = "main_sel_tab";

    @BindView(R.id.vp_home_pager)
    NoScrollViewPager vpHomePager;
    @BindView(R.id.radio_button_home)
    RadioButton radioButtonHome;
    @BindView(R.id.radio_button_categories)
    RadioButton radioButtonCategories;
    @BindView(R.id.radio_button_mine)
    RadioButton radioButtonMine;
    @BindView(R.id.radio_group_button)
    RadioGroup radioGroupButton;

    /**
     * Each field is set by the adapter's getItem when that page's fragment is created; it stays
     * null until then.
     */
    HomeFragment homeFragment;
    CategoriesFragment categoriesFragment;
    MineFragment mineFragment;


    /**
     * 在相关模块跳转到MainActivity
     */
    public static void goMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Holds the page index last passed to changeFragment: 0 to 2 from switchView, or 3 from
     * goMessagePage.
     */
    int curr_tab = 0;
    /**
     * Holds the last MAIN_SEL_TAB extra read; it is null when the intent has none.
     */
    String sel_curr_tab = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            sel_curr_tab = intent.getStringExtra(MAIN_SEL_TAB);
            if (sel_curr_tab != null) {
                if ("3".endsWith(sel_curr_tab)) {
                }
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // onNewIntent runs when an existing instance receives a new intent; getIntent() still
            // returns the old one, so the extra is read from the argument.
            sel_curr_tab = intent.getStringExtra(MAIN_SEL_TAB);
            if (sel_curr_tab != null) {
                if ("3".equals(sel_curr_tab)) {
                    goMessagePage();
                }
            }
        }
    }

    @Override
    protected void loadData() {
        getVersion();
    }

    @Override
    protected void initView() {
        initVp();
    }

    /**
     * The adapter has only pages 0 to 2, and ViewPager clamps index 3 to the last page, so the
     * "mine" page is shown. Its button is checked to match.
     */
    public void goMessagePage() {
        curr_tab = 3;
        changeFragment(curr_tab);
        // If mine was not already checked, this fires the group listener, so switchView then sets
        // curr_tab to 2 and selects page 2.
        radioButtonMine.setChecked(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the installed version code as the "version" query; the same map is passed to
     * setParamsCompleteGetAPI and then to getVersion.
     */
    public void getVersion() {
        Map<String, String> query = new HashMap<>();
        query.put("version", String.valueOf(AppUtils.getAppVersionCode()));
        RetrofitHelper.setParamsCompleteGetAPI(query)
                .getVersion(query)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<UpdadeEntity>(this) {
                    @Override
                    protected void next(UpdadeEntity ub) {
                        // Only code 1 counts as success; any other code leaves UpdateManager's
                        // earlier info in place. setUpdataInfo must run before checkAppUpdate,
                        // because the check reads the stored entity.
                        if (ub.getCode() == 1) {
                            UpdateManager updateManager = UpdateManager.getUpdateManager();
                            updateManager.setUpdataInfo(ub);
                            if (updateManager.checkAppUpdate(MainActivity.this)) {
                                updateManager.showUpdataAppDialog(MainActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    public void initVp() {
        // FragmentPagerAdapter calls getItem only for a position whose fragment is not already in
        // the fragment manager; with getCount at 3, only positions 0 to 2 are requested.
        vpHomePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                if (i == 0) {
                    homeFragment = new HomeFragment();
                    return homeFragment;
                } else if (i == 1) {
                    categoriesFragment = new CategoriesFragment();
                    return categoriesFragment;
                } else if (i == 2) {
                    mineFragment = new MineFragment();
                    return mineFragment;
                } else
                    return homeFragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // A limit of 3 covers every page, so switching tabs keeps all three fragments' views alive
        // instead of rebuilding them.
        vpHomePager.setOffscreenPageLimit(3);
        vpHomePager.setScroll(false);
        vpHomePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This listener is the only link from the buttons to the pager; switchView maps each
        // button id to a page index.
        radioGroupButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int item) {
                switchView(item);
            }
        });
    }

    /**
     * 切换导航
     */
    private void switchView(int item) {
        // Ids other than the three buttons are ignored. Calling setChecked on a button that
        // already has that state changes nothing and does not fire the listener again, so these
        // calls do not recurse.
        switch (item) {
            case R.id.radio_button_home:
                curr_tab = 0;
                changeFragment(curr_tab);
                radioButtonHome.setChecked(true);
                radioButtonCategories.setChecked(false);
                radioButtonMine.setChecked(false);
                break;
            case R.id.radio_button_categories:
                curr_tab = 1;
                changeFragment(curr_tab);
                radioButtonHome.setChecked(false);
                radioButtonCategories.setChecked(true);
                radioButtonMine.setChecked(false);
                break;
            case R.id.radio_button_mine:
                curr_tab = 2;
                changeFragment(curr_tab);
                radioButtonHome.setChecked(false);
                radioButtonCategories.setChecked(false);
                radioButtonMine.setChecked(true);
                break;
        }
    }

    private void changeFragment(int position) {
        vpHomePager.setCurrentItem(position);
    }


    /**
     * Time of the last Back press that showed the exit toast. Its starting value of 0 makes the
     * first press always show the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so it never reaches the default handling that would finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void ExitApp() {
        // Example: a press at 10,000 ms shows the toast. A second press at 11,500 ms is 1,500 ms
        // later, not over 2000, so the app exits. A press at 12,500 ms instead shows the toast
        // again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Finishes all activities tracked by the utility, then ends this process by its own
            // pid.
            ActivityUtils.finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.gc();
            finish();
        }
    }
}
