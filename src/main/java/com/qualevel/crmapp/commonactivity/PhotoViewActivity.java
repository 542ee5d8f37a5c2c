/*
 * Shows a list of pictures in a swipeable pager. onCreate reads the extras into images and title,
 * which both the pager adapter and showTitle then read. The adapter builds one ImageView per page
 * on demand and loads its url with Glide. Each page change calls showTitle, which writes the
 * "title n/total" text; showTitle is also called once for the starting page.
 */
package com.qualevel.crmapp.commonactivity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.DetailMediaJson;
import com.qualevel.crmapp.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of the "imagesList" extra (DetailMediaJson) one at a time, swiped sideways, opened
 * at "currentPosition"; the top bar shows the "title" extra and which picture of how many is shown.
 */
public class PhotoViewActivity extends BaseStatusActivity {

    @BindView(R.id.view_pager_photo)
    PhotoViewPager viewPager;

    private List<DetailMediaJson> images;
    private String title;

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        // The cast is unchecked. A missing extra becomes an empty list, which gives an empty pager
        // and a top bar with just the title.
        images = (List<DetailMediaJson>) getIntent().getSerializableExtra("imagesList");
        if (images == null) {
            images = new ArrayList<>();
        }
        title = getIntent().getStringExtra("title");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoViewActivity.this).load(images.get(position).url)
                        .apply(new RequestOptions().placeholder(R.drawable.product_null)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view of a page the pager no longer keeps, so offscreen pages do not
                // pile up in the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // Clamps into [0, size-1]. For example, with 5 pictures, 9 becomes 4 and -2 becomes 0.
        // With none, min gives -1 and max raises it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("currentPosition", 0), images.size() - 1));
        viewPager.setCurrentItem(position, false);
        // Selecting the page already current (such as 0) may not fire onPageSelected, so the title
        // is set here directly.
        showTitle(position);
    }

    private void showTitle(int position) {
        // For example, title "Room", position 1 and 3 pictures give "Room 2/3". A null title gives
        // "2/3", and an empty list gives only the title.
        setTitle((title == null ? "" : title + " ") + (images.isEmpty() ? "" : (position + 1) + "/" + images.size()));
    }
}
