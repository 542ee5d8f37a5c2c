/*
 * Fills an activity detail screen. getActivity fetches the activity through either the logged-in
 * or the visitor endpoint, then chains a comment fetch by thread id and, for logged-in users, a
 * binding lookup that decides the button. A participant list request runs alongside it. Results go
 * to the view through its setters, and only a failure of the main activity request shows the empty
 * state.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.ActivitiesBindinfoJson;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.ActivityUsersJson;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.Collections;

public class ActivityNewDetailActivityPresenter {

    ActivityNewDetailActivity fragment;
    Context context ;

    public ActivityNewDetailActivityPresenter(ActivityNewDetailActivity fragment){
        this.fragment = fragment;
        // The context is read once at construction and reused for every request.
        context = fragment.getContext();
    }

    public void getActivity(long activityId){
        // Login state picks the endpoint, and only the logged-in branch asks for binding info
        // before setting the button.
        if(GlobalParams.getInstance().isLogin()) {
            BizDataRequest.requestGetActivity(context, activityId, new BizDataRequest.OnActivity() {
                @Override
                public void onSuccess(ActivityJson activityJson) {
                    fragment.setActivityInfo(activityJson);
                    // Comments need the thread id from the activity, so they are fetched only
                    // after it arrives.
                    getComment(activityJson.getThreadId());
                    BizDataRequest.requestActivityBindinfo(context, 0, activityId, "", null, new BizDataRequest.OnResponseBindinfo() {
                        @Override
                        public void onSuccess(ActivitiesBindinfoJson json) {
                            // setBtn always receives exactly one non-null argument: the activity
                            // when no binding JSON came back, otherwise only the binding.
                            if(json == null){
                                fragment.setBtn(activityJson, null);
                            }else{
                                fragment.setBtn(null, json);
                            }
                        }

                        @Override
                        public void onError(DcnException e) {
                            // A failed binding lookup falls back to the activity-only button, the
                            // same as a null binding.
                            fragment.setBtn(activityJson, null);
                        }
                    });
                }

                @Override
                public void onError(DcnException e) {
                    fragment.showEmpty(e.getDescription());
                }
            });
        }else{
            // Visitors get no binding lookup, so the button is always built from the activity
            // alone.
            BizDataRequest.requestGetActivityForVisitor(context, activityId, new BizDataRequest.OnActivity() {
                @Override
                public void onSuccess(ActivityJson json) {
                    fragment.setActivityInfo(json);
                    fragment.setBtn(json, null);
                    getComment(json.getThreadId());
                }

                @Override
                public void onError(DcnException e) {
                    fragment.showEmpty(e.getDescription());
                }
            });
        }

        // Sent independently of the detail request and regardless of login, so the participants
        // may reach the view before or after the activity info.
        BizDataRequest.requestGetActivityUsers(context, 0, 500, activityId, false, null, new BizDataRequest.OnActivityUsers() {
            @Override
            public void onSuccess(ActivityUsersJson json) {
                // Reverses the rows in place, so the view gets them in the opposite order from the
                // server response.
                Collections.reverse(json.rows);
                fragment.setUser(json.rows);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    private void getComment(long threadId){
        // Two sort keys are sent in order, likes descending and then creation time descending; a
        // failed request leaves the comment area untouched.
        BizDataRequest.requestGetReplyThreadsForVisitor_V2(context, threadId, 0, new String[]{"likeCnt_desc", "createTime_desc"}, new BizDataRequest.OnVisibleThreads() {
            @Override
            public void onSuccess(VisibleThreadsJson json) {
                fragment.setComment(json);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
