// Stand-in for the Baidu map SDK (not served by any registry here): only the members the app calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws no map tiles: a plain grid with each marker placed relative to the map centre by the
 * Web Mercator projection at the current zoom (256-pixel tiles), so a marker at the centre sits in
 * the middle of the view.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint gridPaint = new Paint();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        gridPaint.setStrokeWidth(1f);
        dotPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        setBackgroundColor(Color.rgb(0xF5, 0xF3, 0xEF));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onDestroy() {
        destroyed = true;
        icons.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (destroyed) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        float step = 64f * getResources().getDisplayMetrics().density;
        for (float x = 0; x < w; x += step) {
            canvas.drawLine(x, 0, x, h, gridPaint);
        }
        for (float y = 0; y < h; y += step) {
            canvas.drawLine(0, y, w, y, gridPaint);
        }
        LatLng center = map.center();
        for (Overlay overlay : map.overlays()) {
            if (!(overlay.options instanceof MarkerOptions)) {
                continue;
            }
            MarkerOptions marker = (MarkerOptions) overlay.options;
            if (marker.position == null) {
                continue;
            }
            LatLng origin = center != null ? center : marker.position;
            double scale = 256.0 * Math.pow(2.0, map.zoom());
            float x = (float) (w / 2.0 + (mercatorX(marker.position) - mercatorX(origin)) * scale);
            float y = (float) (h / 2.0 + (mercatorY(marker.position) - mercatorY(origin)) * scale);
            Bitmap icon = marker.icon == null ? null : icon(marker.icon.resourceId);
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 6f * getResources().getDisplayMetrics().density, dotPaint);
            }
        }
    }

    private Bitmap icon(int resourceId) {
        Bitmap bitmap = icons.get(resourceId);
        if (bitmap == null && resourceId != 0) {
            try {
                bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            } catch (RuntimeException e) {
                bitmap = null;
            }
            if (bitmap != null) {
                icons.put(resourceId, bitmap);
            }
        }
        return bitmap;
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
