/*
 * Compares ActivityJson objects by the text form of their start times, for use as a sort
 * comparator.
 */
package com.qualevel.crmapp.ecosphere.fragments;

import com.qualevel.crmapp.model.ActivityJson;

import java.util.Comparator;

/**
 * 时间比较器
 */
public class ASortClass implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ActivityJson bean1= (ActivityJson) o1;
        ActivityJson bean2= (ActivityJson) o2;
        String str1=bean1.getStartTime()+"";
        String str2=bean2.getStartTime()+"";
        // Compares character by character, so "9" sorts after "10".
        return str1.compareTo(str2);
    }
}
