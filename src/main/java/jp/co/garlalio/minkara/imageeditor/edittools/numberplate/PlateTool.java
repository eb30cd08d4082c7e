/*
 * Finds number plates in a photo and lets the user cover them with filled quadrilaterals.
 * numberPlateDetection runs an OpenCV cascade classifier over a grayscale copy and merges
 * overlapping hits. It then keeps the four-corner outline of the largest contour in each hit as a
 * PlateItem, filled with that region's most frequent colour. Touch handlers share selectPlateItem,
 * movePoints and lastTapPoint. A tap selects or deselects an item, and actionDown must set the
 * drag target before actionMove can drag one vertex or the whole shape. draw and drawDetectArea
 * paint the fills and outlines, scaled by the view's zoom.
 */
package jp.co.garlalio.minkara.imageeditor.edittools.numberplate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.SaveEditSingleton;
import jp.co.garlalio.minkara.imageeditor.UtilFunctions;
import jp.co.garlalio.minkara.imageeditor.activity.NumberPlateEditActivity;
import jp.co.garlalio.minkara.imageeditor.view.NumberPlateEditView;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.MatOfRect;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

public class PlateTool {

    /**
     * 色の分割数（RGB各チャンネル）
     */
    private static final int colorSize = 32;
    /**
     * Width of one colour bin per channel: 256 / 32 = 8, so a channel value of 200 falls in bin 25
     * and every value 0..255 maps to a bin 0..31.
     */
    private static final int DIV_NUM = 256 / colorSize ;
    /**
     * 範囲中心 [0.4, 0.6] を解析対象に
     */
    private static final double IGNORE_RANGE = 0.4;
    /**
     * 頂点選択の判定距離
     **/
    private static final int MIN_DISTANCE_DP = 15;

    /**
     * Height of a frame added by addWrap, in dp; addWrap divides it by the view scale so it looks
     * the same size at any zoom.
     */
    private static final int ADD_WRAP_HEIGHT_DP = 50;

    private static final int ADD_WRAP_WIDTH_DP = 100;

    private NumberPlateEditActivity activity;

    private NumberPlateEditView imageEditView;

    /**
     * Reused by drawDetectArea and drawFill; each resets it before building a new outline.
     */
    private Path mPath;

    private Paint mFillPaint;

    private Paint mDetectAreaPaint;

    private Paint mCirclePaint;

    /**
     * カラー配列
     **/
    private short[][][] countArr = new short[colorSize][colorSize][colorSize];

    /**
     * 解析用画像
     */
    private Mat matImg;

    /**
     * 選択中のナンバープレート塗りつぶし
     */
    private PlateItem selectPlateItem;

    /**
     * Items that are drawn, hit-tested and moved; a completed detection replaces the whole list.
     */
    private List<PlateItem> workPlateItems;

    /**
     * 自動塗りつぶし設定
     */
    private boolean mAutoFillSetting;

    /**
     * 移動対象の点
     */
    private List<Point> movePoints;

    /**
     * 前回のタップ位置
     */
    private Point lastTapPoint;

    /**
     * 最頻出色
     */
    private double[] freqColor;


    /**
     * コンストラクタ
     * @param activity
     */
    public PlateTool(NumberPlateEditActivity activity,boolean mAutoFillSetting) {
        // The view found here supplies the context, size, zoom scale and bitmap used by every
        // other method.
        this.activity = activity;
        imageEditView = (NumberPlateEditView) activity.findViewById(R.id.number_plate_edit_view);
        this.mAutoFillSetting=mAutoFillSetting;
        workPlateItems = new ArrayList<PlateItem>();
        matImg = new Mat();
        mPath = new Path();
        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mDetectAreaPaint = new Paint();
        mDetectAreaPaint.setAntiAlias(true);
        mDetectAreaPaint.setStyle(Paint.Style.STROKE);
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(ContextCompat.getColor(imageEditView.getContext(), R.color.selected_menu));
    }

    public PlateItem getSelectPlateItem() {
        return selectPlateItem;
    }

    public void setSelectPlateItem(PlateItem selectPlateItem) {
        this.selectPlateItem = selectPlateItem;
    }

    public List<PlateItem> getWorkPlateItems() {
        return workPlateItems;
    }

    public List<Point> getMovePoints() {
        return movePoints;
    }

