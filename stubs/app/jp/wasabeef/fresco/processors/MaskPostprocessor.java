// Stand-in for the fresco-processors library (not served by any registry): a Fresco postprocessor
// that keeps only the parts of the image covered by the given mask drawable.
package jp.wasabeef.fresco.processors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class MaskPostprocessor extends BasePostprocessor {

    @Nullable
    private final Context context;
    private final int maskId;

    public MaskPostprocessor(@Nullable Context context, @DrawableRes int maskId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.maskId = maskId;
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        // Always ARGB_8888: the masked-out area must be transparent even if the source has no alpha.
        CloseableReference<Bitmap> ref = bitmapFactory.createBitmap(
                source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            process(ref.get(), source);
            return CloseableReference.cloneOrNull(ref);
        } finally {
            CloseableReference.closeSafely(ref);
        }
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        dest.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(dest);
        Drawable mask = context == null ? null : ContextCompat.getDrawable(context, maskId);
        // A null context makes this stub draw the source unmasked instead of applying the mask,
        // whereas the library's processor has no unmasked fallback and always draws through its
        // mask.
        if (mask == null) {
            canvas.drawBitmap(source, 0, 0, null);
            return;
        }
        mask.setBounds(0, 0, dest.getWidth(), dest.getHeight());
        mask.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
    }

    @Override
    public String getName() {
        return "MaskPostprocessor";
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("mask:" + maskId);
    }
}
