/*
 * Glide transcoder that compresses a decoded Bitmap into a byte array in the configured format and
 * quality, then wraps the bytes in a ByteArrayHolder resource.
 */
package app.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.bytes.ByteArrayHolder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapTranscoder implements ResourceTranscoder {

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapTranscoder() {
        // The default gives JPEG at quality 100, the highest quality setting for the lossy format.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bm = (Bitmap) resource.get();
        bm.compress(format, quality, os);
        // The source resource is recycled once its bytes are copied out, so the bitmap must not be
        // used after transcode returns.
        resource.recycle();
        return new ByteArrayHolder(os.toByteArray());
    }
}
