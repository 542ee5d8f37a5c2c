/*
 * Builds a razerdp BasePopupWindow whose content view comes from onCreatePopupView, which runs
 * during super(context). The constructor then looks up the child views in that content view and
 * fills them from the lesson. The base class takes the view to animate and the view that closes
 * the popup from initAnimaView and getClickToDismissView. The caller supplies the bottom button's
 * action later through setBottomOnClickListener.
 */
package com.qualevel.crmapp.view.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SportLessonDetailModel;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet of a sport lesson before booking (SportLessonDetailActivity): picture, name, time,
 * place, coach and price; the bottom button books (its listener comes from the caller), the close
 * icon and the dimmed area close it.
 */
public class CourseDetailPopup extends BasePopupWindow {

    /**
     * Has no initializer on purpose: Java runs field initializers only after super returns, so one
     * here would wipe out the view that onCreatePopupView stored during super(context).
     */
    private View contentView;
    private Button btnBottom;

    public CourseDetailPopup(Context context, SportLessonDetailModel.Lesson lesson, boolean freeForMember) {
        super(context);
        // contentView was built inside super(context).
        ImageView ivImg = contentView.findViewById(R.id.iv_img);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        TextView tvTime = contentView.findViewById(R.id.tv_time);
        TextView tvPlace = contentView.findViewById(R.id.tv_place);
        TextView tvCoach = contentView.findViewById(R.id.tv_coach);
        TextView tvPrice = contentView.findViewById(R.id.tv_price);
        btnBottom = contentView.findViewById(R.id.btn_bottom);

        Glide.with(context).load(lesson.getThumbnail())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.bg_sport_null)).into(ivImg);
        tvName.setText(lesson.getLessonName());
        // The start is the lesson time formatted as year.month.day hour:minute, and the end is
        // whatever follows the first "-" in getTimeStr. For example, "09:00-10:00" gives "10:00".
        // Without a "-", indexOf gives -1 and the whole string is used.
        tvTime.setText(String.format("%s - %s", DateUtil.formatTime(DateUtil.dataOne(lesson.getTime()), "yyyy.MM.dd HH:mm"),
                lesson.getTimeStr().substring(lesson.getTimeStr().indexOf("-") + 1)));
        tvPlace.setText(lesson.getPlace());
        tvCoach.setText(String.format("%s %s", lesson.getCoachNickname(), context.getString(R.string.sport_lesson_coach)));
        // The price and member flag go through FormatCouponInfo. The empty string is passed as its
        // last argument.
        tvPrice.setText(FormatCouponInfo.getFitContractOrAllowancePrice(lesson.getPrice(), 2, freeForMember, ""));

        // A tap on the area outside the sheet closes the popup, just as the close icon does.
        contentView.findViewById(R.id.v_outside).setOnClickListener(v -> dismiss());
    }

    /**
     * The booking action of the bottom button.
     */
    public void setBottomOnClickListener(View.OnClickListener listener) {
        // btnBottom is set only in the constructor, so this works only on a constructed popup.
        btnBottom.setOnClickListener(listener);
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with no parent, because the popup window hosts this view itself.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_course_detail, null);
        return contentView;
    }

    @Override
    public View initAnimaView() {
        // ll_main is the part the base class animates.
        return contentView.findViewById(R.id.ll_main);
    }

    @Override
    public View getClickToDismissView() {
        // The base class closes the popup when this icon is tapped.
        return contentView.findViewById(R.id.iv_close);
    }
}
