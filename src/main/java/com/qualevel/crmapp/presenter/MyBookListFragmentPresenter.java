/*
 * Presenter for a paged book list tied to one order: getBookList requests one page and, depending
 * on the page number, either replaces or extends the fragment's list. Failures are reported with
 * the page so the fragment can react to that page.
 */
package com.qualevel.crmapp.presenter;

import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListFragment;
import com.qualevel.crmapp.bean.MyBookListBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class MyBookListFragmentPresenter {

    /**
     * No context is stored; each request reads it from the fragment at call time.
     */
    MyBookListFragment fragment;

    public MyBookListFragmentPresenter(MyBookListFragment fragment) {
        this.fragment = fragment;
    }

    public void getBookList(String orderId, final int page) {
        BizDataRequest.requestMyBookList(fragment.getContext(), orderId, page, new BizDataRequest.OnResponseRequestMyBookList() {
            @Override
            public void onSuccess(MyBookListBean myBookListBean) {
                // Page 0 or below replaces the list, while any positive page appends, e.g. page 2
                // adds its rows to what is already shown.
                if (page > 0) {
                    fragment.addBookList(myBookListBean.getRows());
                } else {
                    fragment.setBookList(myBookListBean.getRows());
                }

            }

            @Override
            public void onError(DcnException e) {
                fragment.onBookListError(page);
            }
        });
    }
}
