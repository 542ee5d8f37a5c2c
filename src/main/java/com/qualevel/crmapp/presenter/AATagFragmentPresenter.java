/*
 * Loads the tag list through BizDataRequest and hands it back to AATagFragment: a success goes to
 * setList, and a failure only shows the error's description in a short toast.
 */
package com.qualevel.crmapp.presenter;

import android.widget.Toast;

import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagFragment;
import com.qualevel.crmapp.bean.TagBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

/**
 * Presenter for AATagFragment: every tag of the community, one tab each.
 */
public class AATagFragmentPresenter {

    AATagFragment fragment;

    public AATagFragmentPresenter(AATagFragment fragment) {
        this.fragment = fragment;
    }

    public void getTagList() {
        // The context is read from the fragment on each call, and again when the answer arrives,
        // instead of being stored at construction.
        BizDataRequest.getTagList(fragment.getContext(), "", new BizDataRequest.TagListRequestRescult() {
            @Override
            public void onSuccess(List<TagBean> list) {
                fragment.setList(list);
            }

            @Override
            public void onError(DcnException e) {
                Toast.makeText(fragment.getContext(), e.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
