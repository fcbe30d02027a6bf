package app.imaging;

import com.bumptech.glide.d_2;

import resource.Resource;

/**
 * As a Key, a transformer must write its parameters into the digest so that different transforms
 * do not share cache entries.
 */
public interface ResourceTransformer<T> extends Key {
  /**
   * Returns the resource to use in place of the given one, sized for the given width and height.
   *
   * @param resource The resource to transform.
   * @param outWidth The requested width of the resource to return.
   * @param outHeight The requested height of the resource to return.
   */
  Resource transform(d_2 bitmapPool,
          Resource resource, int outWidth, int outHeight);
}
