/*
 * Fetches the child areas of a selected area, tags each with the uppercase first pinyin letter of
 * its name, and sorts them by that letter and then by id. The distinct letters are collected in
 * sorted order into firstLetterStr, which callers read through getFirstLetterStr after the view
 * has been given the list. The server code 2001 yields an empty list and leaves the letters as
 * they were; errors produce no callback.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.bean.AddressAreaSelectedBean;
import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.bean.BLHAPIAreaListBean;
import com.qualevel.crmapp.bean.BLHAPIResultBean;
import com.qualevel.crmapp.common.fragment.AddressAreaFragment;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.tim.utils.Cn2Spell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressAreaFragmentPresenter {

    /**
     * Rebuilt on each successful non-2001 load and left unchanged otherwise, so it can describe an
     * earlier list.
     */
    private String firstLetterStr = "";

    Context mContext;
    AddressAreaFragment mFragment;

    public AddressAreaFragmentPresenter(AddressAreaFragment fragment){
        this.mFragment = fragment;
        this.mContext = fragment.getContext();
    }

    public String getFirstLetterStr(){
        return firstLetterStr;
    }

    //获取区域列表
    public void fetchAreaList(AddressAreaSelectedBean parentAreaRank) {
        BizDataRequest.fetchAreaList(mContext, parentAreaRank.getAreaRank(), parentAreaRank.getAreaBean().getId(), new BizDataRequest.CallBack<BLHAPIResultBean<BLHAPIAreaListBean>>() {
                    @Override
                    public void onSuccess(BLHAPIResultBean<BLHAPIAreaListBean> result) {
                        // Code 2001 is treated as an empty result rather than an error, and the
                        // view gets an empty list.
                        if ("2001".equals(result.getErrCode())) { //区县没有乡镇数据
                            mFragment.setData(new ArrayList<>());
                        } else {
                            List<AreaBean> areaBeanList = result.getData().getList();

                            //将拼音首字母存入实体bean
                            for (AreaBean area : areaBeanList) {
                                // Each child also gets the rank that was requested,
                                // parentAreaRank's own rank, copied onto it.
                                String tag = Cn2Spell.getPinYinFirstLetter(area.getName()).toUpperCase();
                                area.setTag(tag);
                                area.setAreaRank(parentAreaRank.getAreaRank());
                            }

                            //根据a-z进行排序源数据
                            Collections.sort(areaBeanList, (o1, o2) -> {
                                int c = o1.getTag().compareTo(o2.getTag());
                                if (c == 0)
                                    c = (int) (o1.getId() - o2.getId());

                                return c;
                            });

                            // Appends each new tag in sorted order; tags A, A, B, D yield "ABD".
                            // The first tag starts the builder, and later ones are added only when
                            // not already contained.
                            StringBuilder firstLetter = new StringBuilder();
                            for (AreaBean area : areaBeanList) {
                                if (firstLetter.length() == 0) {
                                    firstLetter = new StringBuilder(area.getTag());
                                } else if (!firstLetter.toString().contains(area.getTag())) {
                                    firstLetter.append(area.getTag());
                                }
                            }
                            firstLetterStr = firstLetter.toString();

                            // firstLetterStr is set before setData, so the view can read the
                            // letters while it handles the new list.
                            mFragment.setData(areaBeanList);
                        }
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                }
        );
    }
}
