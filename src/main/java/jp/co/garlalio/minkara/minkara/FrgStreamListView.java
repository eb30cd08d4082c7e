/*
 * Abstract base for stream list views that live inside fragments. Subclasses supply the request
 * parameters and the stream state. This class handles navigation by pushing the target fragment
 * with pushFragmentForResult, and ignores the Intent it is given.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

import java.util.List;

import org.apache.commons.httpclient.NameValuePair;

/**
 * フラグメント上のストリームリスト画面 ベースクラス
 * 条件の違うリクエストのパラメータ作成などはサブクラスに依存する
 */
public abstract class FrgStreamListView extends StreamListView {

	/**
	 * 次の画面のフラグメント
	 */
	private int fragmentResId;

	public FrgStreamListView(Context context) {
		super(context);
	}

	public FrgStreamListView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	public FrgStreamListView(Context context, AttributeSet attribute,
			int defStyle) {
		super(context, attribute, defStyle);
	}

	/**
	 * <p>
	 * 次のフラグメントを設定する。
	 * </p>
	 * 
	 * @param res
	 */
	public void setFragmentResId(int res) {
		fragmentResId = res;
	}

	/**
	 * フラグメントリストを持つ親フラグメントの参照を保持する。<br/>
	 * 
	 * @param fragment
	 */
	public void setFromFragment(BaseFragment fragment) {
		// Stores the host in the inherited fromFragment field.
		this.fromFragment = fragment;
	}

	@Override
	/**
	 * 次の画面へ遷移する。<br>
	 * @param intent
	 *            intent
	 * @param fragment
	 *            遷移元のフラグメント
	 * @param targetFragment
	 *            遷移先のフラグメント
	 */
	protected void startNext(Intent intent, BaseFragment fragment,
			BaseFragment targetFragment) {

		// Nothing happens while parentActivity is null. Otherwise the target's own arguments are
		// passed when it has them, or an empty Bundle if not. The push uses request code 0, with
		// fragment as both the caller and the source.
		if (parentActivity != null) {
			Bundle bundle = new Bundle();
			if (targetFragment.getArguments() != null) {
				bundle = targetFragment.getArguments();
			}

			fragment.pushFragmentForResult(fragment, targetFragment, bundle, 0);	

		}
	}

	/**
	 * <p>
	 * 派生クラスでリクエストパラメーターを生成して返す。
	 * </p>
	 * 
	 * @param isMore
	 *            追加読み込みの場合はtrue
	 * @return リクエストで使用するパラメーター
	 */
	protected abstract List<NameValuePair> getRequestParam(boolean isMore);

	/**
	 * ストリームの状態を返す
	 * 
	 * @return ストリーム状態
	 */
	protected abstract int getStreamState();
}
