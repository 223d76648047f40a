/*
 * Builds a Glide target that draws each loaded bitmap with rounded corners.
 */
package ixledex.omeglevideochat.randomchat.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class UIUtils {

    /**
     * A Glide target that shows the loaded bitmap in imageView with corners of the given radius.
     */
    public static BitmapImageViewTarget getRoundedImageTarget(final Context context, final ImageView imageView, final float radius) {
        // Only setResource is overridden, so placeholders and error drawables are still set by the
        // base target unchanged.
        return new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The radius is in pixels, not dp, so callers must convert density-independent
                // sizes first.
                drawable.setCornerRadius(radius);
                imageView.setImageDrawable(drawable);
            }
        };
    }
}
