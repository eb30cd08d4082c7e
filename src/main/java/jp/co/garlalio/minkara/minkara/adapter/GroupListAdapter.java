/*
 * Binds each group in the fragment's group list to a recycled row that shows a thumbnail and the
 * group name with its member count. The constructor gives the fragment's list to ArrayAdapter as
 * its backing data, so getView reads items straight from that shared list. Row children are looked
 * up once when a row is inflated and are cached in a ViewHolder stored as the view tag.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.GroupListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.ListImageTask;
import jp.co.garlalio.minkara.minkara.bean.GroupBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * グループ一覧で使用するグループリストアダプター
 * @see jp.co.garlalio.minkara.minkara.GroupListFragment
 */
public class GroupListAdapter extends ArrayAdapter<GroupBean> {

	/** 子カスタムレイアウトのコンテナアウトレットを保持 */
	static class ViewHolder {

		/** グループサムネイルイメージ */
		ImageView image;
		/** グループ名文字列 */
		TextView groupName;
	}

	/** レイアウトを構成するフラグメントのコントローラ */
	private GroupListFragment fragment;
	/** レイアウトを構成するアクティビティのコントローラ */
	private Activity activity;
	/** レイアウトインフレーター */
	private LayoutInflater inflater;

	/**
	 * GroupListAdapterコンストラクタ
	 * 
	 * @param activity
	 *            ListViewにグループ一覧を表示する親レイアウトのアクティビティ
	 * @param groupResourceId
	 *            子レイアウトのId
	 * @param fragment
	 *            親レイアウトのフラグメント
	 */
	public GroupListAdapter(final Activity activity,
			final int groupResourceId, GroupListFragment fragment) {
		// ArrayAdapter keeps the passed list object itself, so rows reflect later changes to the
		// fragment's list once the adapter is notified.
		super(activity, groupResourceId, fragment.getGroupList());
		this.fragment = fragment;
		this.activity = activity;
		this.inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/** {@inheritDoc} */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		View view;

		// A null convertView means no recycled row is available, so one is inflated and its
		// children are cached in the tag; a recycled row must already carry a ViewHolder set by
		// this branch.
		if (convertView == null) {
			view = inflater.inflate(R.layout.group_list_row, null);

			ImageView image = (ImageView) view
					.findViewById(R.id.group_list_row_image_thumb);
			TextView groupName = (TextView) view
					.findViewById(R.id.group_list_row_txt_groupname);

			holder = new ViewHolder();
			holder.image = image;
			holder.groupName = groupName;

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// The text is the name followed by the member count in parentheses, e.g. a group named
		// Cars with 12 members shows Cars(12).
		GroupBean item = getItem(position);
		// グループ名
		holder.groupName
				.setText(item.getGroupName() + "(" + item.getMembersCount() + ")");

		// サムネイルイメージを非同期で取得、未登録時はデフォルト画像
		if (StringUtils.isEmpty(item.getThumbnailUrl())) {
			// Setting the default image on the empty-URL path also replaces a thumbnail left by
			// the row's previous group when the view was recycled.
			holder.image.setImageResource(R.drawable.nophoto_user);
		} else {
			new ListImageTask(activity, holder.image, R.drawable.nophoto_user)
					.execute(item.getThumbnailUrl());
		}

		return view;
	}

}
