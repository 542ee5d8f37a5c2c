/*
 * Collects the text and a list of image URI strings for a new moment, then returns them as the
 * activity result. imgs is shared with the inner adapter: the gallery result appends to it up to
 * the limit, and the preview result replaces it with the photos that remain. The grid shows imgs
 * followed by an add cell. post only sends when there is text or at least one photo.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * 发布动态: the text (at most MAX_LENGTH characters, counted in tv_length) and up to MAX_IMAGES
 * photos picked from the gallery. A photo opens the preview, where it can be removed. "发布" hands
 * content and photos back to the community tab (result 819), which shows the moment at once and
 * uploads it.
 */
public class IndexPostNewsActivity extends BaseStatusActivity {

    private static final int MAX_LENGTH = 500;
    private static final int MAX_IMAGES = 9;
    /**
     * PICK and PREVIEW are request codes that tell the gallery result apart from the preview
     * result in onActivityResult.
     */
    private static final int PICK = 1;
    private static final int PREVIEW = 2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_length)
    TextView tv_length;

    /**
     * URI strings in display order, never more than MAX_IMAGES; the same list is what post
     * returns.
     */
    ArrayList<String> imgs = new ArrayList<>();
    ImagesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_post_news);
        setTitle(getString(R.string.index_post_title));
        setTopRightButton(getString(R.string.index_post_send), new OnClickListener() {
            @Override
            public void onClick() {
                post();
            }
        });
        // The length filter blocks typing or pasting past 500 characters, so the counter stops at
        // "500/500".
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showLength();
            }
        });
        // Shows "0/500" before anything has been typed.
        showLength();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ImagesAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void showLength() {
        tv_length.setText(et_content.getText().length() + "/" + MAX_LENGTH);
    }

    private void post() {
        String content = et_content.getText().toString().trim();
        // Text is trimmed first, so whitespace alone with no photos is refused; photos with empty
        // text are allowed.
        if (content.isEmpty() && imgs.isEmpty()) {
            showToast(getString(R.string.index_post_empty));
            return;
        }
        hideKeyboard(et_content);
        setResult(819, new Intent().putExtra("content", content).putStringArrayListExtra("imgs", imgs));
        finish();
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // With EXTRA_ALLOW_MULTIPLE a picker can return several images in ClipData; a single image
        // comes back through getData, and both cases are handled below.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.index_post_pick)), PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Adding stops at the limit: with 7 photos already picked and 5 chosen, only the
                // first 2 are added.
                for (int i = 0; i < clip.getItemCount() && imgs.size() < MAX_IMAGES; i++) {
                    imgs.add(clip.getItemAt(i).getUri().toString());
                }
            } else if (data.getData() != null && imgs.size() < MAX_IMAGES) {
                imgs.add(data.getData().toString());
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == PREVIEW) {
            // The list returned by the preview replaces the current one; if it is null, every
            // photo is removed.
            ArrayList<String> left = data.getStringArrayListExtra("imgs");
            imgs.clear();
            if (left != null) {
                imgs.addAll(left);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The picked photos, then an "add" cell while fewer than MAX_IMAGES are picked.
     */
    class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_image, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // The position just past the last photo is the add cell; clearing Glide first stops a
            // pending load on a recycled holder from drawing an old photo over the add icon.
            if (position == imgs.size()) {
                Glide.with(IndexPostNewsActivity.this).clear(holder.ivImage);
                holder.ivImage.setImageResource(R.drawable.index_add_photo);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick();
                    }
                });
                return;
            }
            Glide.with(IndexPostNewsActivity.this).load(imgs.get(position))
                    .apply(new RequestOptions().centerCrop()).into(holder.ivImage);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time, so it is still correct after the
                    // list has changed.
                    startActivityForResult(new Intent(IndexPostNewsActivity.this, PreviewPhotosActivity.class)
                            .putStringArrayListExtra("imgs", imgs)
                            .putExtra("position", holder.getAdapterPosition())
                            .putExtra("canDelete", true), PREVIEW);
                }
            });
        }

        @Override
        public int getItemCount() {
            // With 3 photos there are 4 cells, the last being the add cell; with 9 photos there
            // are exactly 9 cells and no add cell.
            return imgs.size() < MAX_IMAGES ? imgs.size() + 1 : imgs.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView ivImage;

            Holder(View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_image_item);
            }
        }
    }
}
