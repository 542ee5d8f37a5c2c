package com.qualevel.crmapp.view.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.qualevel.crmapp.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The one-time introduction shown over the VIP benefit list (MineVipActivity): what the member
 * benefits are and how to use them. "我知道了" closes it.
 */
public class MineVipPopup extends BasePopupWindow {

    private View contentView;

    public MineVipPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreatePopupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_mine_vip, null);
        return contentView;
    }

    @Override
    public View initAnimaView() {
        return contentView.findViewById(R.id.ll_main);
    }

    @Override
    public View getClickToDismissView() {
        return contentView.findViewById(R.id.tv_ok);
    }
}
