/*
 * Extends AsyncImageView with two features: an optional fixed aspect ratio read from the layout
 * XML, and a placeholder drawable chosen by a NoPhoto type. Only the two constructors that take an
 * AttributeSet read the ratio. A view built with the context-only constructor keeps a ratio of 0
 * and is measured as the superclass would measure it. The placeholder type is CAR_OLD until
 * setNophotoType replaces it.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import jp.co.garlalio.minkara.minkara.R;

public class NoImageAsyncImageView extends AsyncImageView {
    /**
     * Height-to-width ratio. A value of 0 turns aspect sizing off, and a negative value from XML
     * is clamped to 0 after it is read.
     */
    public float mAspectRatio;
    private NoPhoto noPhotoType = NoPhoto.CAR_OLD;

    public NoImageAsyncImageView(final Context context) { super(context); }

    public NoImageAsyncImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setAttrs(context, attrs);

    }

    public NoImageAsyncImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setAttrs(context, attrs);
    }

    public void setNophotoType(NoPhoto noPhotoType) {
        this.noPhotoType = noPhotoType;
    }

    private void setAttrs(final Context context, final AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        final TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.NoImageAsyncImageView , 0, 0);
        try {
            // Reads the first attribute of the styleable, with 0 as the default when the layout
            // does not set it.
            mAspectRatio = a.getFloat(0, 0);
        } finally {
            a.recycle();
        }
        if (mAspectRatio < 0) mAspectRatio = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width. A width of 400 px with a ratio of 0.5625 gives (int) 225.0 = 225
        // px. The rebuilt specs keep the parent's modes but carry the new sizes into the
        // superclass measure.
        if (mAspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * mAspectRatio);
            setMeasuredDimension(width, height);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns the same drawable as the no-argument overload, and the bitmap takes no part in the
     * choice. CAR_OLD, which is the default, and any type not tested here fall through to
     * nophoto_icon_l.
     */
    @Override
    public int getNoPhotoImage(Bitmap bitmap) {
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

    @Override
    public int getNoPhotoImage() {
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
