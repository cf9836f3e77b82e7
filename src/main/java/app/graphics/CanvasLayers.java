/*
 * Static pass-throughs to Canvas.saveLayerAlpha, which open an offscreen layer that is blended
 * back with the given alpha when it is restored.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayers {
    private CanvasLayers() {}
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
    /**
     * A null bounds lets the layer span the whole canvas. Both methods return the save count,
     * which is later passed to restoreToCount to pop the layer.
     */
    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        return canvas.saveLayerAlpha(bounds, alpha);
    }
}
