/*
 * Parses one clip category from JSON into its id, name, open status, count and the ClipItemBean
 * entries it contains. Each item is built by ClipItemBean's own JSON constructor, tagged with this
 * category's name, and the list is ordered newest first using ClipItemBeanComparator. Parsing
 * stops at the first missing required key, leaving the fields not yet read at their defaults.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * カテゴリアイテムクラス
 */

public class ClipCategoryItemBean implements Serializable {

    int categoryid = 0;		        	// カテゴリID
    String name = "";					// カテゴリ名
    int openstatus = 1;					// 公開コード
    int number = 0;          			// 登録数
    private ArrayList<ClipItemBean> clips = new ArrayList<ClipItemBean>();		//	リンク情報

    public ClipCategoryItemBean () {
    }

    public ClipCategoryItemBean (JSONObject json) {
        setCategoryItemsFromJson(json);
    }

    void setCategoryItemsFromJson (JSONObject json) {

        try {

            this.categoryid = json.getInt("categoryid");
            this.name = json.getString("name");
            // This id gets "-" as its name, the same value ClipItemBean uses as its default
            // category name; the check runs before the clips are built, so the items inherit the
            // replaced name.
            if (this.categoryid == 999999999) {
                this.name = "-";
            }
            this.openstatus = json.getInt("openstatus");
            this.number = json.getInt("number");
            String categoryname = this.name;
            ArrayList<ClipItemBean> clips = getClipItemsFromJson(json.getJSONArray("items"), categoryname);
            this.setClips(clips);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private ArrayList<ClipItemBean> getClipItemsFromJson (JSONArray json, String categoryname) {

        ArrayList<ClipItemBean> clips = new ArrayList<ClipItemBean>();

        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                try {
                    // ClipItemBean catches its own parse errors, so only an entry that is not a
                    // JSON object reaches the catch below and is skipped, making the list shorter
                    // than the array.
                    ClipItemBean clip = new ClipItemBean(json.getJSONObject(i));
                    clip.categoryname = categoryname;

                    clips.add(clip);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // クリップアイテムを日付の新しい順に並べる
        Collections.sort(clips, new ClipItemBeanComparator());
        // Sorting ascending and then reversing gives newest first: entry times 3, 0 and 1 ms
        // become 0, 1, 3 and then 3, 1, 0. Clips whose date never parsed keep the epoch and land
        // last.
        Collections.reverse(clips);

        return clips;

    }


    // ゲッターセッター群

    public int getCategoryId() {
        return this.categoryid;
    }

    public String getName() {
        return this.name;
    }

    public int getOpenStatus() {
        return this.openstatus;
    }

    public int getNumber() {
        return this.number;
    }

    public void setCategoryId(int catid) {
        this.categoryid = catid;
    }

    public void setName(String catname) {
        this.name = catname;
    }

    public void setOpenStatus(int openstat) {
        this.openstatus = openstat;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public ArrayList<ClipItemBean> getClips() {
        return this.clips;
    }

    public void setClips(ArrayList<ClipItemBean> clips) {
        this.clips = clips;
    }
}
