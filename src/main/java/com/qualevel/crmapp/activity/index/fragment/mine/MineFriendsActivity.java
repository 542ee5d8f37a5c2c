/*
 * Screen showing how many people and coupons an invite has earned, a list of descriptions, and a
 * button that shares an invite link. onCreate inflates the layout, binds views, sets the toolbar
 * back arrow to close the screen, injects the presenter through the Dagger component, attaches the
 * list adapter and then asks the presenter for the counts. The public setNumber and setSharedBean
 * fill the counts and the list from outside; setSharedBean also keeps the bean that the invite
 * button reads. Until that bean arrives, tapping invite does nothing.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MineFriendsAdapter;
import com.qualevel.crmapp.bean.MineFriendsInfoBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerMineFriendsActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.MineFriendsActivityModule;
import com.qualevel.crmapp.presenter.MineFriendsActivityPresenter;
import com.qualevel.crmapp.util.ShareHelper;
import com.qualevel.crmapp.util.StringUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

public class MineFriendsActivity extends BaseStatusActivity {

    @Inject
    MineFriendsActivityPresenter presenter;
    @BindView(R.id.tv_number_person)
    TextView tvNumberPerson;
    @BindView(R.id.tv_number_coupon)
    TextView tvNumberCoupon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;

    /**
     * Created in onCreate after injection; setSharedBean hands it the description list.
     */
    MineFriendsAdapter adapter;
    /**
     * Null until setSharedBean runs; startShared returns early while it is null.
     */
    MineFriendsInfoBean bean;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_firends);
        ButterKnife.bind(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.index_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineFriendsActivity.this.finish();
            }
        });

        // Injection has to finish before presenter.getNumber below, otherwise the presenter field
        // would still be null at that call.
        DaggerMineFriendsActivityComponent.builder()
                .mineFriendsActivityModule(new MineFriendsActivityModule(this))
                .build().inject(this);

        setVerticalManager(recyclerView);
        adapter = new MineFriendsAdapter(this);
        recyclerView.setAdapter(adapter);

        presenter.getNumber();
    }

    /**
     * Each int is turned into a string, placed into a string resource template and parsed as HTML,
     * so markup inside the resource text is rendered in the TextView.
     */
    public void setNumber(int person, int coupon) {
        tvNumberPerson.setText(Html.fromHtml(getString(R.string.text_number_person, person + "")));
        tvNumberCoupon.setText(Html.fromHtml(getString(R.string.text_number_coupon, coupon + "")));
    }

    /**
     * The list is updated before the bean is stored; the stored bean is what later makes the
     * invite button work.
     */
    public void setSharedBean(MineFriendsInfoBean bean) {
        adapter.setList(bean.getDescs());

        this.bean = bean;
    }

    @OnClick({R.id.bt_invite, R.id.iv_arrow_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_invite:
                startShared();
                break;
        }
    }

    /**
     * Builds the share URL from the app server base and the bean's share path. For a path of
     * "/h5/invite" the result is APPSERVER + "app/h5/invite?id=" + the signed-in person's id,
     * while a path already starting with "app" is appended unchanged. A path with neither prefix
     * leaves only the base before the id query is added, and an empty path stops the share
     * entirely.
     */
    private void startShared() {
        if (bean == null) {
            return;
        }
        String url = getGlobalParams().requestUrl.APPSERVER;
        if (StringUtils.isEmpty(bean.getShareUrl())) {
            return;
        } else if (bean.getShareUrl().startsWith("app")) {
            url += bean.getShareUrl();
        } else if (bean.getShareUrl().startsWith("/h5/")) {
            url += "app" + bean.getShareUrl();
        }
        url += "?id=" + getGlobalParams().getPersonInfoJson().getId();
        // The share picture, title and description come from the bean; every callback of the
        // listener is empty, so the result, error or cancel of the share has no effect on this
        // screen.
        ShareHelper.shareToWX(getContext(), bean.getSharePictures(), url, bean.getShareName(), bean.getShareDesc(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }, false);
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }
}