    /**
     * タッチ時の処理
     *
     * @param motionEvent
     */
    public void actionDown(MotionEvent motionEvent) {
        double x = motionEvent.getX();
        double y = motionEvent.getY();
        // Hit radius is 15 dp in screen pixels divided by the zoom, so it stays 15 dp on screen;
        // at 3 px/dp and scale 2 that is 45 / 2 = 22.5 image units.
        double diffMin = UtilFunctions.dpToPixel(MIN_DISTANCE_DP, imageEditView.getContext())
                * (1.0f / imageEditView.getScaleX());

        if (selectPlateItem != null){
            Point mPoint = new Point(x, y);
            List<Point> fillPoints = selectPlateItem.getFillPoints();
            List<Point> nearMovePoints = null;
            // diffMin shrinks to each accepted distance, so a later vertex replaces an earlier one
            // only when it is closer; the nearest vertex in range wins.
            for (int i = 0; i < fillPoints.size(); i++) {
                Point mFillPoint = fillPoints.get(i);
                double diff = Math.sqrt((mFillPoint.x - x) * (mFillPoint.x - x) + (mFillPoint.y - y) * (mFillPoint.y - y));
                if(diff < diffMin){
                    // 各ポイント移動のみに
                    nearMovePoints = new ArrayList<Point>();
                    nearMovePoints.add(mFillPoint);
                    diffMin = diff;
                }
            }

            // A nearby vertex takes priority over dragging the whole shape; lastTapPoint records
            // the start so fillPointMove can apply deltas.
            if(nearMovePoints != null){
                movePoints = nearMovePoints;
                lastTapPoint = mPoint;
            } else if (selectPlateItem.checkMovePoint(mPoint)) {
                // 移動可能範囲内かチェック
                movePoints = selectPlateItem.getFillPoints();
                lastTapPoint = mPoint;
            }
        }
    }

    /**
     * 移動処理終了
     */
    public void actionUp() {
        // Clearing the drag state makes later moves do nothing and lets onSingleTapUp treat the
        // next empty tap as a deselect.
        if (selectPlateItem != null) {
            movePoints = null;
            lastTapPoint = null;
        }
    }

