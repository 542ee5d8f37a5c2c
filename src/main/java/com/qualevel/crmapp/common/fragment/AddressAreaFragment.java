package com.qualevel.crmapp.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.bean.AddressAreaSelectedBean;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.dagger.component.common.DaggerAddressAreaFragmentComponent;
import com.qualevel.crmapp.dagger.module.common.AddressAreaFragmentModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.presenter.AddressAreaFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One level (PROVINCE, CITY, COUNTY or TOWN) of AddressAreaSelectActivity: the areas under the
 * parent chosen one level up, sorted by pinyin initial. A tap posts "ADDRESS_AREA_SELECTED"
 * ("ADDRESS_AREA_SELECTED_COMPLETED" on the last level); a loaded list posts
 * "INIT_LETTER_NAV_DATA" for the letter bar, and scrolling posts the initial of the first row
 * shown ("SCROLL_TO_FIRST_VISIBLE_ITEM"). The parent comes from newInstance, from initData, or
 * from the selection event of the level above when this page is created later.
 */
public class AddressAreaFragment extends Fragment {

    private static final String[] RANKS = {"PROVINCE", "CITY", "COUNTY", "TOWN"};

    @Inject
    AddressAreaFragmentPresenter presenter;

    /**
     * True once the page's list exists, so initData can load into it at once.
     */
    public boolean isInit = false;

    private String areaRank;
    private AreaBean parentArea;
    private boolean loadOnCreate;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private final List<AreaBean> list = new ArrayList<>();
    private final AreaAdapter adapter = new AreaAdapter();

    public static AddressAreaFragment newInstance(String areaRank, AreaBean parentArea, boolean isFromData, boolean isFragmentDataInit) {
        AddressAreaFragment fragment = new AddressAreaFragment();
        fragment.areaRank = areaRank;
        fragment.parentArea = parentArea;
        fragment.loadOnCreate = isFragmentDataInit;
        Bundle args = new Bundle();
        args.putString("areaRank", areaRank);
        args.putBoolean("loadOnCreate", isFragmentDataInit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            areaRank = args.getString("areaRank");
            loadOnCreate = args.getBoolean("loadOnCreate");
        }
        if (savedInstanceState != null) {
            parentArea = (AreaBean) savedInstanceState.getSerializable("parentArea");
        }
        DaggerAddressAreaFragmentComponent.builder()
                .appComponent(((BaseActivity) getActivity()).getAppComponent())
                .addressAreaFragmentModule(new AddressAreaFragmentModule(this))
                .build()
                .inject(this);
        EventBusFactory.getBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_area, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                if (dy != 0 && first >= 0 && first < list.size()) {
                    EventBusFactory.getBus().post(new Event.EventObject("SCROLL_TO_FIRST_VISIBLE_ITEM", list.get(first).getTag()));
                }
            }
        });
        isInit = true;
        if (loadOnCreate || parentArea != null) {
            initData(savedInstanceState, parentArea);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("parentArea", parentArea);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    /**
     * Loads this level's areas under parent (an empty area for the provinces).
     */
    public void initData(Bundle savedInstanceState, AreaBean parent) {
        parentArea = parent == null ? new AreaBean() : parent;
        presenter.fetchAreaList(new AddressAreaSelectedBean(areaRank, parentArea));
    }

    /**
     * The presenter's sorted list; an empty list means this level has no areas.
     */
    public void setData(List<AreaBean> areas) {
        list.clear();
        if (areas != null) {
            list.addAll(areas);
        }
        adapter.notifyDataSetChanged();
        String currentLetter = list.isEmpty() ? "" : list.get(0).getTag();
        EventBusFactory.getBus().post(new Event.EventObject("INIT_LETTER_NAV_DATA",
                new Event.InitNavigationLetterDataBean(areaRank, currentLetter, !list.isEmpty() && getUserVisibleHint())));
    }

    /**
     * Empties the list, when the level above was chosen again.
     */
    public void clearData() {
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The initials of the loaded areas; none before the page is created (the picker may select a
     * page first when it opens on an address).
     */
    public String getFirstLetterStr() {
        return presenter == null ? "" : presenter.getFirstLetterStr();
    }

    /**
     * Scrolls to the first area of the position-th initial of the letter bar.
     */
    public void scrollToPosition(int position) {
        String letters = getFirstLetterStr();
        if (position < 0 || position >= letters.length() || layoutManager == null) {
            return;
        }
        String letter = String.valueOf(letters.charAt(position));
        for (int i = 0; i < list.size(); i++) {
            if (letter.equals(list.get(i).getTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * Remembers the area chosen one level up, for a page created after the choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaSelected(Event.EventObject object) {
        if (!"ADDRESS_AREA_SELECTED".equals(object.type)) {
            return;
        }
        AddressAreaSelectedBean bean = (AddressAreaSelectedBean) object.object;
        int level = indexOf(areaRank);
        if (level > 0 && RANKS[level - 1].equals(bean.getAreaRank())) {
            parentArea = bean.getAreaBean();
        }
    }

    private static int indexOf(String rank) {
        for (int i = 0; i < RANKS.length; i++) {
            if (RANKS[i].equals(rank)) {
                return i;
            }
        }
        return -1;
    }

    private void onAreaClicked(AreaBean area) {
        String type = indexOf(areaRank) == RANKS.length - 1 ? "ADDRESS_AREA_SELECTED_COMPLETED" : "ADDRESS_AREA_SELECTED";
        EventBusFactory.getBus().post(new Event.EventObject(type, new AddressAreaSelectedBean(areaRank, area)));
    }

    class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_area, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final AreaBean area = list.get(position);
            // The initial shows on the first area of each letter only.
            boolean firstOfLetter = position == 0 || !area.getTag().equals(list.get(position - 1).getTag());
            holder.tvLetter.setText(firstOfLetter ? area.getTag() : "");
            holder.tvName.setText(area.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAreaClicked(area);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvLetter;
            TextView tvName;

            Holder(View itemView) {
                super(itemView);
                tvLetter = itemView.findViewById(R.id.tv_letter);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
