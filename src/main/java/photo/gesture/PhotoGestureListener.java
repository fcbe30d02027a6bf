/*
 * Forwards long presses from a GestureDetector to the attacher's long-click listener, and declines
 * flings.
 */
package photo.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PhotoAttacher attacher;

    public PhotoGestureListener(PhotoAttacher photoAttacher) {
        this.attacher = photoAttacher;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
        // The attacher is touched but nothing is done with it, and returning false leaves the
        // fling unconsumed.
        this.attacher.getClass();
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        PhotoAttacher photoAttacher = this.attacher;
        // The listener fires only while the image view sits at exactly x 0 and y 0. A view moved
        // even slightly, such as y 12.5, gets no long click.
        if (photoAttacher.longClickListener != null && photoAttacher.getImageView().getY() == 0.0f && photoAttacher.getImageView().getX() == 0.0f) {
            photoAttacher.longClickListener.onLongClick(photoAttacher.getImageView());
        }
    }
}
