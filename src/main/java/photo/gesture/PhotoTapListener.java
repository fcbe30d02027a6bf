/*
 * Handles double taps and confirmed single taps for a zoomable photo through its PhotoAttacher. A
 * double tap raises the scale through the attacher's min, mid and max levels around the tap point.
 * A single tap inside the displayed image is handled through the photo-tap listener's fragment,
 * and any other tap goes through the view-tap listener's fragment. Both paths use the same
 * scale-of-1 check to choose what happens.
 */
package photo.gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import preview.PhotoTapListenerImpl;
import preview.PreviewFragment;
import preview.ViewTapListenerImpl;

public final class PhotoTapListener implements GestureDetector.OnDoubleTapListener {
    /**
     * This field is not final. Each tap handler checks it for null first and then returns false,
     * so the event is not consumed.
     */
    public PhotoAttacher attacher;

    public PhotoTapListener(PhotoAttacher photoAttacher) {
        this.attacher = photoAttacher;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        PhotoAttacher photoAttacher = this.attacher;
        if (photoAttacher == null) {
            return false;
        }
        try {
            float scale = photoAttacher.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            PhotoAttacher photoAttacher2 = this.attacher;
            float f = photoAttacher2.minScale;
            // Example with min 1, mid 1.75 and max 3: a scale of 0.8 goes to 1, 1.2 goes to 1.75,
            // and both 1.75 and 3 go to 3.
            if (scale < f) {
                photoAttacher2.setScale(f, x, y, true);
            } else if (scale >= f) {
                float f2 = photoAttacher2.midScale;
                if (scale < f2) {
                    photoAttacher2.setScale(f2, x, y, true);
                    return true;
                }
                photoAttacher2.setScale(photoAttacher2.maxScale, x, y, true);
            } else {
                photoAttacher2.setScale(photoAttacher2.maxScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        // An ArrayIndexOutOfBoundsException from the scale calls is swallowed, and the double tap
        // still counts as consumed.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        boolean dismiss;
        PhotoAttacher photoAttacher = this.attacher;
        if (photoAttacher == null) {
            return false;
        }
        photoAttacher.getImageView();
        PhotoAttacher photoAttacher2 = this.attacher;
        PhotoAttacher.OnPhotoTapListener onPhotoTapListener = photoAttacher2.tapListener;
        if (onPhotoTapListener != null) {
            // The base matrix is updated before the display rect is read from the draw matrix. A
            // null rect skips to the view-tap handling below.
            photoAttacher2.updateBaseMatrix();
            RectF displayRect = photoAttacher2.getDisplayRect(photoAttacher2.getDrawMatrix());
            if (displayRect != null) {
                if (displayRect.contains(motionEvent.getX(), motionEvent.getY())) {
                    displayRect.width();
                    displayRect.height();
                    // This assumes the tap listener is a PhotoTapListenerImpl; any other
                    // implementation makes the cast throw ClassCastException.
                    PreviewFragment previewFragment = ((PhotoTapListenerImpl) this.attacher.tapListener).fragment;
                    PhotoView attacher = previewFragment.photoView;
                    // A tap on a zoomed photo resets the zoom; otherwise it closes the preview.
                    if (attacher.getScale() != 1.0f) {
                        dismiss = false;
                        PhotoAttacher viewAttacher = attacher.attacher;
                        if (viewAttacher != null) {
                            View imageView = viewAttacher.getImageView();
                            if (imageView != null) {
                                // The pivot is half of the view's right and bottom edges; for
                                // example, right 1080 and bottom 1920 give (540, 960).
                                viewAttacher.setScale(1.0f, imageView.getRight() / 2.0f, imageView.getBottom() / 2.0f, true);
                            }
                        }
                    } else {
                        dismiss = true;
                    }
                    if (dismiss) {
                        // getActivity returns null once the fragment is detached, and nothing
                        // happens in that case.
                        PreviewActivity previewActivity = (PreviewActivity) previewFragment.getActivity();
                        if (previewActivity != null) {
                            previewActivity.x();
                        }
                    }
                    // A tap inside the rect is consumed here, so the view-tap listener is not
                    // called for it.
                    return true;
                }
                this.attacher.tapListener.getClass();
            }
        }
        // This point is reached with no tap listener, a null rect, or a tap outside the rect.
        PhotoAttacher.OnViewTapListener onViewTapListener = this.attacher.viewTapListener;
        if (onViewTapListener != null) {
            motionEvent.getX();
            motionEvent.getY();
            PreviewFragment previewFragment2 = ((ViewTapListenerImpl) onViewTapListener).fragment;
            PhotoView attacher2 = previewFragment2.photoView;
            boolean dismiss2 = true;
            if (attacher2.getScale() != 1.0f) {
                PhotoAttacher viewAttacher2 = attacher2.attacher;
                if (viewAttacher2 != null) {
                    View imageView2 = viewAttacher2.getImageView();
                    if (imageView2 != null) {
                        viewAttacher2.setScale(1.0f, imageView2.getRight() / 2.0f, imageView2.getBottom() / 2.0f, true);
                    }
                }
                dismiss2 = false;
            }
            if (dismiss2) {
                PreviewActivity previewActivity2 = (PreviewActivity) previewFragment2.getActivity();
                if (previewActivity2 != null) {
                    previewActivity2.x();
                }
            }
        }
        // This returns false even when the view-tap listener acted, unlike the photo-tap path.
        return false;
    }
}
