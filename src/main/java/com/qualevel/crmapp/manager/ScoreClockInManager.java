/*
 * Singleton that keeps a user's points, clock-in streak, clock-in rule list and two month grids of
 * clock-in logs, filled by asynchronous BizDataRequest calls and announced to the UI through
 * EventBus events. The first getInstance builds the grids and starts fetches for points, rules,
 * the push-reminder setting and calendar logs; refreshData repeats them and clear resets the
 * cached values. A successful rule fetch chains into the five-day log fetch, whose calcRuleLogs
 * derives the streak, today's status and which rules are already gained. clockIn posts a clock-in,
 * then patches the rule list, streak and current-month grid locally and refetches only the points.
 */
package com.qualevel.crmapp.manager;

import android.content.Context;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.bean.ClockInLogBean;
import com.qualevel.crmapp.bean.ClockInLogCalendarBean;
import com.qualevel.crmapp.bean.ClockInRemindBean;
import com.qualevel.crmapp.bean.ClockInRuleBean;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.model.MyScoreJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ScoreClockInManager {
    private Context mContext;
    /**
     * Latest point total, written by fetchLatestScore.
     */
    private int score = 0;
    /**
     * Length of the running streak; set from the newest log by calcRuleLogs, bumped by clockIn,
     * zeroed when the streak broke or no rules exist.
     */
    private int serialClockTotal = 0;
    private boolean isClockedIn;
    /**
     * Mirrors the server's push-reminder flag after a read or update; false when the response body
     * is null.
     */
    private boolean isPushRemind;
    /**
     * Turned false when rules fail to load or come back empty, meaning the feature is off; true
     * again when a non-empty rule list arrives.
     */
    private boolean canClockIn = true;
    /**
     * Set when any log lands in the current-month grid, either from the calendar fetch or from
     * clockIn.
     */
    private boolean hasCurrentMonthLog = false;
    private boolean hasLastMonthLog = false;
    private List<ClockInRuleBean> clockInRuleList;
    /**
     * Current-month grid: seven -1 entries first, then one 0 entry per weekday before the 1st,
     * then entries 1 to the month's length; logs mark days by their position in it.
     */
    private List<ClockInLogCalendarBean> calendarList;
    /**
     * Same layout for the previous month; it begins with the same seven -1 objects as
     * calendarList.
     */
    private List<ClockInLogCalendarBean> calendarLastList;
    private long currentDate;
    private int currentDay;
    private int currentMonth;
    private int lastMonth;
    /**
     * Calendar.DAY_OF_WEEK of the month's 1st (Sunday 1 to Saturday 7), used both to pad the grid
     * and to find a day's index in it.
     */
    private int currentMonthFirstWeekday;
    private int lastMonthFirstWeekday;
    /**
     * Cleared while a clock-in request is in flight, so repeated taps send only one request; both
     * callbacks restore it.
     */
    private boolean canRequestClockInFlag = true;

    public static ScoreClockInManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the instance is created when this class first loads, on the first getInstance
     * call, and the JVM runs that initialization once.
     */
    private static class SingletonHolder {
        private static ScoreClockInManager instance = new ScoreClockInManager();
    }

    private ScoreClockInManager() {
        // Construction starts network fetches, so the first getInstance call also begins loading.
        initData();
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSerialClockTotal() {
        return serialClockTotal;
    }

    public void setSerialClockTotal(int serialClockTotal) {
        this.serialClockTotal = serialClockTotal;
    }

    public boolean isClockedIn() {
        return isClockedIn;
    }

    public void setClockedIn(boolean clockedIn) {
        isClockedIn = clockedIn;
    }

    public boolean isPushRemind() {
        return isPushRemind;
    }

    public void setPushRemind(boolean pushRemind) {
        isPushRemind = pushRemind;
    }

    public List<ClockInRuleBean> getClockInRuleList() {
        return clockInRuleList;
    }

    public List<ClockInLogCalendarBean> getCalendarList() {
        return calendarList;
    }

    public List<ClockInLogCalendarBean> getCalendarLastList() {
        return calendarLastList;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public boolean isHasCurrentMonthLog() {
        return hasCurrentMonthLog;
    }

    public boolean isHasLastMonthLog() {
        return hasLastMonthLog;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public boolean isCanClockIn() {
        return canClockIn;
    }

    private void initData() {
        mContext = Atlas.getAppContext();
        clockInRuleList = new ArrayList<>();
        // The grids must exist before the calendar fetch below, because its callback indexes into
        // them.
        initCalendar();

        fetchLatestScore();
        fetchClockInSettings();
        readUserClockInPushRemindSettings();
        fetchScoreClockInCalendarLogs();
    }

    /**
     * Resets every cached value to its starting state without any network call.
     */
    public void clear() {
        score = 0;
        serialClockTotal = 0;
        isClockedIn = false;
        canClockIn = true;
        isPushRemind = false;
        clockInRuleList = new ArrayList<>();
        currentDate = 0;
        // Emptied, not rebuilt; refreshData or resetAndFetchScoreClockInCalendarLogs rebuilds them
        // through initCalendar.
        calendarList.clear();
        calendarLastList.clear();
        hasCurrentMonthLog = false;
        hasLastMonthLog = false;
    }

    public void refreshData() {
        fetchLatestScore();
        readUserClockInPushRemindSettings();
        initCalendar();
        fetchClockInSettings();
        resetAndFetchScoreClockInCalendarLogs();
    }

    private void initCalendar() {
        calendarList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            calendarList.add(new ClockInLogCalendarBean(-1));
        }
        calendarLastList = new ArrayList<>();
        calendarLastList.addAll(calendarList);
        // 当月
        currentDate = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentDate);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        // Moving to day 1 gives the weekday of the 1st and keeps the later month step from
        // clamping: from March 31 the calendar goes to March 1, then to February 1 rather than a
        // clamped February 28.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int dayCount = DateUtil.getDaysByYearMonth(calendar.get(Calendar.YEAR), currentMonth);
        currentMonthFirstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday (1) needs no padding; a month starting on Wednesday (4) gets three 0 entries at
        // indices 7 to 9, and day 1 lands at index 10.
        if (currentMonthFirstWeekday > 1) {
            for (int i = 0; i < currentMonthFirstWeekday - 1; i++) {
                calendarList.add(new ClockInLogCalendarBean(0));
            }
        }
        for (int i = 1; i <= dayCount; i++) {
            calendarList.add(new ClockInLogCalendarBean(i));
        }
        // 上个月
        calendar.add(Calendar.MONTH, -1);
        // The year read after the step belongs to the previous month, so in January lastMonth is
        // 12 and the length is taken from last year's December.
        lastMonth = calendar.get(Calendar.MONTH) + 1;
        dayCount = DateUtil.getDaysByYearMonth(calendar.get(Calendar.YEAR), lastMonth);
        lastMonthFirstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        if (lastMonthFirstWeekday > 1) {
            for (int i = 0; i < lastMonthFirstWeekday - 1; i++) {
                calendarLastList.add(new ClockInLogCalendarBean(0));
            }
        }
        for (int i = 1; i <= dayCount; i++) {
            calendarLastList.add(new ClockInLogCalendarBean(i));
        }
    }

    /**
     * Stores the points and posts ScoreRefresh; on failure the old score stays and nothing is
     * posted.
     */
    public void fetchLatestScore() {
        BizDataRequest.requestMyScore(mContext, false, null, new BizDataRequest.OnResponseMyScoreJson() {
            @Override
            public void onSuccess(MyScoreJson json) {
                score = json.getPoints();
                EventBusFactory.getBus().post(new Event.ScoreRefresh(json.getPoints()));
            }

            @Override
            public void onError(DcnException ex) {
            }
        });
    }

    public void clockIn(Context context) {
        // Calls made while a request is pending are dropped.
        if (!canRequestClockInFlag) {
            return;
        }

        canRequestClockInFlag = false;
        BizDataRequest.clockIn(context, new BizDataRequest.CallBack<ClockInLogBean>() {
            @Override
            public void onSuccess(ClockInLogBean data) {
                canRequestClockInFlag = true;
                if (data != null) {
                    // The new point total comes from a separate fetch rather than from the
                    // returned log.
                    fetchLatestScore();
                    isClockedIn = true;
                    serialClockTotal++;
                    // Gives the bonus just earned to the first rule not yet gained, the next open
                    // slot.
                    for (int i = 0; i < clockInRuleList.size(); i++) {
                        if (!clockInRuleList.get(i).isGain()) {
                            clockInRuleList.get(i).setGainBonus(data.getPeriodBonus());
                            break;
                        }
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(data.getCreatedTime());
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Only day entries hold 1 to 31, so the -1 and 0 entries never match the log's
                    // day.
                    for (int i = 0; i < calendarList.size(); i++) {
                        if (day == calendarList.get(i).getDay()) {
                            calendarList.get(i).setGainBonus(data.getPeriodBonus());
                            hasCurrentMonthLog = true;
                        }
                    }
                }
                // Posted even when data is null, so listeners hear of every successful response.
                EventBusFactory.getBus().post(new Event.ClockInSuccess(context, data));
            }

            @Override
            public void onError(DcnException ex) {
                canRequestClockInFlag = true;
                // Shows the server's error text for 3000 ms.
                ToastUtil.showToast(context, ex.getDescription(), 3000);
            }
        });
    }

    public void readUserClockInPushRemindSettings() {
        BizDataRequest.readUserClockInPushRemindSettings(mContext, new BizDataRequest.CallBack<ClockInRemindBean>() {
            @Override
            public void onSuccess(ClockInRemindBean data) {
                // A null body reads as reminders off.
                boolean isPushSet = false;
                if (data != null) {
                    isPushSet = data.isPushSet();
                }
                isPushRemind = isPushSet;
                // The first argument is true for this read and false for the update below, so
                // listeners can tell them apart.
                EventBusFactory.getBus().post(new Event.ClockInRemindChange(true, isPushSet));
            }

            @Override
            public void onError(DcnException ex) {
            }
        });
    }

    public void updateUserClockInPushRemindSettings(boolean isPush) {
        BizDataRequest.updateUserClockInPushRemindSettings(mContext, isPush, new BizDataRequest.CallBack<ClockInRemindBean>() {
            @Override
            public void onSuccess(ClockInRemindBean data) {
                boolean isPushSet = data != null && data.isPushSet();
                isPushRemind = isPushSet;
                EventBusFactory.getBus().post(new Event.ClockInRemindChange(false, isPushSet));
            }

            @Override
            public void onError(DcnException ex) {
            }
        });
    }

    public void fetchClockInSettings() {
        BizDataRequest.fetchClockInSettings(mContext, new BizDataRequest.CallBack<List<ClockInRuleBean>>() {
            @Override
            public void onSuccess(List<ClockInRuleBean> data) {
                // The rule list is never left null, so hideRules can always clear it.
                clockInRuleList = data != null ? data : new ArrayList<>();
                if (data == null || data.size() == 0) {
                    // A null or empty rule list, like a failed fetch, switches the feature off.
                    hideRules();
                } else {
                    canClockIn = true;
                    // The five-day log is fetched only once rules exist, because calcRuleLogs
                    // writes bonuses into them.
                    fetchScoreClockInLatest5DaysLog();
                }
            }

            @Override
            public void onError(DcnException ex) {
                hideRules();
            }
        });
    }

    private void hideRules() {
        // 出错或无规则，表明无此功能
        isClockedIn = false;
        canClockIn = false;
        serialClockTotal = 0;
        clockInRuleList.clear();
        // This event carries false; the five-day log load posts the same event with true.
        EventBusFactory.getBus().post(new Event.ClockInRulesRefresh(false));
    }

    private void fetchScoreClockInLatest5DaysLog() {
        BizDataRequest.fetchScoreClockInLatest5DaysLog(mContext, new BizDataRequest.CallBack<List<ClockInLogBean>>() {
            @Override
            public void onSuccess(List<ClockInLogBean> data) {
                // No recent logs means not clocked in today; the streak and rules keep their
                // values.
                if (data != null && data.size() > 0) {
                    calcRuleLogs(data);
                } else {
                    setClockedIn(false);
                }
                EventBusFactory.getBus().post(new Event.ClockInRulesRefresh(true));
            }

            @Override
            public void onError(DcnException ex) {
            }
        });
    }

    private void calcRuleLogs(List<ClockInLogBean> data) {
        // Sorted by descending id; the code below treats index 0 as the newest log.
        Collections.sort(data, (o1, o2) -> (o2.getId() - o1.getId()));
        ClockInLogBean logBean;
        List<ClockInLogBean> fitConsecutiveLogList = new ArrayList<>();
        // 从最近一天开始，筛选连接的日志
        for (int i = 0; i < data.size(); ) {
            logBean = data.get(i);
            if (i == 0) {
                fitConsecutiveLogList.add(logBean);
            }
            i++;
            if (i < data.size()) {
                ClockInLogBean logBeanNext = data.get(i);
                Calendar cnCurrent = Calendar.getInstance();
                cnCurrent.setTimeInMillis(logBean.getCreatedTime());
                // Stepping DAY_OF_YEAR back and comparing both year and day-of-year also handles
                // year boundaries: January 1 minus one day is December 31 of the prior year.
                cnCurrent.add(Calendar.DAY_OF_YEAR, -1);
                Calendar cnNext = Calendar.getInstance();
                cnNext.setTimeInMillis(logBeanNext.getCreatedTime());
                if ((cnCurrent.get(Calendar.YEAR) == cnNext.get(Calendar.YEAR)) && (cnCurrent.get(Calendar.DAY_OF_YEAR) == cnNext.get(Calendar.DAY_OF_YEAR))) {
                    fitConsecutiveLogList.add(logBeanNext);
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // 第一个日志的serialClockTotal
        ClockInLogBean firstLogBean = fitConsecutiveLogList.get(0);
        int firstLogSerialTotal = firstLogBean.getSerialClockTotal();
        Calendar cnCurrent = Calendar.getInstance();
        cnCurrent.setTimeInMillis(System.currentTimeMillis());
        Calendar cnFind = Calendar.getInstance();
        cnFind.setTimeInMillis(firstLogBean.getCreatedTime());
        // The day gap from the newest log to now decides today's status.
        int differentDays = DateUtil.differentDays(cnFind.getTime(), cnCurrent.getTime());
        switch (differentDays) {
            case 0:
                // 已签到
                setClockedIn(true);
                setSerialClockTotal(firstLogSerialTotal);
                break;
            case 1:
                // 未签到，但连续签到并未断
                setClockedIn(false);
                setSerialClockTotal(firstLogSerialTotal);
                break;
            default:
                // 未签到，连续签到断的情况
                setClockedIn(false);
                setSerialClockTotal(0);
                return;
        }

        // Position within the current five-day cycle; a streak of 7 gives 2, so rules 0 and 1 are
        // marked.
        int ruleReplaceCount = firstLogSerialTotal % 5;
        boolean flag = true;
        // A multiple of 5 means the cycle was either completed today, so all five rules show as
        // gained, or completed before today with a new cycle not yet begun, so none is marked.
        if (ruleReplaceCount == 0) {
            if (differentDays == 0) {
                // 5x天用户签到
                ruleReplaceCount = 5;
            } else {
                // 5x天用户未签到
                flag = false;
            }
        }
        if (flag) {
            for (int i = 0; i < ruleReplaceCount; i++) {
                // Rule i takes the bonus of the (count-1-i)th newest log, so the oldest log of the
                // cycle fills rule 0; with count 2, rule 0 takes entry 1 and rule 1 takes entry 0.
                // Both lists need at least count entries here.
                clockInRuleList.get(i).setGainBonus(fitConsecutiveLogList.get(ruleReplaceCount - 1 - i).
                        getPeriodBonus());
            }
        }
    }

    public void resetAndFetchScoreClockInCalendarLogs() {
        // The grids are rebuilt first, so bonuses from an earlier load are dropped.
        initCalendar();
        fetchScoreClockInCalendarLogs();
    }

    public void fetchScoreClockInCalendarLogs() {
        BizDataRequest.fetchScoreClockInCalendarLogs(mContext, new BizDataRequest.CallBack<List<ClockInLogBean>>() {
            @Override
            public void onSuccess(List<ClockInLogBean> data) {
                Calendar calendar = Calendar.getInstance();
                // A null data list counts as no logs; after clear the grid is empty and nothing is placed.
                for (int i = 0; data != null && !calendarList.isEmpty() && i < data.size(); i++) {
                    ClockInLogBean logBean = data.get(i);
                    calendar.setTimeInMillis(logBean.getCreatedTime());
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Logs are matched by month number alone; a month other than these two is
                    // skipped.
                    if (month == currentMonth) {
                        // Day d sits after 7 leading entries and firstWeekday-1 padding entries,
                        // at index firstWeekday+5+d; with firstWeekday 4, day 1 is index 10 and
                        // day 31 is index 40.
                        int dayIndex = (currentMonthFirstWeekday + 7 - 2 + day);
                        hasCurrentMonthLog = true;
                        calendarList.get(dayIndex).setGainBonus(logBean.getPeriodBonus());
                    } else if (month == lastMonth) {
                        int dayIndex = (lastMonthFirstWeekday + 7 - 2 + day);
                        hasLastMonthLog = true;
                        calendarLastList.get(dayIndex).setGainBonus(logBean.getPeriodBonus());
                    }
                }
                // Posted after every successful load, even when no log was placed.
                EventBusFactory.getBus().post(new Event.ClockInCalendarRefresh());
            }

            @Override
            public void onError(DcnException ex) {
            }
        });
    }
}
