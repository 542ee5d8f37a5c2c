package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.os.Bundle;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagFragment;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * 话题 (the community tab's "more" of its hot topics): every topic, one tab per tag, each listing
 * the threads of its tag at the current centre.
 */
public class TagMoreActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_more);
        setTitle(getString(R.string.index_tag_more));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_tags, new AATagFragment()).commit();
        }
    }
}
