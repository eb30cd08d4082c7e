/*
 * Holds one region to be filled: its color, bounding Rect, polygon vertices and processing status,
 * which starts as UNTREATED. getRangePoints turns the Rect into four corners. clone gives a copy
 * whose Rect and point list are independent of the original. checkMovePoint tests whether a point
 * falls inside the fill polygon.
 */
package jp.co.garlalio.minkara.imageeditor.edittools.numberplate;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Point;
import org.opencv.core.Rect;

/**
 * ナンバーデータのアイテム.
 */
public class PlateItem implements Cloneable {

    /**
     * 塗りつぶす色.
     */
    private int fillColor;

    /**
     * 塗範囲.
     */
    private Rect range;

    /**
     * 塗る範囲の頂点.
     */
    private List<Point> fillPoints;

    /**
     * 処理実行ステータス.
     */
    private FillProcessStatus status = FillProcessStatus.UNTREATED;

    /**
     * 処理実行ステータス.
     */
    public enum FillProcessStatus {

        /**
         * 未処理.
         */
        UNTREATED,

        /**
         * 処理済み.
         */
        PROCESSED,

        /**
         * 処理対象外.
         */
        NONE
    }

    /**
     * コンストラクタ.
     */
    PlateItem() {
    }

    /**
     * 描画色を取得する.
     *
     * @return 描画色
     */
    int getFillColor() {
        return fillColor;
    }

    /**
     * 描画色を設定する.
     *
     * @param fillColor 描画色
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * 範囲情報を取得する.
     *
     * @return 範囲
     */
    public Rect getRange() {
        return range;
    }

    /**
     * 範囲情報を設定する.
     *
     * @param range 範囲
     */
    void setRange(Rect range) {
        this.range = range;
    }

    /**
     * 範囲の頂点を取得する.
     *
     * @return 頂点座標のリスト
     */
    List<Point> getRangePoints() {
        // Returns null while no range is set. Otherwise it builds a new list on each call, with
        // the corners (x,y), (x,y+h), (x+w,y+h), (x+w,y).
        if (range == null) {
            return null;
        }

        List<Point> points = new ArrayList<>();

        points.add(new Point(range.x, range.y));
        points.add(new Point(range.x, range.y + range.height));
        points.add(new Point(range.x + range.width, range.y + range.height));
        points.add(new Point(range.x + range.width, range.y));

        return points;
    }

    /**
     * 塗りつぶす範囲の頂点を取得する.
     *
     * @return fillPoints 頂点座標のリスト
     */
    List<Point> getFillPoints() {
        return fillPoints;
    }

    /**
     * 塗りつぶす範囲の頂点を設定する.
     *
     * @param fillPoints 頂点座標のリスト
     */
    void setFillPoints(List<Point> fillPoints) {
        this.fillPoints = fillPoints;
    }

    /**
     * 処理実行ステータスを取得する.
     *
     * @return status 処理実行ステータス
     */
    public FillProcessStatus getStatus() {
        return status;
    }

    /**
     * 処理実行ステータスを設定する.
     *
     * @param status 処理実行ステータス
     */
    public void setStatus(FillProcessStatus status) {
        this.status = status;
    }

    @Override
    public PlateItem clone() {

        PlateItem obj = null;

        try {
            // super.clone copies fields shallowly, so the Rect and each Point are rebuilt below,
            // and editing the copy leaves the original unchanged.
            obj = (PlateItem) super.clone();

            if (range != null) {
                obj.range = new Rect(range.x, range.y, range.width, range.height);
            }

            obj.fillPoints = new ArrayList<>(fillPoints.size());
            for (Point point : fillPoints) {
                obj.fillPoints.add(new Point(point.x, point.y));
            }

            obj.status = status;

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // This is null only when CloneNotSupportedException was caught.
        return obj;
    }

    /**
     * 対象点が多角形の内にあるか判定する.
     *
     * @return 多角形の内なら true
     */
    public boolean checkMovePoint(Point point) {

        // An empty vertex list skips the loop and counts as inside.
        int linesize = fillPoints.size();
        for (int i = 0; i < linesize; i++) {

            //最後の点からはじめの点を結ぶ線を作るように処理する
            //最後の点以外の場合は点の２点から線を作る
            Point pointA = fillPoints.get(i);
            Point pointB = (i + 1 < linesize) ? fillPoints.get(i + 1) : fillPoints.get(0);

            //三角形の面積を求める
            float s = (float) (pointA.x * (pointB.y - point.y) + pointB.x * (point.y - pointA.y) + point.x * (pointA.y - pointB.y));
            if (s > 0) {
                return false;
            }
        }

        // A point lying on an edge gives zero there and is counted as inside.
        return true;
    }

}
