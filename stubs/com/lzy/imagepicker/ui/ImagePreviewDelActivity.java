/*
 * Stand-in for com.lzy.imagepicker.ui.ImagePreviewDelActivity (image picker, not served by any
 * registry): shows the extra_image_items a page each, swiped through, from
 * selected_image_position, with the page number; 删除 deletes the one shown, and 完成 or back
 * answers the kept items with result 1005 as extra_image_items (at once when none is left).
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Keeps the passed list as its only state: a delete removes the shown item from it, the adapter
 * then rebuilds every page from it, and whatever is left is answered when the screen closes.
 */
public class ImagePreviewDelActivity extends AppCompatActivity {

    private ArrayList<ImageItem> items;
    private ViewPager pager;
    private TextView page;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        page = new TextView(this);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(v -> delete());
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> onBackPressed());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(page, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(delete);
        bar.addView(done);
        pager = new ViewPager(this);
        pager.setAdapter(new Pictures());
        pager.setCurrentItem(getIntent().getIntExtra("selected_image_position", 0), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showPage();
    }

    private void showPage() {
        page.setText((pager.getCurrentItem() + 1) + "/" + items.size());
    }

    private void delete() {
        items.remove(pager.getCurrentItem());
        if (items.isEmpty()) {
            onBackPressed();
            return;
        }
        pager.getAdapter().notifyDataSetChanged();
        showPage();
    }

    @Override
    public void onBackPressed() {
        setResult(1005, new Intent().putExtra("extra_image_items", items));
        finish();
    }

    /** A page for each item: its picture, shown with the app's image loader. */
    private class Pictures extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView picture = new ImageView(ImagePreviewDelActivity.this);
            if (ImagePicker.getInstance().getImageLoader() != null) {
                ImagePicker.getInstance().getImageLoader().displayImage(ImagePreviewDelActivity.this,
                        items.get(position).path, picture, 0, 0);
            }
            container.addView(picture);
            return picture;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** After a delete every page is made again, so none shows a deleted picture. */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
