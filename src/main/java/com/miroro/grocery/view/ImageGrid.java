/*
 * RecyclerView that lays out images loaded from an array of URLs in a grid of two columns by
 * default. Each cell fills its column's width and has a fixed height, 144 dp unless changed.
 * setImageUrls builds a new adapter on each call, and setImagePadding swaps in an equal-spacing
 * decoration sized from the current column count.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.binding.ImageViewBindingAdapter;
import com.miroro.grocery.view.itemdecoration.EqualSpaceDecoration;

public class ImageGrid extends RecyclerView {


    public static final int DEFAULT_COLUMN_COUNT = 2;
    public static final int DEFAULT_IMAGE_HEIGHT = 144;//DP
    private float mImageHeight;

    private GridLayoutManager mLayoutManager;
    private EqualSpaceDecoration mItemDecoration;

    public ImageGrid(Context context) {
        super(context);
        init(context);
    }

    public ImageGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mLayoutManager = new GridLayoutManager(context, DEFAULT_COLUMN_COUNT);
        this.setLayoutManager(mLayoutManager);
        // Stored in pixels; for example, at density 2.0 the 144 dp default becomes 288 px.
        mImageHeight = ViewUtil.dpToPx(context, DEFAULT_IMAGE_HEIGHT);
    }

    public void setImageUrls(String[] urls) {
        if(urls == null) {
            // A null array shows an empty grid instead of failing in getItemCount.
            urls = new String[0];
        }
        setAdapter(createAdapterFromUrls(urls));
    }

    public void setColumnCount(int columnCount) {
        // The padding decoration keeps the column count it was built with, so call setImagePadding
        // again after changing the column count.
        mLayoutManager.setSpanCount(columnCount);
    }

    private Adapter createAdapterFromUrls(final String[] urls) {
        return new ImageGridAdapter(urls);
    }

    public void setImageHeight(float height){
        // Read only when a view holder is created, so cells that already exist keep their height.
        mImageHeight = height;
    }

    public void setImagePadding(float padding) {
        int count = this.mLayoutManager.getSpanCount();
        if(mItemDecoration != null) {
            // Removing the previous decoration first keeps spacing from stacking up on repeated
            // calls.
            this.removeItemDecoration(mItemDecoration);
        }
        // The padding is truncated to whole pixels.
        mItemDecoration = new EqualSpaceDecoration((int)padding, count);
        this.addItemDecoration(mItemDecoration);
    }

    private class ImageGridAdapter extends Adapter<ImageViewHolder> {
        String[] urls;

        ImageGridAdapter(String[] urls) {
            this.urls = urls;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(parent, (int)mImageHeight);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            ImageView view = (ImageView) holder.itemView;
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Each bind loads the image for its position again, since holders are reused for other
            // positions.
            ImageViewBindingAdapter.loadImage(view, urls[position], R.drawable.photo_not_available);
        }

        @Override
        public int getItemCount() {
            return urls.length;
        }
    }

    private static class ImageViewHolder extends ViewHolder {
        ImageViewHolder(View parent, int height) {
            super(createImageView(parent, height));
        }

        private static View createImageView(View parent, int height) {
            ImageView view = new ImageView(parent.getContext());
            // Full column width and a fixed pixel height, truncated from the float setting when
            // the holder was created.
            view.setLayoutParams(new GridLayoutManager.LayoutParams(
                    LayoutParams.MATCH_PARENT, height));
            return view;
        }
    }
}
