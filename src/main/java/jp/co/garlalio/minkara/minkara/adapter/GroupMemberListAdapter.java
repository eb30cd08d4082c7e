/*
 * Binds each member of the fragment's member list to a recycled row with a thumbnail, a name
 * decorated by status and role, and an edit button. Status picks a suffix label and the row
 * background, and member type picks an optional inline icon. The fragment's admin and editable
 * flags decide whether the edit button appears. Clicking it opens GroupMemberEditFragment for a
 * result, passing the member bean and the same flags.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.GroupMemberEditFragment;
import jp.co.garlalio.minkara.minkara.GroupMemberListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.ListImageTask;
import jp.co.garlalio.minkara.minkara.bean.GroupMemberBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * メンバー一覧で使用するメンバーリストアダプター
 * @see jp.co.garlalio.minkara.minkara.GroupMemberListFragment
 */
public class GroupMemberListAdapter extends ArrayAdapter<GroupMemberBean> {

	/** 子カスタムレイアウトのコンテナアウトレットを保持 */
	static class ViewHolder {

		/** ユーザサムネイルイメージ */
		ImageView image;
		/** ユーザ名文字列 */
		TextView userName;
		/** 編集ボタン */
		Button edit;
	}

	/** レイアウトを構成するフラグメントのコントローラ */
	private GroupMemberListFragment fragment;
	/** レイアウトを構成するアクティビティのコントローラ */
	private Activity activity;
	/** レイアウトインフレーター */
	private LayoutInflater inflater;

	/**
	 * GroupMemberListAdapterコンストラクタ
	 * 
	 * @param activity
	 *            ListViewにメンバー一覧を表示する親レイアウトのアクティビティ
	 * @param resource
	 *            子レイアウトのId
	 * @param fragment
	 *            親レイアウトのフラグメント
	 */
	public GroupMemberListAdapter(final Activity activity,
			final int resource, GroupMemberListFragment fragment) {
		// The fragment's member list becomes the adapter's backing list, so getItem reads that
		// shared list.
		super(activity, resource, fragment.getMemberList());
		this.fragment = fragment;
		this.activity = activity;
		this.inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		final GroupMemberBean item;
		View view;

		// Row children are looked up only when a row is inflated and are cached in a ViewHolder
		// tag, which recycled rows reuse.
		if (convertView == null) {
			view = inflater.inflate(R.layout.group_member_list_row, null);

			ImageView image = (ImageView) view
					.findViewById(R.id.group_member_list_row_image_thumb);
			TextView userName = (TextView) view
					.findViewById(R.id.group_member_list_row_txt_username);
			Button edit = (Button) view
					.findViewById(R.id.group_member_list_row_button_edit);

			holder = new ViewHolder();
			holder.image = image;
			holder.userName = userName;
			holder.edit = edit;

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		item = getItem(position);

		String userName = item.getUserName();

		// Every branch sets a background color, because a recycled row would otherwise keep the
		// color of the member it showed before. The label is appended after a full-width space as
		// name, then the bracketed string resource.
		if("10".equals(item.getStatus())) {
			// 脱退済
			userName += "　[" + getContext().getResources().getString(R.string.common_rejected) + "]";
			// 背景色をグレー系にする
            view.setBackgroundColor(Color.parseColor("#C0C0C0"));
		} else if("20".equals(item.getStatus())) {
			// 招待済
			userName += "　[" + getContext().getResources().getString(R.string.common_waiting_approval) + "]";
			// 背景色をピンク系にする
            view.setBackgroundColor(Color.parseColor("#FFC0CB"));
		} else {
			// 上記以外の場合は白色
            view.setBackgroundColor(Color.WHITE);
		}



		// サムネイルイメージを非同期で取得、未登録時はデフォルト画像
		if (StringUtils.isEmpty(item.getThumbnailUrl())) {
			// Resetting to the default here also replaces a thumbnail left by the recycled row's
			// previous member.
			holder.image.setImageResource(R.drawable.nophoto_user);
		} else {
			new ListImageTask(activity, holder.image, R.drawable.nophoto_user)
					.execute(item.getThumbnailUrl());
		}

		// ユーザ名
		final Drawable d;
		if("10".equals(item.getMemberType())) {	// 管理人
			d = getContext().getResources().getDrawable(R.drawable.icon_staff);
		} else if("20".equals(item.getMemberType())) {	// 主宰人
			d = getContext().getResources().getDrawable(R.drawable.icon_author);
		} else {	// 一般メンバーはアイコンなし
			d = null;
		}
		if(d!=null) {
            // Html image drawables are drawn using their bounds, so the icon is given a 12sp
            // square, converted to pixels, before it is embedded.
            d.setBounds(0, 0, ConvertUtils.sp2pix(12, getContext()), ConvertUtils.sp2pix(12, getContext()));
			String imgsize = "&nbsp;<img src=\"icon\"/>";
			// The name is HTML-escaped so characters such as < or & show literally, then a
			// non-breaking space and an img tag are appended. The getter ignores the tag's source
			// and returns the chosen icon, so it appears after the name.
			holder.userName.setText(Html.fromHtml(TextUtils.htmlEncode(userName) + imgsize, new Html.ImageGetter(){
				public Drawable getDrawable(String arg0) {
					return d;
				}
			},null));
		} else {
			// With no icon the plain name is set, which also drops a styled name left on the
			// recycled row.
			holder.userName.setText(userName);
		}

		// 編集ボタン（編集可能なときのみ表示）
		if((fragment.getIsAdminMember() && !"20".equals(item.getMemberType())) ||
		   (fragment.getIsEditableMember() && "20".equals(item.getStatus()))) {

			// The button shows when the viewer is an admin and the member's type is not "20", or
			// when the viewer is an editable member and the member's status is "20". For example,
			// an editable non-admin sees it only on rows with status "20".
			holder.edit.setVisibility(Button.VISIBLE);
			// A new listener replaces the old one on every bind, so a click edits the member this
			// row now shows.
			holder.edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 編集画面をフラグメントに追加し表示、編集画面に引数をセット
					Bundle args = new Bundle();
					// putSerializable needs the bean to be Serializable. The same args bundle is
					// set on the new fragment and is also passed to pushFragmentForResult.
					args.putSerializable("GROUP_MEMBER_BEAN", item);
					GroupMemberEditFragment newFrg = new GroupMemberEditFragment();
					newFrg.setArguments(args);
					// 管理人かどうかをセット
					newFrg.setIsAdminMember(fragment.getIsAdminMember());
					// 編集可能なメンバーかどうかをセット
					newFrg.setIsEditableMember(fragment.getIsEditableMember());
					// 主宰人の UserID をセット
					newFrg.setAdminRequestedSocietyMemberUserID(fragment.getAdminRequestedSocietyMemberUserID());
					// 表示
					fragment.pushFragmentForResult(fragment, newFrg, args, IntentConst.REQUEST_CODE_EDIT);
				}
			});
		} else {
			// GONE removes the button from the row's layout instead of leaving an empty gap.
			holder.edit.setVisibility(Button.GONE);
		}

		return view;
	}
}
