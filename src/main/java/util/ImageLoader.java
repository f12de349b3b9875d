package util;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/** Loads drawables into image views through Glide, tied to the fragment's lifecycle. */
public final class ImageLoader {
    private ImageLoader() {}

    public static void load(Fragment fragment, ImageView imageView, int resId) {
        Glide.with(fragment).load(resId).into(imageView);
    }
}