    /**
     * 移動処理
     * @param motionEvent
     */
    public void actionMove(MotionEvent motionEvent) {
        if (selectPlateItem != null) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();

            // 選択中の塗りつぶしを移動
            fillPointMove(x, y);
        }
    }

    /**
     * 描画処理
     * @param canvas
     */
    public void draw(Canvas canvas) {

        for (PlateItem item : workPlateItems) {

            // With auto fill off, items still UNTREATED are not painted; every other item gets its
            // fill.
            if (!mAutoFillSetting && item.getStatus() == PlateItem.FillProcessStatus.UNTREATED) {
                continue;
            }

            drawFill(item, canvas);
        }
    }

    /**
     * ナンバープレートエリア解析
     * @param originBitmap
     * @throws IOException
     */
    public void numberPlateDetection(Bitmap originBitmap) throws IOException {
        Mat dst1 = new Mat();
        // mat 型に変換
        Utils.bitmapToMat(originBitmap, matImg);
        List<PlateItem> plateItems = new ArrayList<>();
        // グレイ化
        Imgproc.cvtColor(matImg, dst1, Imgproc.COLOR_RGB2GRAY);

        // リソースから分類器を読み込み
        final InputStream is = imageEditView.getContext().getResources().openRawResource(R.raw.cascade);
        File cascadeDir = imageEditView.getContext().getDir("cascade", Context.MODE_PRIVATE);
        File cascadeFile = new File(cascadeDir, "cascade.xml");
        final FileOutputStream os = new FileOutputStream(cascadeFile);
        byte[] buffer = new byte[2048];
        int bytesRead;
        while ((bytesRead = is.read(buffer)) != -1) {
            os.write(buffer, 0, bytesRead);
        }
        os.close();
        is.close();
        CascadeClassifier cascade = new CascadeClassifier(cascadeFile.getAbsolutePath());
        // カスケード分類器
        MatOfRect plates = new MatOfRect();
        // Scale step 1.1, at least 3 neighbouring hits, and plate size from 30x30 up to half the
        // bitmap in each dimension.
        cascade.detectMultiScale(
                dst1,
                plates,
                1.1,
                3,
                0,
                new Size(30, 30),
                new Size(originBitmap.getWidth() / 2, originBitmap.getHeight() / 2));
        // Merge pass: each rect not yet absorbed is joined with the first later rect it overlaps,
        // and that rect is marked removed. Only one merge happens per base rect because of the
        // break. Rects that merely touch edges count as separate; (0,0,10,10) and (5,5,10,10)
        // become (0,0,15,15).
        if (plates.toArray().length > 0) {
            List<Rect> rectList = plates.toList();
            // ナンバープレートの範囲を重なる時に統合
            List<Rect> tmpRectList = new ArrayList<>();
            List<Rect> removeRectList = new ArrayList<>();
            for (int i = 0; i < rectList.size(); i++) {
                Rect baseRect = rectList.get(i);
                if (removeRectList.contains(baseRect)) {
                    continue;
                }
                for (int j = i + 1; j < rectList.size(); j++) {
                    Rect rect = rectList.get(j);
                    // 長方形が重なる場合に該当
                    if (!(baseRect.x >= rect.x + rect.width ||
                            rect.x >= baseRect.x + baseRect.width ||
                            baseRect.y >= rect.y + rect.height ||
                            rect.y >= baseRect.y + baseRect.height)) {
                        Rect temp = new Rect();
                        temp.x = Math.min(baseRect.x, rect.x);
                        temp.y = Math.min(baseRect.y, rect.y);
                        temp.width = Math.max(baseRect.x + baseRect.width, rect.x + rect.width) - temp.x;
                        temp.height = Math.max(baseRect.y + baseRect.height, rect.y + rect.height) - temp.y;
                        baseRect = temp;
                        removeRectList.add(rect);
                        break;
                    }
                }
                tmpRectList.add(baseRect);
            }
            for (Rect rect : tmpRectList) {
                // Mat 複製
                Mat tmpPlate = dst1.clone();
                // ナンバーエリア実際取得
                tmpPlate = tmpPlate.submat(rect.y, rect.y + rect.height, rect.x, rect.x + rect.width);
                // 平滑化処理
                Imgproc.blur(tmpPlate, tmpPlate, new Size(3, 3));
                // 画像を2値化
                Imgproc.threshold(tmpPlate, tmpPlate, 0, 255, Imgproc.THRESH_OTSU);
                // 膨張収縮処理
                Imgproc.dilate(tmpPlate, tmpPlate, new Mat(), new org.opencv.core.Point(-1, -1), 2);
                Imgproc.erode(tmpPlate, tmpPlate, new Mat(), new org.opencv.core.Point(-1, -1), 2);

                // 輪郭をなす点の配列
                List<MatOfPoint> contoursTmpNumberPlate = new ArrayList<>();
                // 輪郭の階層情報
                Mat subSizeMat = Mat.zeros(new Size(5, 5), CvType.CV_8UC1);
                Imgproc.findContours(
                        tmpPlate,
                        contoursTmpNumberPlate,
                        subSizeMat,
                        Imgproc.RETR_EXTERNAL,
                        Imgproc.CHAIN_APPROX_SIMPLE);

                // ナンバーエリアの最大輪郭線取得
                MatOfPoint matOfPoint = new MatOfPoint();
                // Keeps the contour with the largest area; if none is found matOfPoint stays
                // empty, the polygon has no vertices and no item is added.
                double num = 0;
                for (MatOfPoint cPoint : contoursTmpNumberPlate) {
                    if (Imgproc.contourArea(cPoint, false) > num) {
                        num = Imgproc.contourArea(cPoint, false);
                        matOfPoint = cPoint;
                    }
                }

                MatOfPoint2f mop = new MatOfPoint2f(matOfPoint.toArray());
                MatOfPoint2f approx = new MatOfPoint2f();
                MatOfPoint approx2 = new MatOfPoint();
                // Tolerance is 5% of the closed contour's perimeter, e.g. 20 px for a 400 px
                // outline, which collapses a noisy plate edge to a few corners.
                Imgproc.approxPolyDP(
                        mop,
                        approx,
                        0.05 * Imgproc.arcLength(mop, true),
                        true);
                approx.convertTo(approx2, CvType.CV_32S);
                // 四角判断
                // 頂点数は四角以外の場合非表示
                if (approx2.toList().size() == 4) {
                    // 範囲内の座標を画像全体の座標に変換
                    List<Point> points = approx2.toList();
                    // Contour coordinates are relative to the submat, so the rect origin is added
                    // to place them in the full image.
                    for (Point point : points) {
                        point.x += rect.x;
                        point.y += rect.y;
                    }
                    PlateItem plateItem = new PlateItem();
                    plateItem.setRange(rect);
                    plateItem.setFillPoints(points);
                    // Called after the points are set because the colour is sampled from the fill
                    // points' bounding box.
                    plateItem.setFillColor(getFrequentColor(plateItem));
                    plateItems.add(plateItem);
                }
            }
        }

        // 検出がスキップされていない場合、解析結果を反映
        if (!SaveEditSingleton.getInstance().isSkippedDetection()) {
            workPlateItems = plateItems;
        }
    }

    /**
     * 場所移動
     * @param x
     * @param y
     */
    private void fillPointMove(double x, double y) {
        // Both branches move by the delta since lastTapPoint, which is updated at the end, so each
        // event applies only its own increment.
        List<Point> fillPoints = selectPlateItem.getFillPoints();
        if (movePoints != null){
            if (movePoints.size() == 1){
                // 点の時、画像内のみに移動可能
                Point fillPoint = movePoints.get(0);
                double moveX = fillPoint.x + (x - lastTapPoint.x);
                double moveY = fillPoint.y + (y - lastTapPoint.y);

                // 画像範囲内かチェック
                if ((moveX < 0) || (imageEditView.getWidth() <= moveX) ||
                        (moveY < 0) || (imageEditView.getHeight() <= moveY)) {
                    return;
                }

                // 形が崩れないかチェック
                Point target = null, before = null, after = null;
                // Identity comparison finds the dragged vertex; its neighbours wrap around the
                // list, so the first vertex's previous one is the last.
                for (int i = 0; i < fillPoints.size(); i++) {
                    if (fillPoints.get(i) == fillPoint) {
                        target = new Point(moveX, moveY);
                        if (i == 0) {
                            before = fillPoints.get(fillPoints.size() - 1);

                            after = fillPoints.get(i + 1);
                        } else if (i == fillPoints.size() - 1) {
                            before = fillPoints.get(i - 1);
                            after = fillPoints.get(0);
                        } else {
                            before = fillPoints.get(i - 1);
                            after = fillPoints.get(i + 1);
                        }
                    }
                }
                if ((target == null) || (before == null) || (after == null)) {
                    return;
                }
                // s is twice the signed area of triangle target, before, after; the move is kept
                // only when it is positive. With before (0,0) and after (10,0), target (5,5) gives
                // 50 and is accepted; target (5,-5) gives -50 and is refused. A collinear result
                // of 0 is refused too.
                double s = target.x * (before.y - after.y) + before.x * (after.y - target.y) + after.x * (target.y - before.y);
                if ((float) s > 0) {
                    fillPoint.x = moveX;
                    fillPoint.y = moveY;
                }
            }
            else {
                // 全体移動、画像内に収まる方向のみ移動
                boolean isMoveSuccessWidth = true;
                boolean isMoveSuccessHeight = true;
                for (Point fillPoint : fillPoints) {
                    double moveX = fillPoint.x + (x - lastTapPoint.x);
                    double moveY = fillPoint.y + (y - lastTapPoint.y);

                    if ((moveX < 0) || (imageEditView.getWidth() <= moveX)) {
                        isMoveSuccessWidth = false;
                    }

                    if ((moveY < 0) || (imageEditView.getHeight() <= moveY)) {
                        isMoveSuccessHeight = false;
                    }
                }

                for (Point fillPoint : fillPoints) {
                    if (isMoveSuccessWidth) {
                        fillPoint.x += (x - lastTapPoint.x);
                    }
                    if (isMoveSuccessHeight) {
                        fillPoint.y += (y - lastTapPoint.y);
                    }
                }
            }

            // Updated even when a move was refused, so the refused delta is dropped rather than
            // built up.
            lastTapPoint.x = x;
            lastTapPoint.y = y;
        }

    }

    /**
     * 長方形枠追加
     */
    public void addWrap() {
        // 100x50 dp converted to pixels and divided by scaleX for both axes, keeping the frame's
        // on-screen size fixed at any zoom.
        int wrapWidth = (int)(UtilFunctions.dpToPixel(ADD_WRAP_WIDTH_DP, imageEditView.getContext()) / imageEditView.getScaleX());
        int wrapHeight = (int)(UtilFunctions.dpToPixel(ADD_WRAP_HEIGHT_DP, imageEditView.getContext()) / imageEditView.getScaleX());

        // View centre minus half the frame, shifted by translation over scale to land at the
        // visible centre; width 1000, frame 200 and no translation give x = 400.
        int x = imageEditView.getWidth() / 2 - wrapWidth / 2 - (int) (imageEditView.getTranslationX() / imageEditView.getScaleX());
        int y = imageEditView.getHeight() / 2 - wrapHeight / 2 - (int) (imageEditView.getTranslationY() / imageEditView.getScaleX());

        // Corners in order: top-left, bottom-left, bottom-right, top-right.
        List<Point> points = new ArrayList<>();
        points.add(new Point(x, y));
        points.add(new Point(x, y + wrapHeight));
        points.add(new Point(x + wrapWidth, y + wrapHeight));
        points.add(new Point(x + wrapWidth, y));

        PlateItem plateItem = new PlateItem();
        // Status NONE and no range mean drawDetectArea draws no dashed range for this item once it
        // is not selected.
        plateItem.setStatus(PlateItem.FillProcessStatus.NONE);
        plateItem.setFillPoints(points);
        plateItem.setFillColor(ContextCompat.getColor(imageEditView.getContext(), R.color.black_alpha_77));
        workPlateItems.add(plateItem);

        // The previous selection gets its sampled colour back and status NONE before the new
        // frame, shown in semi-transparent black, becomes selected.
        if(selectPlateItem!= null){
            selectPlateItem.setStatus(PlateItem.FillProcessStatus.NONE);
            selectPlateItem.setFillColor(getFrequentColor(selectPlateItem));
        }

        selectPlateItem = plateItem;
    }

    /**
     * 選択中の枠を削除
     */
    public void removeWrap(){
        // Only the selected item is removed; with nothing selected this does nothing.
        if(selectPlateItem!= null){
            // remove plate
            workPlateItems.remove(selectPlateItem);
            selectPlateItem = null;
        }

    }
    public void fillAllClear() {
        workPlateItems.clear();
    }

    public void drawDetectArea(Canvas canvas) {
        // ナンバープレート範囲
        float mScale = imageEditView.getScaleX();

        // Stroke width 5 and dash length 10 are divided by the zoom so they look constant on
        // screen.
        mDetectAreaPaint.setStrokeWidth(5f * (1.f / mScale));

        DashPathEffect dashPathEffect = new DashPathEffect(
                new float[]{10f * (1.f / mScale), 10f* (1.f / mScale)}, 0);

        for (PlateItem plateItem : workPlateItems) {
            mPath.reset();

            // The selected item gets a solid outline through its fill points, plus a 5 dp handle
            // circle at each vertex.
            if (plateItem == selectPlateItem) {
                // 現在編集中のまわり
                mDetectAreaPaint.setPathEffect(null);

                mDetectAreaPaint.setColor(ContextCompat.getColor(imageEditView.getContext(), R.color.selected_menu));

                List<Point> fillPoints = plateItem.getFillPoints();
                mPath.moveTo((float) fillPoints.get(0).x, (float) fillPoints.get(0).y);

                for (int i = 0; i < fillPoints.size(); i++) {

                    mPath.lineTo((float) fillPoints.get(i).x, (float) fillPoints.get(i).y);

                    float radius = (float) UtilFunctions.dpToPixel(5f,imageEditView.getContext()) * (1.f / mScale);

                    canvas.drawCircle((float) fillPoints.get(i).x, (float) fillPoints.get(i).y, radius, mCirclePaint);
                }

                mPath.close();

                canvas.drawPath(mPath, mDetectAreaPaint);

                continue;
            } else if (plateItem.getRange() == null || plateItem.getStatus() == PlateItem.FillProcessStatus.NONE){

                continue;
            }

            mDetectAreaPaint.setPathEffect(dashPathEffect);

            // Dashed range outlines use the highlight colour when nothing is selected and a muted
            // colour while another item is selected.
            if (selectPlateItem == null){
                mDetectAreaPaint.setColor(ContextCompat.getColor(imageEditView.getContext(), R.color.selected_menu));


            }else {
                mDetectAreaPaint.setColor(ContextCompat.getColor(imageEditView.getContext(), R.color.unselected_frame));
            }

            List<Point> rangePoints = plateItem.getRangePoints();

            mPath.moveTo((float) rangePoints.get(0).x, (float) rangePoints.get(0).y);

            for (int i = 1; i < rangePoints.size(); i++) {
                mPath.lineTo((float) rangePoints.get(i).x, (float) rangePoints.get(i).y);
            }

            mPath.close();
            canvas.drawPath(mPath, mDetectAreaPaint);
        }
    }

    private void drawFill(PlateItem plateItem, Canvas canvas) {
        // Fills the closed polygon through the item's points with its current colour.
        mPath.reset();
        mFillPaint.setColor(plateItem.getFillColor());

        List<Point> fillPoints = plateItem.getFillPoints();
        mPath.moveTo((float) fillPoints.get(0).x, (float) fillPoints.get(0).y);

        for (int i = 1; i < fillPoints.size(); i++) {
            mPath.lineTo((float) fillPoints.get(i).x, (float) fillPoints.get(i).y);
        }

        mPath.close();
        canvas.drawPath(mPath, mFillPaint);
    }


    public int getFrequentColor(PlateItem plateItem) {
        // Integer bounding box of the fill points, used to crop the view's bitmap.
        int startX = (int) plateItem.getFillPoints().get(0).x;
        int startY = (int) plateItem.getFillPoints().get(0).y;

        int endX = 0;
        int endY = 0;
        for(Point point:plateItem.getFillPoints()){
            endX = (int) Math.max(endX, point.x);
            endY = (int) Math.max(endY, point.y);
            startX = (int) Math.min(startX, point.x);
            startY = (int) Math.min(startY, point.y);
        }

        Bitmap bitmap = Bitmap.createBitmap(imageEditView.getBitmap()
                , startX, startY, endX - startX, endY - startY);
        Utils.bitmapToMat(bitmap, matImg);

        double[] tempFreqColor;
        int countTemp = 0;

        // 時間短縮ための解析範囲制限
        int startHeightCount = (int) (matImg.rows() * IGNORE_RANGE)  ;
        double endHeightCount = matImg.rows() * (1 - IGNORE_RANGE) ;
        int startWidthCount = (int) (matImg.cols() * IGNORE_RANGE)  ;
        double endWidthCount = matImg.cols() * (1 - IGNORE_RANGE) ;

        // 最頻出色解析
        // カウンタ初期化
        for (int i = 0; i < colorSize; i++) {
            for (int j = 0; j < colorSize; j++) {
                for (int k = 0; k < colorSize; k++) {
                    countArr[i][j][k] = 0;
                }
            }
        }

        // カウンタ算出
        for (int i = startHeightCount; i < endHeightCount; i++) {
            for (int j = startWidthCount; j < endWidthCount; j++) {
                double[] value = matImg.get(i, j);
                int divR = (int) (value[0] / DIV_NUM);
                int divG = (int) (value[1] / DIV_NUM);
                int divB = (int) (value[2] / DIV_NUM);
                countArr[divR][divG][divB]++;
                if (countArr[divR][divG][divB] > countTemp) {
                    countTemp = countArr[divR][divG][divB];
                    tempFreqColor = value ;
                    freqColor =tempFreqColor;
                }
            }
        }
        // 透過はない
        return Color.argb(255, (int) freqColor[0], (int) freqColor[1], (int) freqColor[2]);
    }


    /**
     * タップ時処理
     *
     * @param event
     */
    public void onSingleTapUp(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean isPress = false;
        activity.hideClearBtn();
        // An item is hit if its range contains the tap while its status is not NONE, or if
        // checkMovePoint accepts the tap.
        for (PlateItem plateItem : workPlateItems) {
            if ((plateItem.getStatus() != PlateItem.FillProcessStatus.NONE && plateItem.getRange() != null
                    && plateItem.getRange().contains(new Point(x, y))) || plateItem.checkMovePoint(new Point(x, y))) {
                // 選択機能
                imageEditView.setEditFlag(true);
                isPress = true;
                // Tapping the item that is already selected stops the search and changes nothing.
                if (plateItem == selectPlateItem) {

                    break;
                }

                // The loop does not stop after a new selection, so when several items are hit the
                // last one in the list ends up selected. Each earlier one is reverted as it is
                // replaced.
                if(selectPlateItem != null){
                    // 以前の選択を戻す
                    selectPlateItem.setFillColor(getFrequentColor(selectPlateItem));
                    selectPlateItem.setStatus(PlateItem.FillProcessStatus.NONE);
                }

                // 半透明黒
                plateItem.setFillColor(ContextCompat.getColor(imageEditView.getContext(), R.color.black_alpha_77));

                plateItem.setStatus(PlateItem.FillProcessStatus.PROCESSED);

                selectPlateItem = plateItem;

                activity.wrapViewAnimation();
            }
        }

        // Deselects only when nothing was hit and no drag is in progress.
        if (!isPress && movePoints == null) {
            // 未選択状態
            if(selectPlateItem != null){
                selectPlateItem.setFillColor(getFrequentColor(selectPlateItem));
                selectPlateItem.setStatus(PlateItem.FillProcessStatus.NONE);
            }

            selectPlateItem = null;

            activity.wrapViewAnimation();
        }
        imageEditView.invalidate();
    }
}
