package jp.co.weltalin.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import java.math.BigDecimal;
import java.util.HashMap;

public class AdContainer extends RelativeLayout {
  private double adRatio;

  public HashMap<String, Float> displayInfo;

  public AdContainer(Context context) {
    super(context);
    initialize(null, 0);
  }

  public AdContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AdContainer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize(attrs, defStyle);
  }

  private void initialize(AttributeSet attrs, int defStyle) {
    this.displayInfo = AdUtils2.getScreenInfo(getContext());

    float width = this.getDisplayInfo("widthPixels");
    double ratio = width / 320;
    BigDecimal bd = new BigDecimal(ratio);
    bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
    adRatio = bd.doubleValue();
    AdLog.log(Log.DEBUG, "adRatio = " + Double.toString(adRatio));

    setFocusable(true);
    setClickable(true);
  }

  public float getDisplayInfo(String key) {
    return this.displayInfo.get(key);
  }

  public double getAdRatio() {
    return adRatio;
  }
}
