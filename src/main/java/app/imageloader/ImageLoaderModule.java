/*
 * Hooks an image-loading module implements: one adjusts Glide's builder options, and one registers
 * components with its registry.
 */
package app.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public interface ImageLoaderModule {

    void applyOptions(final Context context, final GlideBuilder builder);

    void registerComponents(final Context context, final Glide glide,
                            final Registry registry);
}
