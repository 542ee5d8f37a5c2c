/*
 * Loads a circle's detail and the threads listed under it for TagCentreActivity. getList sends the
 * detail to setData. getBodyList pages threads by maxID: 0 loads rows that replace the list, and
 * any other value appends rows. A thread request failure shows the exception description as a
 * short toast, and detail failures are ignored.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagCentreActivity;
import com.qualevel.crmapp.bean.CircleDetailBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class TagCentreActivityPresenter {

    TagCentreActivity fragment;

    Context context;

    public TagCentreActivityPresenter(TagCentreActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void getList(long id) {
        BizDataRequest.getCircleDetail(this.context, id, new BizDataRequest.CircleDetail() {
            @Override
            public void onSuccess(CircleDetailBean model) {
                fragment.setData(model);
            }

            @Override
            public void onError(DcnException de) {

            }
        });
    }



    public void getBodyList(final long maxID,long tagId){
        // The atlas id is read from the shared GlobalParams instance at the moment of the call,
        // not stored in the presenter.
        BizDataRequest.requestVisibleThreads(context, tagId, GlobalParams.getInstance().getAtlasId(), maxID, false, null, new BizDataRequest.OnVisibleThreads() {
            @Override
            public void onSuccess(VisibleThreadsJson model) {
                // Example: a maxID of 0 replaces the shown rows, while any nonzero maxID adds the
                // returned rows after the existing ones.
                if(maxID != 0){
                    fragment.addData(model.rows);
                }else {
                    fragment.setData(model.rows);
                }
            }

            @Override
            public void onError(DcnException de) {
                // The toast uses the presenter's stored context, taken from the activity when the
                // presenter was built.
                Toast.makeText(context, de.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }



}
