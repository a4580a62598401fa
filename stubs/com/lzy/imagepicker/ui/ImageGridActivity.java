/*
 * Stand-in for com.lzy.imagepicker.ui.ImageGridActivity (image picker, not served by any
 * registry), working by the settings in ImagePicker: the media store's images in a grid,
 * after a camera tile (拍照) when the camera is on, each ticked by its name up to the select limit
 * (one without multi mode) and confirmed with 完成; the answer is result 1004 with the ticked
 * ImageItems as extra_result_items. The TAKE extra goes straight to the camera
 * (ACTION_IMAGE_CAPTURE with an output file); a device without a camera app says so. With crop on
 * and one picture, the picture is cut in its middle to crop width:height, saved at the output size,
 * and that file is answered.
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the 完成 button and the three-column grid in code, with no folder list or preview screen;
 * picked holds the ticked items in tick order and is what 完成 answers, and the camera path sends
 * its one photo through the same answer step, so crop applies to both ways of picking.
 */
public class ImageGridActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 1001;
    private static final int TILE_SIZE = 300;

    private final ImagePicker settings = ImagePicker.getInstance();
    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> picked = new ArrayList<>();
    private Button done;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("TAKE", false)) {
            takePicture();
            return;
        }
        loadImages();
        done = new Button(this);
        done.setText("完成");
        done.setEnabled(false);
        done.setOnClickListener(v -> answer(picked));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new Tiles());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** The media store's images, newest first. */
    private void loadImages() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem image = new ImageItem();
                image.path = cursor.getString(0);
                images.add(image);
            }
        }
    }

    private void tick(ImageItem image, CheckBox box) {
        // Without multi mode a picture is still only ticked and waits for 完成, whereas in the
        // library a single-mode tap answers or opens the crop screen at once.
        int limit = settings.isMultiMode() ? settings.getSelectLimit() : 1;
        if (!box.isChecked()) {
            picked.remove(image);
        } else if (picked.size() < limit) {
            picked.add(image);
        } else {
            box.setChecked(false);
            Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
        }
        done.setEnabled(!picked.isEmpty());
    }

    private void takePicture() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (camera.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (getIntent().getBooleanExtra("TAKE", false)) {
                finish();
            }
            return;
        }
        photo = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".imagepicker.provider", photo));
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(camera, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK) {
            ImageItem taken = new ImageItem();
            taken.path = photo.getPath();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(taken);
            answer(items);
        } else if (getIntent().getBooleanExtra("TAKE", false)) {
            finish();
        }
    }

    private void answer(ArrayList<ImageItem> items) {
        if (settings.isCrop() && items.size() == 1) {
            try {
                ImageItem cropped = crop(items.get(0));
                items = new ArrayList<>();
                items.add(cropped);
            } catch (IOException e) {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        setResult(1004, new Intent().putExtra("extra_result_items", items));
        finish();
    }

    /** The picture cut in its middle to crop width:height and saved at the output size. */
    private ImageItem crop(ImageItem image) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(image.path);
        if (source == null) {
            return image;
        }
        // Unlike the library, whose crop screen lets the user place the crop box, the cut here is
        // always centred; for example a 4000x3000 source with focus 1:1 gives width min(4000,
        // 3000) = 3000 and height 3000, cut from x 500, y 0, then scaled to the output size.
        int width = Math.min(source.getWidth(), source.getHeight() * settings.getFocusWidth() / settings.getFocusHeight());
        int height = Math.min(source.getHeight(), width * settings.getFocusHeight() / settings.getFocusWidth());
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap output = Bitmap.createScaledBitmap(cut, settings.getOutPutX(), settings.getOutPutY(), true);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        ImageItem cropped = new ImageItem();
        cropped.path = file.getPath();
        return cropped;
    }

    /** The camera tile, then a tile for each image: the picture and a box ticked by its name. */
    private class Tiles extends BaseAdapter {
        private final int cameraTiles = settings.isShowCamera() ? 1 : 0;

        @Override
        public int getCount() {
            return cameraTiles + images.size();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraTiles ? null : images.get(position - cameraTiles);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < cameraTiles) {
                Button camera = new Button(ImageGridActivity.this);
                camera.setText("拍照");
                camera.setMinHeight(TILE_SIZE);
                camera.setOnClickListener(v -> takePicture());
                return camera;
            }
            ImageItem image = images.get(position - cameraTiles);
            LinearLayout tile = new LinearLayout(ImageGridActivity.this);
            tile.setOrientation(LinearLayout.VERTICAL);
            ImageView picture = new ImageView(ImageGridActivity.this);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TILE_SIZE));
            if (settings.getImageLoader() != null) {
                settings.getImageLoader().displayImage(ImageGridActivity.this, image.path, picture, TILE_SIZE, TILE_SIZE);
            }
            CheckBox box = new CheckBox(ImageGridActivity.this);
            box.setText(new File(image.path).getName());
            box.setChecked(picked.contains(image));
            box.setOnClickListener(v -> tick(image, box));
            tile.addView(box);
            return tile;
        }
    }
}
