/*
 * Process-wide holder that lets screens share the current plate tool, the working bitmap and a
 * detection-skipped flag without passing them through Intents. getCombineBitmap draws the plate
 * tool over a copy of the stored bitmap, so setBitmap and setPlateTool should both be called
 * before it.
 */
package jp.co.garlalio.minkara.imageeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import jp.co.garlalio.minkara.imageeditor.edittools.numberplate.PlateTool;

public class SaveEditSingleton{
    private static SaveEditSingleton instance = new SaveEditSingleton();

    public static SaveEditSingleton getInstance(){
        return instance;
    }

    private PlateTool plateTool;

    public void setPlateTool(PlateTool plateTool){
        this.plateTool = plateTool;
    }

    public PlateTool getPlateTool(){
        return plateTool;
    }

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap(){
        return bitmap;
    }

    /**
     * Returns null when no bitmap is stored; otherwise the stored bitmap is left untouched and a
     * new ARGB_8888 copy receives the plate drawing.
     */
    public Bitmap getCombineBitmap(){
        if (this.bitmap == null) {
            return null;
        }

        // create a mutable bitmap
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas scaleCanvas = new Canvas();
        scaleCanvas.setBitmap(mutableBitmap);

        plateTool.draw(scaleCanvas);

        return mutableBitmap;
    }

    private boolean skippedDetection;
    public boolean isSkippedDetection(){
        return this.skippedDetection;
    }
    public void setSkippedDetection(boolean skippedDetection){
        this.skippedDetection = skippedDetection;
    }
}
