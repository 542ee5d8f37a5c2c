/*
 * Keeps a ViewPager of header pictures and a cursor wheel of icons in step on one selected index.
 * The page-change listener and each wheel icon's click both call select, which updates the centre
 * icon, title and description. It moves the pager only when the pager is elsewhere, so the two
 * cannot call each other in a loop. The same index picks the screen that the wheel's centre opens.
 */
package com.qualevel.crmapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityMoreActivity;
import com.qualevel.crmapp.adapter.MyViewPagerAdapter;
import com.qualevel.crmapp.fitness.AppointmentClassActivity;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.util.ScanRouter;
import com.qualevel.crmapp.view.popupwindow.MaskImageView;
import com.qualevel.crmapp.widget.ImageCursorWheelLayout;
import com.qualevel.crmapp.workplace.MeetingRoomActivity;
import com.qualevel.crmapp.workplace.RentWorkPlaceActivity;

/**
 * The cursor-wheel home: the entries (meeting rooms, group classes, renting a desk, activities)
 * stand on a wheel and their pictures in the header; choosing one on either shows its name and
 * description, "进入" at the wheel's centre opens it. The arrow folds the description away and
 * back; the header holds the member code and the scanner.
 */
public class MainFragment extends BaseFragment {

    /**
     * ICONS, NAMES and SCREENS are parallel arrays: entry i of each belongs to the same wheel
     * entry, so all three must keep the same length and order, and the legacy_wheel_contents array
     * must hold at least as many items.
     */
    private static final int[] ICONS = {R.mipmap.subnav_icon_meeting, R.mipmap.subnav_icon_class,
            R.mipmap.legacy_icon_rent, R.mipmap.legacy_icon_experience};
    private static final int[] NAMES = {R.string.index_top_meeting, R.string.index_top_class,
            R.string.legacy_rent_work_place, R.string.legacy_activities};
    private static final Class<?>[] SCREENS = {MeetingRoomActivity.class, AppointmentClassActivity.class,
            RentWorkPlaceActivity.class, ActivityMoreActivity.class};

    ViewPager viewPager;
    MaskImageView ivHeaderView;
    LottieAnimationView arrowView;
    TextView tvTitle;
    TextView tvContent;
    ImageView ivWheelIcon;
    RelativeLayout descView;
    ImageCursorWheelLayout mCursorWheelLayout;
    ImageView ivCode;
    LinearLayout llHeader;

    /**
     * Index of the chosen entry, from 0 to 3; the select(0) at the end of view setup sets it
     * first.
     */
    int selected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View inflatedView, Bundle savedInstanceState) {
        arrowView.setImageResource(R.drawable.legacy_arrow);
        // The pager shows the same ICONS as the wheel, so page i and wheel item i stand for the
        // same entry.
        viewPager.setAdapter(new MyViewPagerAdapter(context, ICONS));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Adds one ImageView per entry to the wheel in array order; the final copy of i gives each
        // click listener its own index.
        for (int i = 0; i < ICONS.length; i++) {
            ImageView item = new ImageView(context);
            item.setImageResource(ICONS[i]);
            item.setContentDescription(getString(NAMES[i]));
            final int index = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            mCursorWheelLayout.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Without this first call the title, description and centre icon would stay empty until
        // the user picks an entry.
        select(0);
    }

    private void select(int index) {
        selected = index;
        ivWheelIcon.setImageResource(ICONS[index]);
        tvTitle.setText(NAMES[index]);
        // Reads the whole string array on each selection and indexes it like ICONS; index 2 shows
        // the third description, the one for renting a desk.
        tvContent.setText(getResources().getStringArray(R.array.legacy_wheel_contents)[index]);
        // Stops a loop: setCurrentItem fires onPageSelected, which calls select again, and on that
        // second call the pager already stands on the index, so nothing more happens.
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * A swipe on the header turns its pictures.
     */
    boolean onTouch(View view, MotionEvent event) {
        return viewPager.onTouchEvent(event);
    }

    void onClickArrowView() {
        // Switches between VISIBLE and GONE; an INVISIBLE view becomes VISIBLE as well.
        descView.setVisibility(descView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void showUserCode() {
        ScanRouter.showCode(this);
    }

    void onClickToScanCode() {
        ScanRouter.scan(this);
    }

    void onClickIvWheelIcon() {
        // Starts the activity at the selected index of SCREENS; for example, selected 1 starts
        // AppointmentClassActivity.
        startActivity(new Intent(context, SCREENS[selected]));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ScanRouter gets the result first, and the fragment's default handling runs only when it
        // returns false.
        if (!ScanRouter.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
