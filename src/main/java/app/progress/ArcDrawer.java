package app.progress;

import app.progress.l_2;

public final class ArcDrawer extends d1.c_2 {

    public final float initialAngle;


    public ArcDrawer() {
        this.initialAngle = -1.0F;
    }


    @Override
    public final void a(float arcSlice, float radius, l_2 path) {
        // Starts the path and draws a straight line across the 90-degree corner.
        path.e(arcSlice * radius, 180.0F, 90.0F);
        // sin(90°) is 1, so x equals radius * arcSlice. For example, radius 10 and slice 0.5 give
        // x = 5.
        float sin = (float)(Math.sin(Math.toRadians((double)90.0F)) * radius * arcSlice);
        // sin(0°) is 0, so y is always 0.
        float sin2 = (float)(Math.sin(Math.toRadians((double)0.0F)) * radius * arcSlice);
        path.d(sin, sin2);
    }
}
