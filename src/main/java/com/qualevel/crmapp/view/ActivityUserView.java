/*
 * Shows a row of up to six user avatars, sized to the view's current width, with a "more" marker
 * when not every user gets a slot. Each setUser call rebuilds the children. It works out how many
 * 27dp slots fit after a 40dp allowance and adds a RelativeLayout of matching width. It then
 * inflates one item layout into it whose six image slots start hidden. Each slot that receives a
 * user is made visible and handed to GlideUtils with that user's avatar.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ActivityUserJson;
import com.qualevel.crmapp.util.GlideUtils;

import java.util.List;

public class ActivityUserView extends RelativeLayout {
    public ActivityUserView(Context context) {
        super(context);
        initData();
    }

    public ActivityUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public ActivityUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initData();
    }

    private void initData() {

    }

    public void setUser(List<ActivityUserJson> appUserList) {
        // A null or empty list returns before removeAllViews, so whatever was shown earlier stays.
        if (appUserList == null || appUserList.size() == 0) {
            return;
        }

        this.removeAllViews();
        float wd = getContext().getResources().getDisplayMetrics().density;
        // getWidth is 0 before the view is laid out, which makes this negative and the slot count
        // zero or below, so no avatar is filled.
        int maxWidth = (int) (getWidth() - 40 * wd);
        // The slot count is the truncated quotient; for example, density 2 and width 400px give
        // 320 / 54 = 5.
        int showCount = (int) ((int) maxWidth / (27 * wd));
        // When every user fits, the count becomes size - 1 so that the increment below brings it
        // back to size; 3 users with room for 5 give 2, then 3.
        if (showCount > appUserList.size()) {
            showCount = appUserList.size() - 1;
        }

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // The container width is 27dp per counted slot plus 40dp; with density 2 and showCount 5
        // this is 350px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (27 * showCount * wd + 40 * wd), ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(layoutParams);

        this.addView(relativeLayout);

        RelativeLayout item = (RelativeLayout) getItem();
        relativeLayout.addView(item);
        // From here showCount is the number of slots to fill, but only iv1 to iv6 exist, so at
        // most six avatars appear.
        showCount++;
        if (showCount >= 6 && appUserList.size() >= 6) {
            setImgs(appUserList.get(5).appUser.getAvatar(), (ImageView) item.findViewById(R.id.iv6));
        }

        if (showCount >= 5 && appUserList.size() >= 5) {
            setImgs(appUserList.get(4).appUser.getAvatar(), (ImageView) item.findViewById(R.id.iv5));
        }

        if (showCount >= 4 && appUserList.size() >= 4) {
            setImgs(appUserList.get(3).appUser.getAvatar(), (ImageView) item.findViewById(R.id.iv4));
        }
        if (showCount >= 3 && appUserList.size() >= 3) {
            setImgs(appUserList.get(2).appUser.getAvatar(), (ImageView) item.findViewById(R.id.iv3));
        }
        if (showCount >= 2 && appUserList.size() >= 2) {
            setImgs(appUserList.get(1).appUser.getAvatar(), (ImageView) item.findViewById(R.id.iv2));
        }
        if (showCount >= 1 && appUserList.size() >= 1) {
            setImgs(appUserList.get(0).appUser.getAvatar(), (ImageView) item.findViewById(R.id.iv1));
        }
        // The marker shows when users remain beyond the filled slots; 10 users with showCount 6
        // show it, and 3 users with showCount 3 do not.
        if (appUserList.size() > Math.min(showCount, 6)) {
            item.findViewById(R.id.more).setVisibility(VISIBLE);
        }
    }

    private void setImgs(String appUserList, ImageView item) {
        item.setVisibility(VISIBLE);

        // Makes the slot visible before loading, since getItem hides all six.
        GlideUtils.loadImageView(getContext(), appUserList, item, R.mipmap.icon_informationheard);
    }

    private View getItem() {
        // Inflating with a null parent means the item root's layout attributes are not applied;
        // every slot starts GONE so unfilled ones take no space.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_activity_user, null);
        view.findViewById(R.id.iv1).setVisibility(GONE);
        view.findViewById(R.id.iv2).setVisibility(GONE);
        view.findViewById(R.id.iv3).setVisibility(GONE);
        view.findViewById(R.id.iv4).setVisibility(GONE);
        view.findViewById(R.id.iv5).setVisibility(GONE);
        view.findViewById(R.id.iv6).setVisibility(GONE);

        return view;
    }
}
