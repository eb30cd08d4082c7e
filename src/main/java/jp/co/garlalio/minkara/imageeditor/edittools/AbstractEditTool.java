package jp.co.garlalio.minkara.imageeditor.edittools;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.view.ImageEditView;

/**
 * 画像編集機能の基底クラスです。
 */
public class AbstractEditTool {

    // メンバー
    /**
     * イメージビュー
     */
    protected ImageEditView imageEditView;
    /**
     * コンテキスト
     */
    protected Context context;

    /**
     * コンストラクタ
     * @param activity アクティビティ
     */
    protected AbstractEditTool(ImageEditActivity activity) {
        // The activity's layout must already contain image_edit_view, so tools are built only
        // after the content view is set. Every tool gets its context from that view.
        imageEditView = activity.findViewById(R.id.image_edit_view);
        context = imageEditView.getContext();
    }

    /**
     * 編集タイプを返却するメソッドです。
     * @return 編集タイプ
     */
    public EditTool getEditType(){
        // null, 0 and -1 are the defaults for "no type, no name, no mode". Tools override them.
        return null;
    }

    /**
     * 機能名を返却するメソッドです。
     * @return 機能名のリソースID
     */
    public int getToolName() {
        return 0;
    }

    /**
     * 選択モード名を返却するメソッドです。
     * @return 選択モード名
     */
    public String getModeName() {
        return null;
    }

    /**
     * 選択モードを返却するメソッドです。
     * @return 選択モード
     */
    public int getModeId() {
        return -1;
    }

    /**
     * 選択モードを設定するメソッドです。
     * @param modeId 選択モード
     */
    public void setModeId(int modeId) {
    }

    /**
     * キャンセルするメソッドです。
     */
    public void cancel() {
        // 派生クラスでの処理に委譲します。
    }

    /**
     * 適用ボタン押下時の処理を行うメソッドです。
     */
    public void apply() {
        // 派生クラスでの処理に委譲します。
    }

    /**
     * 画面押下時の判定処理を行うメソッドです。
     * @param event モーションイベント
     */
    public void actionDown(MotionEvent event) {
        // 派生クラスでの処理に委譲します。
    }

    /**
     * 画面ムーブ時の判定処理を行うメソッドです。
     * @param event モーションイベント
     */
    public void actionMove(MotionEvent event) {
        // 派生クラスでの処理に委譲します。
    }

    /**
     * 画面離時の判定処理を行うメソッドです。
     * @param event モーションイベント
     */
    public void actionUp(MotionEvent event) {
        // 派生クラスでの処理に委譲します。
    }

    /**
     * 描画処理を行うメソッドです。
     * @param canvas キャンバス
     */
    public void draw(Canvas canvas) {
        // 派生クラスでの処理に委譲します。
    }

}
