// Stand-in for ImagePicker (com.lzy.imagepicker, not served): pages through "extra_image_items", deletes the shown one;
// back returns 1005 with the list left.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> items;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        ViewPager pager = new ViewPager(this);
        PagerAdapter adapter = new PagerAdapter() {
            public int getCount() { return items.size(); }
            public boolean isViewFromObject(View view, Object object) { return view == object; }
            public int getItemPosition(Object object) { return POSITION_NONE; }
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = new ImageView(ImagePreviewDelActivity.this);
                ImagePicker.getInstance().getImageLoader().displayImage(ImagePreviewDelActivity.this, items.get(position).path, view, width, height);
                container.addView(view);
                return view;
            }
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        };
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra("selected_image_position", 0));
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(v -> {
            // Removes the shown image at once, while ImagePicker first asks for confirmation in a
            // dialog.
            items.remove(pager.getCurrentItem());
            if (items.isEmpty()) onBackPressed();
            else adapter.notifyDataSetChanged();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(delete);
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        setResult(1005, new Intent().putExtra("extra_image_items", items));
        super.onBackPressed();
    }
}
