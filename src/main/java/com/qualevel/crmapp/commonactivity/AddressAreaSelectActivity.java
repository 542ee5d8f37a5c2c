/*
 * Lets the user pick a region of up to four levels (province, city, county, town) in a tabbed
 * pager with one AddressAreaFragment per level, and returns the chosen AreaBean list inside an
 * AreaSelect result. initData builds the level list, a rank-to-AreaBean map and the fragments, and
 * prefills them from the incoming AreaSelect when it already has addresses. Fragment selections
 * arrive as event-bus events, and most go through reselectedArea, which rewrites the map, clears
 * lower levels and rebuilds the adapter, pager and tabs. A county choice first asks the presenter
 * whether towns exist, and the answer comes back in onFindTownDataResult. Four listed names mark a
 * province as a municipality, which ends the choice at the third level, and selectAreaComplete
 * packs the levels, sets the result and finishes.
 */
package com.qualevel.crmapp.commonactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.AddressAreaSelectedBean;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.bean.AreaSelect;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.common.fragment.AddressAreaFragment;
import com.qualevel.crmapp.dagger.component.common.DaggerAddressAreaSelectActivityComponent;
import com.qualevel.crmapp.dagger.module.common.AddressAreaSelectActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.presenter.AddressAreaSelectActivityPresenter;
import com.qualevel.crmapp.tim.utils.Cn2Spell;
import com.qualevel.crmapp.util.TabLayoutUtil;
import com.qualevel.crmapp.widget.CustomLetterNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressAreaSelectActivity extends BaseStatusActivity implements CustomLetterNavigationView.OnNavigationScrollerListener {


    /** 选择地区的request_code*/
    public static final int ADDRESS_AREA_SELECT = 1;

    /** 选择地区成功的result_code*/
    public static int ADDRESS_AREA_SELECT_SUCCESS = 2;

    /** 传入的当前地址的intent key*/
    public static final String INTENT_CURRENT_ADDRESS = "currentAddress";

    /** 返回的地址信息(AreaSelect)key*/
    public static final String INTENT_ADDRESS_RESULT = "addressResult";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.nav_letter)
    CustomLetterNavigationView navigationView;
    /**
     * The AreaSelect from the starting intent; selectAreaComplete writes the chosen levels into
     * this same object and returns it.
     */
    private AreaSelect areaSelect;
    private boolean isFromData = false;//传入的地址信息是否已有数据(修改地址)
    private boolean isInitData = false;//是否通过已设置的地址信息初始化
    /**
     * Rank string to the chosen AreaBean for each of the four levels; every rank has an entry from
     * initData on, and an entry whose id is -1 is read as an unset level when tabs are counted.
     */
    private Map<String,AreaBean> areaMap;
    private AreaFragmentPagerAdapter areaFragmentPagerAdapter;
    /**
     * Its order fixes both the pager position and the currentFirstLetter slot of each rank: index
     * 0 is PROVINCE through index 3 TOWN.
     */
    private List<String> areaList;//地区等级列表

    @Inject
    AddressAreaSelectActivityPresenter presenter;

    private String[] currentFirstLetter;//配合滑动条导航,每个列表当前的首字母
    private boolean isMunicipality = false;//是否是直辖市

    /**
     * The level fragments in rank order (three in the edit path for a municipality, otherwise
     * four); the adapter shares this list and shows only its first showCount entries.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_area_select);
        // Registration lasts until onDestroy; fragment selections and letter-bar data reach this
        // activity through onReceiveEvent.
        EventBusFactory.getBus().register(this);
        // Injection fills presenter, which is used when a county is chosen.
        DaggerAddressAreaSelectActivityComponent.builder()
                .appComponent(getAppComponent())
                .addressAreaSelectActivityModule(new AddressAreaSelectActivityModule(this))
                .build()
                .inject(this);
        // initData comes after setContentView because it ends in reselectedArea, which works on
        // the pager and tab views; initViews then hides the letter bar until an
        // INIT_LETTER_NAV_DATA event with show set reveals it.
        initData();
        initViews();
    }

    @Override
    protected int setStatusBarColor() {
        return this.getResources().getColor(R.color.black_50);
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, so the close button and a completed selection both leave with
        // the same exit animation.
        overridePendingTransition(R.anim.push_silent, R.anim.push_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted for other subscribers before unregistering; unregistering stops events from
        // reaching the destroyed activity.
        EventBusFactory.getBus().post(new Event.HideWindowShadowEvent());
        EventBusFactory.getBus().unregister(this);
    }

    private void initViews(){
        navigationView.setVisibility(View.GONE);
        navigationView.setOnNavigationScrollerListener(this);
    }

    private void initData() {
        //获取intent参数
        areaSelect = (AreaSelect)getIntent().getSerializableExtra(INTENT_CURRENT_ADDRESS);
        if(areaSelect == null) finish();
        // isFromData is set only for a non-empty address list, the edit case; an empty or missing
        // list builds a fresh pick.
        if(areaSelect != null && areaSelect.getAddressList()!=null && areaSelect.getAddressList().size() > 0){
            isFromData = true;
        }

        areaFragmentPagerAdapter = new AreaFragmentPagerAdapter(getSupportFragmentManager());
        // One slot per level, matching the areaList positions.
        currentFirstLetter = new String[4];

        //初始化四级地区等级list
        areaList = new ArrayList<>();
        areaList.add("PROVINCE");
        areaList.add("CITY");
        areaList.add("COUNTY");
        areaList.add("TOWN");
        //初始化地区map
        areaMap = new HashMap<>();
        areaMap.put("PROVINCE",new AreaBean());
        areaMap.put("CITY",new AreaBean());
        areaMap.put("COUNTY",new AreaBean());
        areaMap.put("TOWN",new AreaBean());

        fragments = new ArrayList<>();
        if(isFromData){
            isInitData = true;
            //修改的情况下初始化地址信息
            for (AreaBean bean:areaSelect.getAddressList()){
                // Each given bean replaces the placeholder for its rank and seeds that level's
                // letter from the first pinyin letter of its name; a rank not in areaList is still
                // stored in the map but gets no letter.
                areaMap.put(bean.getAreaRank(),bean);
                //初始化首字母,获取拼音并转换为大写
                int rankIndex = areaList.indexOf(bean.getAreaRank());
                if(rankIndex != -1)
                    currentFirstLetter[rankIndex] = Cn2Spell.getPinYinFirstLetter(bean.getName()).toUpperCase();
            }
            // The municipality flag must be known before the fragments are made, since it decides
            // whether a fourth fragment exists; each fragment gets the bean of the level above as
            // its parent, and the province fragment gets an empty bean.
            checkProvinceIsMunicipality(areaMap.get(areaList.get(0)));
            initAndAddFragment(areaList.get(0),new AreaBean(),true);
            initAndAddFragment(areaList.get(1),areaMap.get(areaList.get(0)),true);
            if(!isMunicipality){
                // A three-entry list is read as province, city and county with no town. The TOWN
                // fragment is still made, but reselectedArea counts province and city to showCount
                // 3, meets county at index 2, steps areaIndex back to 1 and stops, then advances
                // it to 2, so three tabs show and the county page opens.
                if(areaSelect.getAddressList().size() == 3){
                    initAndAddFragment(areaList.get(2),areaMap.get(areaList.get(1)),true);
                    initAndAddFragment(areaList.get(3),areaMap.get(areaList.get(2)),true);
                    reselectedArea(new AddressAreaSelectedBean(areaList.get(2),areaMap.get(areaList.get(2))),true);
                }else{
                    initAndAddFragment(areaList.get(2),areaMap.get(areaList.get(1)),true);
                    initAndAddFragment(areaList.get(3),areaMap.get(areaList.get(2)),true);
                    // Four entries: reselectedArea on TOWN counts province, city and county to
                    // showCount 4, and areaIndex 3 is not advanced, so the town page opens.
                    reselectedArea(new AddressAreaSelectedBean(areaList.get(3),areaMap.get(areaList.get(3))),true);
                }
            }else{
                initAndAddFragment(areaList.get(2),areaMap.get(areaList.get(1)),true);
                // A municipality has three fragments; with the init flag, reselectedArea shows
                // three tabs and leaves the county page, index 2, open.
                reselectedArea(new AddressAreaSelectedBean(areaList.get(2),areaMap.get(areaList.get(2))),true);
            }
        }else{
            //初始化地区Fragment,位置取决于areaList的顺序
            initAndAddFragment(areaList.get(0),null,true);
            initAndAddFragment(areaList.get(1),null,false);
            initAndAddFragment(areaList.get(2),null,false);
            initAndAddFragment(areaList.get(3),null,false);
            // Reselects the map's own province placeholder, so the name comparison matches and the
            // tab count comes from the levels already set in areaMap.
            reselectedArea(new AddressAreaSelectedBean(areaList.get(0),areaMap.get(areaList.get(0))));
        }
    }

    @OnClick(R.id.iv_close)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * 获取tab自定义view
     * @param text
     * @return
     */
    private View getTabView(String text){
        // Inflated without a parent because TabLayout attaches it as the tab's custom view;
        // tv_title is also the id that TabLayoutUtil is told to measure.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(text);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(getResources().getColor(R.color.text_black));
        return view;
    }

    /**
     * 初始化Fragment并添加到Fragment List
     */
    private void initAndAddFragment(String areaRank,AreaBean areaBean,boolean isFragmentDataInit){
        // Fragments are appended, so the order of these calls sets the pager position of each
        // rank.
        AddressAreaFragment fragment = AddressAreaFragment.newInstance(areaRank,areaBean,isFromData,isFragmentDataInit);
        fragments.add(fragment);
    }

    /**
     * 检查省份是否为直辖市
     * @param areaBean
     */
    private void checkProvinceIsMunicipality(AreaBean areaBean){
        // A null bean, or a name that is not in the list below, clears the flag.
        if (areaBean == null){
            isMunicipality = false;
            return;
        }
        // Matching is by exact name against the four listed names; any other spelling counts as
        // not a municipality.
        if ("北京".equals(areaBean.getName()) || "上海".equals(areaBean.getName())
                || "天津".equals(areaBean.getName()) || "重庆".equals(areaBean.getName()))
            isMunicipality = true;
        else
            isMunicipality = false;
    }

    @Override
    public void onDown() {

    }

    @Override
    public void onUp() {

    }

    @Override
    public void onScroll(String currentLetter, int position) {
        // Remembers the letter the bar now points at for the current page, so onPageSelected can
        // restore it, then scrolls that page's list to the position the bar gives.
        currentFirstLetter[viewPager.getCurrentItem()] = currentLetter;
        ((AddressAreaFragment)areaFragmentPagerAdapter.getItem(viewPager.getCurrentItem())).scrollToPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event.EventObject object){
        switch (object.type){
            case "ADDRESS_AREA_SELECTED":
                // The payload is an AddressAreaSelectedBean; the current page's letter is reset to
                // the first letter of the chosen name.
                AddressAreaSelectedBean bean = (AddressAreaSelectedBean) object.object;
                //获取拼音并转换为大写
                currentFirstLetter[viewPager.getCurrentItem()] = Cn2Spell.getPinYinFirstLetter(bean.getAreaBean().getName()).toUpperCase();
                // A county pick is decided by the presenter, which answers through
                // onFindTownDataResult; every other rank goes straight to reselectedArea.
                if(areaList.get(2).equals(bean.getAreaRank())){
                    //如果选择了县/区地址,那么获取下级数据,若乡镇列表无下级数据,那么就认为选择地址成功
                    presenter.checkTownIsHaveData(bean);
                }else{
                    reselectedArea(bean);
                }
                break;
            case "ADDRESS_AREA_SELECTED_COMPLETED":
                // A fragment reports a finished choice; the town entry is included unless the
                // municipality flag is set.
                selectAreaComplete((AddressAreaSelectedBean) object.object,false);
                break;
            case "SCROLL_TO_FIRST_VISIBLE_ITEM":
                // The payload is a string that serves both as the stored letter for the current
                // page and as the letter the bar highlights.
                String firstAreaName = (String) object.object;
                setCurrentFirstLetter(viewPager.getCurrentItem(),firstAreaName);
                navigationView.setCurrentLetter(firstAreaName);
                break;
            case "INIT_LETTER_NAV_DATA":
                Event.InitNavigationLetterDataBean mBean = (Event.InitNavigationLetterDataBean) object.object;
                // The rank is turned into a pager position; -1 remains for a rank not in areaList.
                int position = -1;
                if (areaList.get(0).equals(mBean.getAreaRank())) {//省份
                    position = 0;
                } else if (areaList.get(1).equals(mBean.getAreaRank())) {//城市
                    position = 1;
                } else if (areaList.get(2).equals(mBean.getAreaRank())) {//县/区
                    position = 2;
                } else if (areaList.get(3).equals(mBean.getAreaRank())) {//乡镇
                    position = 3;
                }
                // With show set and a known rank, the bar gets that fragment's letter set and
                // becomes visible; nothing in this activity hides it again.
                if(mBean.isShow()){
                    if(position != -1){
                        setCurrentFirstLetter(position,mBean.getCurrentLetter());
                        AddressAreaFragment currentFragment = (AddressAreaFragment) areaFragmentPagerAdapter.getItem(position);
                        //设置导航字母内容
                        navigationView.setNavigationContent(currentFragment.getFirstLetterStr());
                        navigationView.setVisibility(View.VISIBLE);//显示
                    }
                }else{
                    //无数据,仅需要设置记录的当前可见item的第一个字母
                    setCurrentFirstLetter(position,mBean.getCurrentLetter());
                }
                break;
            case "AREA_LEVEL_ONLY_THREE":
                //当前的地址可能只有3级
                selectAreaComplete(null,true);
                break;
        }
    }

    private void setCurrentFirstLetter(int position,String firstLetter){
        currentFirstLetter[position] = firstLetter;
    }

    /**
     * Pages come from the activity's fragment list, but their number is showCount, so only the
     * first showCount levels can be reached; showCount must not exceed the list size, because
     * getItem indexes the list directly.
     */
    public class AreaFragmentPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> list = new ArrayList<>();
        private int showCount;

        public void setList(ArrayList<Fragment> list,int showCount) {
            // Keeps the caller's list object, not a copy, so it is the same list as fragments.
            this.list = list;
            this.showCount = showCount;
            // Makes ViewPager read getCount again.
            this.notifyDataSetChanged();
        }

        AreaFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            return list.get(index);
        }

        @Override
        public int getCount() {
            return showCount;
        }
    }

    /**
     * 地址重新选择
     * 当前层级无下级列表或得重新选择地址后,重置下级列表数据
     */
    public void reselectedArea(AddressAreaSelectedBean bean){
        reselectedArea(bean,false);
    }

    /**
     * 地址重新选择
     * 当前层级无下级列表或得重新选择地址后,重置下级列表数据
     */
    public void reselectedArea(AddressAreaSelectedBean bean,boolean isFragmentInitData){
        if(areaList.get(0).equals(bean.getAreaRank())){
            //重新选择省份时检查是否为直辖市
            checkProvinceIsMunicipality(bean.getAreaBean());
        }
        // isSame becomes true when the chosen name differs from the recorded one, and that case
        // clears the lower levels.
        boolean isSame = false;//所选地址是否与已记录的地址不同
        //判断区的位置
        int areaIndex = areaList.indexOf(bean.getAreaRank());

        // For a municipality the county is the last level, so a user pick there, as opposed to the
        // edit-time init call, completes at once with three levels.
        if(isMunicipality && areaIndex == 2 && !isFragmentInitData){
            //如果是直辖市,且当前获取的级别为第三级,则认为选择完成
            selectAreaComplete(bean,true);
            return;
        }

        // Tabs and page listeners are dropped first, because each call adds a new page listener
        // and setupWithViewPager adds the tabs again; without this they would pile up.
        tabLayout.removeAllTabs();
        viewPager.clearOnPageChangeListeners();

        String currentRank = bean.getAreaRank();
        // Compares by name only, so two different beans with the same name count as unchanged.
        if(!areaMap.get(currentRank).getName().equals(bean.getAreaBean().getName())){
            isSame = true;
        }
        areaMap.put(currentRank,bean.getAreaBean());

        //需要显示的tab数量
        int showCount = 0;
        // Example: choosing a different city (areaIndex 1) gives showCount 3, with tabs up to the
        // empty county; county and town are reset in the map and letters, and their fragments are
        // cleared.
        if(isSame){
            //与当前地址不同,清空下级信息
            showCount = areaIndex + 2;
            for(int i = areaIndex + 1;i < areaList.size();i++){
                areaMap.put(areaList.get(i),new AreaBean());
                currentFirstLetter[i] = "";
                if(i < fragments.size()){
                    AddressAreaFragment fragment = (AddressAreaFragment) fragments.get(i);
                    fragment.clearData();
                }
            }
        }else{
            //与当前地址相同
            if(isMunicipality && isFragmentInitData){
                //直辖市且为初始化时显示3个tab
                showCount = 3;
            }else{
                // Counts one tab per level whose stored id is not -1, starting from 1; a set town
                // adds nothing because only indexes below the last one add, and the first unset
                // level stops the count.
                showCount = 1;
                for (int i = 0;i < areaList.size();i++){
                    if(areaMap.get(areaList.get(i)).getId() != -1){
                        //如果存在当前层级地址
                        if(i == areaList.size()-2 && areaIndex == 2 && isFragmentInitData){
                            //如果fragment是初始化且所选为县/区,在此时总层级是3
                            areaIndex--;
                            break;
                        }else{
                            if(i < (areaList.size()-1))
                                showCount++;
                        }
                    }else{
                        //不存在当前层级地址,停止计数
                        break;
                    }
                }
            }
        }
        //如果不是直辖市且所选地址不是四级地址,自动滚动页面
        if ((!isMunicipality && areaIndex < 3) ||(isMunicipality && areaIndex < 2)){
            // Moves to the next level's page. Example: a province pick (index 0) opens page 1,
            // while a town for a non-municipality (3) or a county for a municipality (2) stays on
            // its own page.
            areaIndex++;
        }

        // The adapter gets the new count before setAdapter, so ViewPager builds exactly showCount
        // pages.
        areaFragmentPagerAdapter.setList(fragments,showCount);
        //如果发生了重新选择且为isInit的fragment,则需要将相应的fragment数据初始化
        AddressAreaFragment destinationFragment = (AddressAreaFragment)fragments.get(areaIndex);
        if(areaIndex > 0 && isSame && destinationFragment.isInit){
            destinationFragment.initData(null,bean.getAreaBean());
        }
        viewPager.setAdapter(areaFragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AddressAreaFragment currentFragment = (AddressAreaFragment) areaFragmentPagerAdapter.getItem(position);
                // Sends the selected page's letter set and its remembered letter to the bar, so
                // each level keeps its own letter across page changes.
                navigationView.setNavigationContent(currentFragment.getFirstLetterStr(),currentFirstLetter[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // If areaIndex is past the last shown page, ViewPager clamps to the last one.
        viewPager.setCurrentItem(areaIndex);
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0;i < tabLayout.getTabCount();i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null){
                // Tab i shows the name held for rank i; the fallback label is used only when the
                // map has no entry for that rank.
                AreaBean mBean = areaMap.get(areaList.get(i));
                String hintText = "已选择";
                if (mBean != null)
                    hintText = mBean.getName();
                tab.setCustomView(getTabView(hintText));
            }
        }
        tabLayout.shouldDelayChildPressedState();
        //重新计算tab的宽度和间距
        TabLayoutUtil
                .Builder
                .init()
                .setTvViewId(R.id.tv_title)//设置tabView的id
                .setFirstTabLeftMargin(12)//设置第一个tab的左间距
                .setSpace(12)//设置tab之间的间距
                .build()
                .setTabLayoutWidth(tabLayout);//设置修改后的tablyout
    }

    /**
     * 选择地址完成
     * @param addressAreaSelectedBean
     */
    public void selectAreaComplete(AddressAreaSelectedBean addressAreaSelectedBean,boolean isOnlyThreeLevel){
        // A null bean (the three-level event) completes with the levels already chosen.
        if(addressAreaSelectedBean != null) {
            // The final pick is stored before the list is built, so it is included.
            areaMap.put(addressAreaSelectedBean.getAreaRank(), addressAreaSelectedBean.getAreaBean());
        }
        List<AreaBean> temp = new ArrayList<>();
        // Collects levels in rank order and leaves out the town entry for a municipality or a
        // three-level result; for example, a municipality returns province, city and county.
        for(int i = 0;i < areaList.size();i++){
            if(i == areaList.size()-1){
                if(isMunicipality || isOnlyThreeLevel){
                    //直辖市/无乡镇级别数据
                    break;
                }
            }
            temp.add(areaMap.get(areaList.get(i)));
        }
        // The incoming AreaSelect is updated in place and sent back under INTENT_ADDRESS_RESULT
        // with ADDRESS_AREA_SELECT_SUCCESS as the result code.
        areaSelect.setAddressList(temp);
        Intent intent = new Intent();
        intent.putExtra(INTENT_ADDRESS_RESULT,areaSelect);
        setResult(ADDRESS_AREA_SELECT_SUCCESS, intent);
        finish();
    }

    /**
     * 县/区下级(乡镇数据)数据返回
     * @param haveData
     */
    public void onFindTownDataResult(boolean haveData,AddressAreaSelectedBean addressAreaSelectedBean){
        // For a non-municipality with towns, reselectedArea on the county opens the town page;
        // without towns, the county ends the choice as a three-level address.
        if(haveData){
            //显示乡镇列表且自动选中
            reselectedArea(addressAreaSelectedBean);
        }else{
            //若无乡镇列表,认为选择已完成
            selectAreaComplete(addressAreaSelectedBean,true);
        }
    }
}
