/*
 * Shows a copy of each image with its corners rounded by the radius, which comes from a styled
 * attribute or the setter. Drawables, resources and bitmaps set on the view all go to
 * setRoundBitmap. It paints a rounded-rectangle mask, composites the source into it and hands the
 * result to the base class as a BitmapDrawable. The view owns that result in mImage and recycles
 * it when a new image arrives and on detach.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.imageView.round

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.DrawableRes

import jp.co.garlalio.minkara.minkara.R

class RoundImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    internal var mImage: Bitmap? = null
    private var mRadius: Float = 0.toFloat()

    var radius: Float
        get() {
            return mRadius
        }
        set(radius) {
            // A new radius applies only to images set afterwards; the image already shown is not
            // redrawn.
            mRadius = radius
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        mRadius = array.getFloat(0, mRadius)
        array.recycle()
    }

    constructor(context: Context) : this(context, null) {

    }

    override fun setImageDrawable(drawable: Drawable?) {
        // A null drawable is ignored and the current image stays; any other drawable must be a
        // BitmapDrawable for the cast to succeed.
        if (drawable == null) {
            return
        }
        val bitmap = (drawable as BitmapDrawable).bitmap
        setRoundBitmap(bitmap)
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        setRoundBitmap(bitmap)
    }

    override fun setImageBitmap(bm: Bitmap) {
        setRoundBitmap(bm)
    }

    private fun setRoundBitmap(bitmap: Bitmap) {
        val w = bitmap.width
        val h = bitmap.height

        // 角丸の画像を作成する(アルファ値のみを持つ)
        val mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val mCanvas = Canvas(mask)
        mCanvas.drawARGB(0, 0, 0, 0)

        val shader = Paint(Paint.ANTI_ALIAS_FLAG)
        mCanvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), mRadius, mRadius, shader)

        // RoundRectImageを作成する
        if (mImage != null) {
            mImage!!.recycle()
            mImage = null
        }
        mImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mImage!!)
        val paint = Paint()
        canvas.drawBitmap(mask, 0f, 0f, paint)
        // SRC_IN keeps source pixels only where the mask is opaque, so the corners outside the
        // rounded rectangle stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, w, h),
            Rect(0, 0, w, h),
            paint
        )

        //メモリ解放
        mask.recycle()

        //RoundImageView にセット
        super.setImageDrawable(BitmapDrawable(context.resources, mImage))
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // If no image was ever rounded, there is nothing to release.
        if (mImage == null) {
            return
        }

        //RoundImageView 解放
        super.setImageDrawable(null)
        background = null
        destroyDrawingCache()

        //メモリ解放
        mImage!!.recycle()
        mImage = null
    }
}
