/*
 * Inflates a fixed layout into itself at construction and keeps references to its heading, text
 * and picture container. updateVies then fills these from the data. It can be called again,
 * because it clears the old pictures before adding new ones. Each picture is inflated from an item
 * layout, and its image is loaded through GlideUtils from the URL that
 * LoadImageUtils.loadMiddleImage derives from media.url.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.DetailMediaJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.GlideUtils;

import java.util.List;

/**
 * The introduction part of a product page: a heading, the description text, and the product's
 * pictures, each under its own title.
 */
public class ProductIntroduceView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvContent;
    private LinearLayout llMedias;

    public ProductIntroduceView(Context context) {
        super(context);
        initView(context);
    }

    public ProductIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductIntroduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_product_introduce, this, true);
        tvTitle = findViewById(R.id.tv_introduce_title);
        tvContent = findViewById(R.id.tv_introduce_content);
        llMedias = findViewById(R.id.ll_introduce_medias);
    }

    /**
     * @param medias      pictures with their titles; null or empty shows none
     * @param title       the heading; empty keeps the default "产品介绍"
     * @param description the text; empty hides it
     */
    public void updateVies(List<DetailMediaJson> medias, String title, String description) {
        // An empty title leaves the current heading as it is, so a later call can't clear a
        // heading set by an earlier one.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvContent.setText(description);
        tvContent.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        // Cleared before the null check, so old pictures are removed even when the new list is
        // null.
        llMedias.removeAllViews();
        if (medias == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (DetailMediaJson media : medias) {
            // Inflated against llMedias without attaching it, so the item takes its layout params
            // from the container; addView below does the attaching.
            View item = inflater.inflate(R.layout.item_product_introduce_media, llMedias, false);
            TextView tvMediaTitle = item.findViewById(R.id.tv_media_title);
            ImageView ivMedia = item.findViewById(R.id.iv_media);
            tvMediaTitle.setText(media.title);
            // An entry without a title shows only its picture.
            tvMediaTitle.setVisibility(TextUtils.isEmpty(media.title) ? GONE : VISIBLE);
            GlideUtils.loadImageView(getContext(), LoadImageUtils.loadMiddleImage(media.url), ivMedia,
                    R.drawable.utils_banner_placeholder);
            llMedias.addView(item);
        }
    }
}
