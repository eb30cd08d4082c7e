/*
 * Shows a thumbnail fetched from a URL, taking it from CacheUtils.ThumbnailCache when present and
 * otherwise downloading it in a LoadImageTask, then notifying an optional
 * OnImageLoadFinishedListener. Each loadThumbanail overload first cancels any running task, then
 * chooses between a placeholder, a cached bitmap and a download. The task's onPostExecute writes
 * the result, or a NoPhoto marker, back to the cache so later loads of that URL skip the network.
 * The isRetry flag and subImageUrl are shared between a two-URL load and the task: while isRetry
 * is false, a failed download falls back once to the second URL instead of showing the
 * placeholder. maxWidth and maxHeight are set by the sized overload and read later by the task's
 * background thread.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CacheUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class AsyncImageView extends AppCompatImageView {
    private LoadImageTask mLoadImageTask;
    private OnImageLoadFinishedListener mOnImageLoadFinishedListener;
    /**
     * Fallback URL tried after the primary download of a two-URL load fails; it stays empty until
     * loadThumbanail(String, String) sets it.
     */
    private String subImageUrl = "";
    /**
     * True in the normal state and false only from the start of a two-URL load until its result is
     * shown or the fallback load has started. It also gates the empty-URL placeholder branch:
     * while it is false, an empty URL goes on to the cache lookup instead.
     */
    private boolean isRetry = true;

    /**
     * Field initializers run after the superclass constructor, so getContext() is already usable
     * here; the color is set as the background at the start of each load, behind the image.
     */
    public int imageBackgroundColor = getContext().getResources().getColor(R.color.image_background_light_gray);

    /**
     * Bounds passed to the download, where 0 means that side is unspecified; only
     * loadThumbanail(String, int, int) sets them, and the background task reads them when it runs.
     */
    private int maxWidth = 0;
    private int maxHeight = 0;
    /**
     * Size of the bitmap last given to setImageBitmap, or 0 when it was cleared; kept for
     * subclasses.
     */
    protected int mImageWidth = 0;
    protected int mImageHeight = 0;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Looks up the cache under subUrl first, so a cached fallback is shown at once without
     * touching strUrl. Otherwise it clears the image and downloads strUrl with isRetry left false,
     * so a failed download goes on to subUrl. A cache hit sets isRetry back to true because no
     * retry will follow.
     */
    public void loadThumbanail(String strUrl, String subUrl) {
        subImageUrl = subUrl;
        isRetry = false;
        Bitmap cache = CacheUtils.ThumbnailCache.getThumbnail(subUrl);
        if (cache != null) {
            isRetry = true;
            setImageBitmap(cache);
            if (mOnImageLoadFinishedListener != null)
                mOnImageLoadFinishedListener.onImageLoadFinished();
        } else {
            setImageBitmap(null);
            // Goes through the unsized overload, so maxWidth and maxHeight are reset to 0 for this
            // download.
            loadThumbanail(strUrl);
        }
    }

    /**
     * Uses only getThumbnail and never sets maxWidth or maxHeight, so the task uses whatever
     * bounds the last sized call left; the ImageView argument is not read.
     */
    public void loadThumbanail(String strUrl, ImageView dummy) {
        setBackgroundColor(imageBackgroundColor);
        // Once an AsyncTask is cancelled its onPostExecute is not run, so a slow earlier download
        // cannot overwrite the image chosen for the new URL.
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = null;

        if (StringUtils.isEmpty(strUrl) && isRetry) {
            // getNoPhotoImage returns 0 in this class; a subclass can override it to supply a
            // placeholder drawable, which is shown only when the id is above 0.
            int res = getNoPhotoImage(null);
            if (res > 0) {
                setImageResource(res);
            } else {
                setImageBitmap(null);
            }
        } else {
            Bitmap cache = CacheUtils.ThumbnailCache.getThumbnail(strUrl);
            if (cache == null) {
                setImageBitmap(cache);
                mLoadImageTask = new LoadImageTask();
                mLoadImageTask.execute(strUrl);
            } else {
                setImageBitmap(cache);
                if (mOnImageLoadFinishedListener != null) {
                    mOnImageLoadFinishedListener.onImageLoadFinished();
                }
            }
        }
    }

    public void loadThumbanail(String strUrl) {
        loadThumbanail(strUrl, 0, 0);
    }

    public void loadThumbanail(String strUrl, int width, int height) {
        setBackgroundColor(imageBackgroundColor);
        maxWidth = width;
        maxHeight = height;
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = null;

        if (StringUtils.isEmpty(strUrl) && isRetry) {
            int res = getNoPhotoImage(null);
            if (res > 0) {
                setImageResource(res);
            } else {
                setImageBitmap(null);
            }
        } else {
            // getThumbnailOrNophoto gives three cases: null means not cached and starts a
            // download; a NoPhoto marker means an earlier download of this URL failed, so the
            // placeholder is shown without refetching; anything else is the cached bitmap.
            Object cache = CacheUtils.ThumbnailCache.getThumbnailOrNophoto(strUrl);
            if (cache == null) {
                setImageBitmap(null);
                mLoadImageTask = new LoadImageTask();
                mLoadImageTask.execute(strUrl);
            } else if (cache instanceof CacheUtils.ThumbnailCache.NoPhoto) {
                isRetry = true;
                setImageResource(getNoPhotoImage());
                if (mOnImageLoadFinishedListener != null)
                    mOnImageLoadFinishedListener.onImageLoadFinished();
            } else {
                isRetry = true;
                setImageBitmap((Bitmap) cache);
                if (mOnImageLoadFinishedListener != null) {
                    mOnImageLoadFinishedListener.onImageLoadFinished();
                }
            }
        }
    }

    /**
     * Records the bitmap's size before handing it to ImageView, so mImageWidth and mImageHeight
     * match the last bitmap set through this method and become 0 for null.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm != null) {
            mImageWidth = bm.getWidth();
            mImageHeight = bm.getHeight();
        } else {
            mImageWidth = 0;
            mImageHeight = 0;
        }
        super.setImageBitmap(bm);
    }

    private class LoadImageTask extends AsyncTask<String, Integer, Bitmap> {
        String mUrl;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            String url = params[0];
            if (url == null) {
                return null;
            }
            mUrl = url;

            // Runs on a worker thread; the cache is checked again so a bitmap stored for this URL
            // after the task was queued is reused without a fetch.
            Bitmap cacheImage = CacheUtils.ThumbnailCache.getThumbnail(url);

            if (cacheImage != null) {
                return cacheImage;
            }

            final int SIZE_MAX = 2000;
            Bitmap webimage = null;
            // Literal spaces are encoded as %20 before fetching; existing escapes are kept.
            // スペースを%20に変換
            String fetchUrl = mUrl.replace(" ", "%20");
            // A bound given for one side only is paired with SIZE_MAX for the other, so width 300
            // and height 0 pass 300 and 2000; with both at 0 the unsized fetch is used.
            if (maxWidth > 0 && maxHeight == 0) {
                webimage = ImageUtils.getBitmapFromURL(fetchUrl, maxWidth, SIZE_MAX);
            } else if (maxWidth == 0 && maxHeight > 0) {
                webimage = ImageUtils.getBitmapFromURL(fetchUrl, SIZE_MAX, maxHeight);
            } else if (maxWidth > 0 && maxHeight > 0) {
                webimage = ImageUtils.getBitmapFromURL(fetchUrl, maxWidth, maxHeight);
            } else {
                webimage = ImageUtils.getBitmapFromURL(fetchUrl);
            }
            return webimage;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null result means the fetch failed. Outside a two-URL load, the placeholder or an
            // empty image is shown and a NoPhoto marker is cached under mUrl. During a two-URL
            // load, the fallback URL is loaded instead and no marker is stored.
            if (result == null) {
                if (isRetry) {
                    int resouce = getNoPhotoImage(result);
                    if (resouce != -1) {
                        setImageResource(resouce);
                    } else {
                        setImageBitmap(null);
                    }
                    CacheUtils.ThumbnailCache.setThumbnail(mUrl, new CacheUtils.ThumbnailCache.NoPhoto());
                    if (mOnImageLoadFinishedListener != null)
                        mOnImageLoadFinishedListener.onImageLoadFinished();
                } else {
                    // loadThumbanail runs while isRetry is still false, so a cache miss there
                    // starts a new task. isRetry becomes true right after, so a failure of that
                    // task ends in the placeholder rather than another retry.
                    loadThumbanail(subImageUrl);
                    isRetry = true;
                }
            } else {
                // Caches the bitmap under the URL as given, spaces included, which is the key the
                // load methods look up.
                CacheUtils.ThumbnailCache.setThumbnail(mUrl, result);
                setImageBitmap(result);
                mLoadImageTask = null;
                isRetry = true;
                if (mOnImageLoadFinishedListener != null)
                    mOnImageLoadFinishedListener.onImageLoadFinished();
            }
        }
    }

    public void setOnImageLoadFinishedListener(OnImageLoadFinishedListener listener) {
        mOnImageLoadFinishedListener = listener;
    }

    public interface OnImageLoadFinishedListener {
        void onImageLoadFinished();
    }

    public enum NoPhoto {
        CAR_OLD,
        USER,
        CAR_OLD_L,
        MINKARA_S,
        MINKARA_L,
    }

    public int getNoPhotoImage() {
        return 0;
    }

    public int getNoPhotoImage(Bitmap bitmap) {
        return 0;
    }
}
