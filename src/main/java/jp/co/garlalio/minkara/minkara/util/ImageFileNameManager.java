/*
 * Maps a fixed set of car icon file names to their bundled drawable resource ids, so a name
 * received as text can be shown from local resources. Matching is exact and case-sensitive. A null
 * or empty name, or any name not listed, yields 0, which signals failure because generated
 * resource ids are never 0.
 */
package jp.co.garlalio.minkara.minkara.util;

import jp.co.garlalio.minkara.minkara.R;

public class ImageFileNameManager {
	/***************************************
	 * アイコン
	 ***************************************/
    /**
     * アイコン画像 取得
     * @param pImageFileNmae 画像ファイル名
     * @return 成功：成功したリソースファイル > 0 / 失敗：0
     */
	public static int getImageDrawableResource(String pImageFileNmae) {
		
		// 引数が未設定の場合は処理終了
		if (StringUtils.isEmpty(pImageFileNmae)) {
			return 0;

		// 車アイコン（デモカー）
		} else if (pImageFileNmae.equals("icon_democar_or_60.png")) {
			return R.drawable.icon_democar_or_60;

		// 車アイコン（メインカー）
		} else if (pImageFileNmae.equals("icon_maincar_b_60.png")) {
			return R.drawable.icon_maincar_b_60;

		// 車アイコン（サブカー）
		} else if (pImageFileNmae.equals("icon_subcar_g_60.png")) {
			return R.drawable.icon_subcar_g_60;

		// 車アイコン（企業）
		} else if (pImageFileNmae.equals("icon_company_r_60.png")) {
			return R.drawable.icon_company_r_60;

		// 車アイコン（ディーラー）
		} else if (pImageFileNmae.equals("icon_dealer_y_60.png")) {
			return R.drawable.icon_dealer_y_60;

		// 車アイコン（新車）
		} else if (pImageFileNmae.equals("icon_new_or_60.png")) {
			return R.drawable.icon_new_or_60;

		// 車アイコン（その他）
		} else if (pImageFileNmae.equals("icon_other_dg_60.png")) {
			return R.drawable.icon_other_dg_60;

		// 車アイコン（レンタカー）
		} else if (pImageFileNmae.equals("icon_rental_yg_60.png")) {
			return R.drawable.icon_rental_yg_60;

		// 車アイコン（トゥギャザー）
		} else if (pImageFileNmae.equals("icon_together_v_60.png")) {
			return R.drawable.icon_together_v_60;

		// 車アイコン（ユーザーカー）
		} else if (pImageFileNmae.equals("icon_usercar_b_60.png")) {
			return R.drawable.icon_usercar_b_60;
		}
		
		// Unknown names fall through to the same 0 as an empty name. Supporting a new icon needs
		// both a branch here and the drawable in the resources.
		return 0;
	}
}
