/*
 * Callback for a chosen schedule day, passing type, position and date.
 */
package com.qualevel.crmapp.listeners;

/**
 * 日程安排 日选中回调
 */
public interface OnDateScheduleItemClickListener {
    void onItemClick(String type, int position, String date);
}
