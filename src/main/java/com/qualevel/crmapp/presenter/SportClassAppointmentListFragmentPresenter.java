/*
 * Drives the appointment list fragment. It fetches paged lesson lists filtered by store, city,
 * class, time range and status, and it also fetches the city and store list and the class list
 * used for those filters. Lesson responses are tagged with a request counter, so an older response
 * that arrives late can't overwrite a newer one. Page 0 replaces the list and other pages append
 * to it. The city and class requests have empty error callbacks.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportClassAppointmentListFragment;
import com.qualevel.crmapp.model.SportClassJson;
import com.qualevel.crmapp.model.SportLessonsModel;
import com.qualevel.crmapp.model.SportStoreJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;

/**
 * 预约列表Presenter
 */
public class SportClassAppointmentListFragmentPresenter {
    private Context mContext;
    private SportClassAppointmentListFragment mFragment;
    /** Counts lesson list requests; only the answer to the latest one is shown. */
    private int lessonRequest;

    public SportClassAppointmentListFragmentPresenter(SportClassAppointmentListFragment fragment) {
        mFragment = fragment;
        mContext = mFragment.getContext();
    }

    /**
     * 获取预约课程列表
     */
    public void getSportLessonList(final long storeId, String cityName, SportClassJson classModel, String startTime, String endTime, String status, final int page, int pageSize) {
        // A null class model means no class filter, which is sent as id 0.
        long classId = 0;
        // Taking the number before sending ties this callback to its own request. Example: calls 1
        // and 2 are in flight and call 1 returns after call 2; its request value is 1 but
        // lessonRequest is 2, so its rows are dropped.
        final int request = ++lessonRequest;
        if (classModel != null) {
            classId = classModel.getId();
        }
        BizDataRequest.requestSportLessons(mContext, storeId, cityName, classId, startTime, endTime, status, page, pageSize, new BizDataRequest.OnResponseSportLessons() {
            @Override
            public void onSuccess(SportLessonsModel model) {
                if (request != lessonRequest) return;
                // Page 0 replaces the shown rows; any later page appends to them.
                if (page == 0) {
                    mFragment.setLessons(model.getRows());
                } else {
                    mFragment.addLessons(model.getRows());
                }
            }

            // On a failure the fragment keeps whatever it already shows.
            @Override
            public void onError(DcnException de) {
                // A stale failure is dropped as well, so it can't report a load-more failure for a
                // newer request.
                if (request != lessonRequest) return;
                mFragment.loadMoreFailed();
            }
        });
    }

    /**
     * 获取运动城市和运动中心列表
     */
    public void getCityStoresList(){
        BizDataRequest.requestSportCityStores(mContext, new BizDataRequest.OnResponseSportStoreList() {
            @Override
            public void onSuccess(ArrayList<SportStoreJson> list) {
                mFragment.showCityStoresList(list);
            }

            @Override
            public void onError(DcnException de) {

            }
        });
    }
    
    /**
     * 获取运动项目列表
     */
    public void getSportClassList(String storeId) {
        BizDataRequest.requestSportClassList(mContext, storeId, new BizDataRequest.OnResponseSportClassList() {
            @Override
            public void onSuccess(ArrayList<SportClassJson> list) {
                mFragment.showSportClassList(list);
            }

            @Override
            public void onError(DcnException de) {
            }
        });
    }
}
