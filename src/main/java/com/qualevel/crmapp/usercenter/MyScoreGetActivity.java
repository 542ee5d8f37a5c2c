package com.qualevel.crmapp.usercenter;

import android.os.Bundle;

import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;
import com.qualevel.crmapp.dagger.component.score.DaggerMyScoreGetActivityComponent;
import com.qualevel.crmapp.dagger.module.score.MyScoreGetActivityModule;
import com.qualevel.crmapp.presenter.MyScoreGetActivityPresenter;

import javax.inject.Inject;

/**
 * The points product screen under its older name: the product ("goodsId", "type" extras) and its
 * exchange, as ScoreGoodsDetailActivity shows them; its own Dagger component gives it the older
 * presenter.
 */
public class MyScoreGetActivity extends ScoreGoodsDetailActivity {

    @Inject
    MyScoreGetActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerMyScoreGetActivityComponent.builder()
                .appComponent(getAppComponent())
                .myScoreGetActivityModule(new MyScoreGetActivityModule(this))
                .build()
                .inject(this);
    }
}
