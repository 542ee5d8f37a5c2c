/*
 * Pages through a fixed array of ints, creating one full-size ImageView per page and loading it
 * with Glide using center crop. The page view itself is the key object returned to the ViewPager,
 * which is why isViewFromObject compares by identity and destroyItem removes that same view from
 * the container.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private int[] allPicturePaths;

    public MyViewPagerAdapter(Context context , int[] pps){
        this.mContext = context;
        this.allPicturePaths = pps;
    }

    @Override
    public int getCount() {
        // An empty array yields no pages.
        return allPicturePaths.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView iv = new ImageView(mContext);
        iv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        container.addView(iv);
        // Glide receives the int from the array, which it loads as a resource id.
        Glide.with(mContext).load(allPicturePaths[position])
                .apply(new RequestOptions().centerCrop())
                .into(iv);

        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // items are plain ImageViews created in instantiateItem
        View itemView = (View) object;
        if (itemView == null)
            return;
        container.removeView(itemView);
    }
}
