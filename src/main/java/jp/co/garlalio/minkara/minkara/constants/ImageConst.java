/*
 * Names five PNG files for beloved-car pictures, one main view plus front, back, left and right.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * 画像の定数
 */
public class ImageConst {

    public static final String PIC_BELOVED_CAR_MAIN = "main.png";
    public static final String PIC_BELOVED_CAR_FRONT = "front.png";
    public static final String PIC_BELOVED_CAR_BACK = "back.png";
    public static final String PIC_BELOVED_CAR_LEFT = "left.png";
    public static final String PIC_BELOVED_CAR_RIGHT = "right.png";
}
