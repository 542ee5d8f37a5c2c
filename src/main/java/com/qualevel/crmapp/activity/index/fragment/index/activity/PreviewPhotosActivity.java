/*
 * Reads the photo list from the intent into imgs, which the pager adapter, the title and the
 * delete handler all share. The adapter sizes the pages and dots from it, and showTitle formats
 * the current position against its size. A delete shrinks the list, posts it back as the result
 * and refreshes the pager. The page listener keeps the title in step with swipes.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.widget.PhotoViewPager;
import com.bumptech.glide.Glide;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Full-screen preview of photos ("imgs"), opened at "position", with "n/m" in the title and a dot
 * per photo. With "canDelete" (the photos of a moment being written) the shown photo can be
 * removed; the remaining ones go back as result RESULT_OK, "imgs".
 */
public class PreviewPhotosActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.view_pager_photo)
    PhotoViewPager viewPagerPhoto;
    @BindView(R.id.v_indicator)
    FixedIndicatorView vIndicator;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.delete)
    ImageView delete;

    ArrayList<String> imgs;
    IndicatorViewPager indicatorViewPager;
    IndicatorViewPager.IndicatorViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_photos);
        imgs = getIntent().getStringArrayListExtra("imgs");
        // A missing extra becomes an empty list, so getCount and showTitle never see null; the
        // pager then has no pages and the title is blank.
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        delete.setVisibility(getIntent().getBooleanExtra("canDelete", false) ? View.VISIBLE : View.GONE);
        adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // Dots carry no per-position data, so a recycled dot view is returned as is.
                return convertView != null ? convertView
                        : LayoutInflater.from(PreviewPhotosActivity.this).inflate(R.layout.item_preview_dot, container, false);
            }

            @Override
            public View getViewForPage(int position, View convertView, ViewGroup container) {
                // Each page is a fresh ImageView that Glide fills from the string at that
                // position.
                ImageView image = new ImageView(PreviewPhotosActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PreviewPhotosActivity.this).load(imgs.get(position)).into(image);
                return image;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE marks every page as stale, so notifyDataSetChanged after a delete
                // rebuilds the pages from the shortened list instead of leaving old images at
                // shifted positions.
                return PagerAdapter.POSITION_NONE;
            }
        };
        indicatorViewPager = new IndicatorViewPager(vIndicator, viewPagerPhoto);
        indicatorViewPager.setAdapter(adapter);
        viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
            }
        });
        // The start position is applied before the first showTitle so the title matches the photo
        // that was opened; a missing extra starts at 0.
        indicatorViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        showTitle();
    }

    private void showTitle() {
        // Positions are zero-based, so item 0 of 4 shows "1/4".
        title.setText(imgs.isEmpty() ? "" : (viewPagerPhoto.getCurrentItem() + 1) + "/" + imgs.size());
    }

    @OnClick({R.id.delete, R.id.back})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete:
                int current = viewPagerPhoto.getCurrentItem();
                // Guards the remove for an empty list, where current can be 0 with no entries.
                if (current < imgs.size()) {
                    imgs.remove(current);
                }
                // The result is set on every delete, so the caller gets the remaining list even if
                // the user then leaves with back.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("imgs", imgs));
                if (imgs.isEmpty()) {
                    finish();
                    return;
                }
                adapter.notifyDataSetChanged();
                // The index stays the same unless the last photo was removed: with 3 photos and
                // the third shown, current 2 becomes min(2, 1) = 1 and the title reads "2/2".
                indicatorViewPager.setCurrentItem(Math.min(current, imgs.size() - 1), false);
                showTitle();
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
