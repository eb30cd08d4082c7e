/*
 * Image view that loads a thumbnail through CacheUtils.ThumbnailCache or a background
 * LoadImageTask, and can size itself and round its corners from XML attributes. loadThumbanail
 * detaches and cancels the previous task, then shows a placeholder or a cached bitmap, or starts a
 * download. The download's onPostExecute caches the result and calls back through
 * LoadImageTaskListener; that callback sets the bitmap, or the placeholder chosen by noPhotoType,
 * and fires the OnImageLoadFinishedListener. setImageBitmap records the bitmap size in mImageWidth
 * and mImageHeight, which onMeasure and the layout-parameter update use to fit the longer side to
 * longSideSizeDp. With rounding enabled, onDraw composites the image through a mask drawable on
 * offscreen layers bounded by the rectangles from onSizeChanged.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CacheUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class AsyncImageView2 extends ImageView {

    /**
     * 画像ロード用AsyncTask
     */
    private LoadImageTask mLoadImageTask;

    /**
     * 写真がない場合の種類
     */
    private NoPhoto noPhotoType = NoPhoto.CAR_OLD;


    /**
     * 画像の縦横比。
     */
    private float mAspectRatio;

    /**
     * Target length of the image's longer side in dp, read from XML; when above 0 it drives both
     * onMeasure and the layout parameters set in setImageBitmap.
     */
    private float longSideSizeDp;
    /**
     * Size chosen by the last onMeasure before super.onMeasure ran, readable by callers.
     */
    public int customWidth;
    public int customHeight;


    /**
     * 角丸を設定するか
     */
    private boolean useCornerRadius;

    // Corner Curve
    Drawable mMaskDrawable;
    /**
     * Paint object used to draw bitmap.
     */
    Paint mCopyPaint;
    /**
     * Masked paint.
     */
    Paint mMaskedPaint;
    /**
     * Helper rect used as a generic view bounds holder.
     */
    Rect mBounds;
    /**
     * Helper float rect used as view bounds holder.
     */
    RectF mBoundsF;



    /**
     * 画像ロード終了イベントリスナー。
     */
    private AsyncImageView.OnImageLoadFinishedListener mOnImageLoadFinishedListener;

    /**
     * Download bounds where 0 means that side is unspecified; set by the sized loadThumbanail and
     * read on the worker thread.
     */
    private int maxWidth = 0;
    private int maxHeight = 0;
    /**
     * Size of the current bitmap, 0 when none; onMeasure applies longSideSizeDp only while both
     * are above 0.
     */
    protected int mImageWidth = 0;
    protected int mImageHeight = 0;


    /**
     * This constructor skips setAttrs, so ratio and long-side sizing stay off and corners are
     * never rounded.
     */
    public AsyncImageView2(Context context) {
        super(context);
    }

    public AsyncImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttrs(context, attrs);
        // The corner objects exist only when the attribute enabled rounding, and onDraw uses them
        // only under the same flag.
        if (useCornerRadius) {
            initForRaoundCorner();
        }
    }

    public AsyncImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAttrs(context, attrs);
        if (useCornerRadius) {
            initForRaoundCorner();
        }
    }

    public void setNophotoType(NoPhoto noPhotoType) {
        this.noPhotoType = noPhotoType;
    }

    /**
     * 画像をロードする。
     *
     * @param strUrl
     */
    public void loadThumbanail(String strUrl) {
        loadThumbanail(strUrl, 0, 0);
    }

    /**
     * 画像をロードする。
     *
     * @param strUrl
     */
    public void loadThumbanail(String strUrl, int width, int height) {
        // The gray background shows while the image is cleared or transparent, such as during a
        // download.
        setBackgroundColor(Color.parseColor("#d0d0d0"));
        maxWidth = width;
        maxHeight = height;

        // ロード中のタスクを削除する。
        if (mLoadImageTask != null) {
            // The listener is cleared as well as the task cancelled, so the old task has no
            // callback left into this view.
            synchronized (mLoadImageTask) {
                // Listener消す
                mLoadImageTask.setLoadImageTaskListener(null);
                // ロード中のタスクがある場合はキャンセルする。
                mLoadImageTask.cancel(true);
            }
        }

        // For an empty URL only the placeholder is set; the finished listener is not called on
        // this path.
        if (StringUtils.isEmpty(strUrl)) {
            int resouce = getNoPhotoImage();
            if (resouce > 0) {
                setImageResource(resouce);
            }
        } else {
            // Null means not cached and starts a download; a NoPhoto marker means an earlier fetch
            // of this URL failed, so the placeholder is shown without refetching; anything else is
            // the cached bitmap.
            Object cache = CacheUtils.ThumbnailCache.getThumbnailOrNophoto(strUrl);
            if (cache == null) {
                setImageBitmap(null);
                mLoadImageTask = new LoadImageTask();
                // Called from onPostExecute on the UI thread, so it can set the image directly; a
                // null bitmap means the fetch failed and gets the placeholder.
                mLoadImageTask.setLoadImageTaskListener(new LoadImageTaskListener() {
                    @Override
                    public void onLoadImage(String url, Bitmap bitmap) {
                        if (bitmap == null) {
                            int resouce = getNoPhotoImage();
                            if (resouce != -1) {
                                setImageResource(resouce);
                            } else {
                                setImageBitmap(null);
                            }
                        } else {
                            setImageBitmap(bitmap);
                        }
                        if (mOnImageLoadFinishedListener != null) {
                            mOnImageLoadFinishedListener.onImageLoadFinished();
                        }
                    }
                });
                mLoadImageTask.execute(strUrl);
            } else if (cache instanceof CacheUtils.ThumbnailCache.NoPhoto) {
                setImageResource(getNoPhotoImage());
                if (mOnImageLoadFinishedListener != null) {
                    mOnImageLoadFinishedListener.onImageLoadFinished();
                }
            } else {
                setImageBitmap((Bitmap) cache);
                if (mOnImageLoadFinishedListener != null) {
                    mOnImageLoadFinishedListener.onImageLoadFinished();
                }
            }
        }
    }

    public interface LoadImageTaskListener {
        void onLoadImage(String url, Bitmap bitmap);
    }

    /**
     * This task only caches the result and reports it; showing it is left to the listener set by
     * loadThumbanail.
     */
    private class LoadImageTask extends AsyncTask<String, Integer, Bitmap> {
        private String mUrl = "";
        private LoadImageTaskListener listener;

        public void setLoadImageTaskListener(LoadImageTaskListener listener) {
            this.listener = listener;
        }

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

            // Runs on a worker thread; the cache is rechecked so a bitmap stored for this URL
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
            // A bound given for one side only is paired with SIZE_MAX for the other, so height 200
            // and width 0 pass 2000 and 200; with both at 0 the unsized fetch is used.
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
            // A failed fetch stores a NoPhoto marker, so later loadThumbanail calls for the same
            // URL show the placeholder without downloading again.
            if (result == null) {
                CacheUtils.ThumbnailCache.setThumbnail(mUrl, new CacheUtils.ThumbnailCache.NoPhoto());
                if (listener != null) {
                    listener.onLoadImage(mUrl, null);
                }
            } else {
                CacheUtils.ThumbnailCache.setThumbnail(mUrl, result);
                if (listener != null) {
                    listener.onLoadImage(mUrl, result);
                }
            }
        }
    }

    /**
     * 画像ロード終了イベントを設定する。
     *
     * @param listener
     */
    public void setOnImageLoadFinishedListener(AsyncImageView.OnImageLoadFinishedListener listener) {
        // Takes the interface declared in AsyncImageView, so one listener type serves both views;
        // null stops notifications.
        mOnImageLoadFinishedListener = listener;
    }

    /**
     * 画像ロード終了イベントリスナー。
     */
    public interface OnImageLoadFinishedListener {
        void onImageLoadFinished();
    }

    /**
     * Reads the AsyncImageView2 styleable by index: 0 is the aspect ratio, 1 the long side in dp,
     * 2 the corner flag, defaulting to 0, 0 and false. The TypedArray is recycled in finally so it
     * is released even if a read throws.
     */
    private void setAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AsyncImageView2, 0, 0);
        try {
            mAspectRatio = a.getFloat(0, 0);
            longSideSizeDp = a.getFloat(1, 0);
            useCornerRadius = a.getBoolean(2, false);
        } finally {
            a.recycle();
        }
        // A negative ratio is clamped to 0, which turns ratio sizing off in onMeasure.
        if (mAspectRatio < 0) {
            mAspectRatio = 0;
        }
    }

    /**
     * SRC_ATOP keeps image pixels only where the mask already drawn on the layer below has
     * coverage; this is how the mask's shape clips the image in onDraw.
     */
    private void initForRaoundCorner() {
        //Common masked paint
        mMaskedPaint = new Paint();
        mMaskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        //Common copy paint
        mCopyPaint = new Paint();

        mMaskDrawable = getResources().getDrawable(R.drawable.round_mask);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts from the sizes offered by the parent; the ratio and long-side rules below may
        // replace them.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (mAspectRatio > 0) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            // Height follows width: 1080 px with ratio 0.5625 gives 607, because the fraction is
            // truncated.
            height = (int) (width * mAspectRatio);
        }
        /**
         * 長辺サイズから幅高さを決める
         */
        if (longSideSizeDp > 0 && mImageHeight > 0 && mImageWidth > 0) {
            // Applies only once a bitmap is set, and overrides the ratio result. The longer side
            // becomes longSideSizeDp in pixels and the other keeps the bitmap's proportion with
            // integer division, so an 800x600 bitmap with a 300 px long side gives 300x225.
            if (mImageWidth > mImageHeight) {
                width = CommonUtils.dpToPixel(longSideSizeDp, getContext());
                height = mImageHeight * width / mImageWidth;
            } else {
                height = CommonUtils.dpToPixel(longSideSizeDp, getContext());
                width = mImageWidth * height / mImageHeight;
            }
        }
        // Recorded before super.onMeasure, so these hold the computed size even if ImageView's own
        // measuring settles on another.
        customHeight = height;
        customWidth = width;


        // With neither rule active, the parent's specs pass through unchanged.
        if (mAspectRatio > 0 || longSideSizeDp > 0.0f) {
            setMeasuredDimension(width, height);

            // The specs are rebuilt with the computed sizes in EXACTLY mode.
            // super.onMeasure then sets the final size, replacing the setMeasuredDimension call
            // above.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The dimensions are stored after super.setImageBitmap; onMeasure reads them on the next
        // measure pass.
        super.setImageBitmap(bm);
        if (bm != null) {
            mImageWidth = bm.getWidth();
            mImageHeight = bm.getHeight();
        } else {
            mImageWidth = 0;
            mImageHeight = 0;
        }

        /**
         * 長辺サイズから縮小サイズを決定
         * 短辺は比率から決める
         */
        if (bm != null && bm.getWidth() > 0 && bm.getHeight() > 0 && longSideSizeDp > 0) {
            // Same long-side rule as onMeasure, but written into the layout parameters in dp, so
            // the parent also lays the view out at the reduced size.
            float width = bm.getWidth();
            float height = bm.getHeight();
            // Taking the smaller factor brings the longer side to longSideSizeDp. For example,
            // 800x600 with 100 gives min(0.125, 0.167) and a result of 100x75 dp.
            float magnification = Math.min(longSideSizeDp / width, longSideSizeDp / height);
            // The factor can exceed 1: a 50x40 bitmap with 100 gives min(2, 2.5) = 2, so it is
            // enlarged to 100x80 dp.
            float firstWidth = width * magnification;
            float firstHeight = height * magnification;
            // Only LinearLayout and RelativeLayout parameters are resized, and LinearLayout
            // children are also centered; under other parents the parameters stay as they were and
            // only onMeasure applies the long side.
            if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) getLayoutParams();
                lParams.width = CommonUtils.dpToPixel(firstWidth, getContext());
                lParams.height = CommonUtils.dpToPixel(firstHeight, getContext());
                lParams.gravity = Gravity.CENTER;
                setLayoutParams(lParams);
            } else if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) getLayoutParams();
                rParams.width = CommonUtils.dpToPixel(firstWidth, getContext());
                rParams.height = CommonUtils.dpToPixel(firstHeight, getContext());
                setLayoutParams(rParams);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Bounds are rebuilt on every size change; until the first call they are null and onDraw
        // draws without rounding.
        mBounds = new Rect(0, 0, w, h);
        mBoundsF = new RectF(mBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (useCornerRadius) {
            if (mBounds == null || mBoundsF == null) {
                // 角丸にしない
                super.onDraw(canvas);
            } else {
                // The first layer, saved with the plain paint, receives the mask. The second is
                // saved with the SRC_ATOP paint, so when restoreToCount pops both, the image lands
                // only on the mask's covered area.
                int sc = canvas.saveLayer(mBoundsF, mCopyPaint);
                mMaskDrawable.setBounds(mBounds);
                mMaskDrawable.draw(canvas);
                canvas.saveLayer(mBoundsF, mMaskedPaint);
                super.onDraw(canvas);
                canvas.restoreToCount(sc);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    public enum NoPhoto {
        CAR_OLD,
        USER,
        CAR_OLD_L,
        MINKARA_S,
        MINKARA_L,
    }

    public int getNoPhotoImage() {
        // Maps noPhotoType to a drawable; CAR_OLD, the default, and MINKARA_L both end at
        // nophoto_icon_l, so every type yields a drawable id.
        if (noPhotoType == NoPhoto.USER) {
            return R.drawable.nophoto_user;
        } else if (noPhotoType == NoPhoto.CAR_OLD_L) {
            return R.drawable.nophoto_car_169;
        } else if (noPhotoType == NoPhoto.MINKARA_S) {
            return R.drawable.nophoto_icon_s;
        } else if (noPhotoType == NoPhoto.MINKARA_L) {
            return R.drawable.nophoto_icon_l;
        }
        return R.drawable.nophoto_icon_l;
    }
}
