/*
 * Collects the current search conditions (a keyword, ids, a sort value and many category
 * selections) and renders them as one readable summary line. Each category is a public
 * SearchConditionItemBean that stays null until set. getSearchConditionString visits the
 * categories in a fixed order and uses getSearchConditionItemString for those shown as a first >
 * second > third path. A category counts as set when getFirstId() is not -1, except camera and
 * pvrankingCategory, which count when getFirstName() is not null. cid, modelcodeid, sort, userId,
 * userCarId and notUseForPvrankingDate are only stored and returned; they never enter the summary.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

public class SearchConditionBean implements Serializable {

    /**
     * This is fixed so that serialized instances stay readable across compatible edits. Changing
     * it makes previously serialized beans fail to deserialize.
     */
    private static final long serialVersionUID = -563341879298769235L;
    private String keyword = null;
    /**
     * This defaults to true and is only stored and returned here; the summary does not read it.
     */
    private boolean useKeyWord = true;
    private int cid = 0;
    private int modelcodeid = 0;
    private String userId;
    private String userCarId;
    public SearchConditionItemBean model = null;               // 車種
    public SearchConditionItemBean blogCategory = null;        // ブログカテゴリージャンル
    public SearchConditionItemBean partsCategory = null;       // パーツカテゴリー
    public SearchConditionItemBean noteCategory = null;        // 車種カテゴリー
    public SearchConditionItemBean groupCategory = null;       // グループカテゴリー（ブログ用）
    public SearchConditionItemBean groupCarCategory = null;    // グループカテゴリー（愛車用）
    public SearchConditionItemBean salesAndGrade = null;       // グレード・発売
    public SearchConditionItemBean carGenre = null;            // 車のジャンル
    public SearchConditionItemBean ownership = null;           // 保有状態
    public SearchConditionItemBean term = null;                // 乗車期間
    public SearchConditionItemBean camera = null;              // カメラ
    public SearchConditionItemBean blogpast= null;           //ブログパスト
    public SearchConditionItemBean pvrankingCategory = null;    //カテゴリー（PVランキング）
    public SearchConditionItemBean pvrankingDate = null;        //日付（PVランキング）
    private String notUseForPvrankingDate = null;     //日付（PVランキング）が選択されていない時のワード
    public SearchConditionItemBean region = null; // 地方地域
    public SearchConditionItemBean modelCategory5 = null; // 5番目　車両クラス
    public SearchConditionItemBean modelCategory6 = null; // 6番目　車両クラス詳細
    private int sort = 0;



        /**
         * Builds the summary in this order: keyword, genre, blog, parts, note category, blog
         * group, region, grade and sales, model, ownership, car group, term, camera, past blog
         * month, PV category, PV date, class 5 and class 6. Each entry first adds ", " if text
         * already exists, then a space and its name. As a result the summary starts with a space
         * and entries are separated by a comma and two spaces; for example, keyword "abc" with
         * genre "SUV" gives " abc,  SUV".
         */
        public String getSearchConditionString() {
        String retStr = "";

        //キーワード
        if (getKeyword() != null && !getKeyword().isEmpty()) {
            retStr = retStr + " " + getKeyword();
        }
        //車のジャンル
        if(carGenre != null && carGenre.getFirstId() != -1){
            if (!retStr.isEmpty()){
                retStr = retStr + ", ";
            }
            retStr = retStr + " " + carGenre.getFirstName();
        }

        //ブログカテゴリージャンル
        if (blogCategory != null && blogCategory.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + blogCategory.getFirstName();
        }
        //パーツカテゴリー
        if (partsCategory != null && partsCategory.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            // Parts, note category, grade and sales, model, camera and PV category use the path
            // form, so a chosen subcategory appears as, for example, "A > B".
            retStr = retStr + " " + getSearchConditionItemString(partsCategory);
        }
            //車種カテゴリー
            if (noteCategory != null && noteCategory.getFirstId() != -1) {
                if (retStr.isEmpty() == false) {
                    retStr = retStr + ", ";
                }

                retStr = retStr + " " + getSearchConditionItemString(noteCategory);
            }
        //グループカテゴリー（ブログ）
        if (groupCategory != null && groupCategory.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + groupCategory.getFirstName();
        }
        //地域
        if (region != null && region.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + region.getFirstName();
        }
        //グレード・発売
        if (salesAndGrade != null && salesAndGrade.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + getSearchConditionItemString(salesAndGrade);
        }
        //車種
        if (model != null && model.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + getSearchConditionItemString(model);
        }
        //保有状態
        if (ownership!= null && ownership.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

                retStr = retStr + " " + ownership.getFirstName();
        }
        //グループカテゴリー（愛車）
        if (groupCarCategory != null && groupCarCategory.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + groupCarCategory.getFirstName();
        }
        //乗車期間
        if (term!= null && term.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + term.getFirstName();
        }
        //カメラ
        if (camera != null && camera.getFirstName() != null) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + getSearchConditionItemString(camera);
        }
            //ブログパスト
        if (blogpast != null && blogpast.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            // The slash becomes 年 and 月 is appended, so "2016/5" is rendered as "2016年5月".
            String tempText = blogpast.getFirstName().replace("/", "年");
            retStr = retStr + " " + tempText + "月";
        }

        //カテゴリー（PVランキング）
        if (pvrankingCategory != null && pvrankingCategory.getFirstName() != null) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + getSearchConditionItemString(pvrankingCategory);
        }

        //日付（PVランキング）
        if (pvrankingDate != null && pvrankingDate.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + pvrankingDate.getFirstName();
        }

        //5番目　車両クラス
        if (modelCategory5!= null && modelCategory5.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + modelCategory5.getFirstName();
        }

        //6番目　車両クラス詳細
        if (modelCategory6 != null && modelCategory6.getFirstId() != -1) {
            if (retStr.isEmpty() == false) {
                retStr = retStr + ", ";
            }

            retStr = retStr + " " + modelCategory6.getFirstName();
        }

        // With nothing selected, the summary is "未設定" instead of an empty string.
        if (retStr.isEmpty() == true) {
            retStr = "未設定";
        }

        return retStr;
    }

    /**
     * The item must not be null, because it is dereferenced at once. Names are joined with " > "
     * and stop at the first null level, so a third name is ignored when the second is null. For
     * example, first "A", second "B" and third null give "A > B", and a null first name gives
     * "指定なし".
     */
    public String getSearchConditionItemString(SearchConditionItemBean item)
    {
        StringBuilder builder = new StringBuilder();

        if (item.getFirstName() != null) {
            builder.append(item.getFirstName());
            if (item.getSecondName() != null) {
                builder.append(" > " + item.getSecondName());
                if (item.getThirdName() != null) {
                    builder.append(" > " + item.getThirdName());
                }
            }
        }
        else {
            builder.append("指定なし");
        }

        return builder.toString();
    }

    public String getKeyword() {
        return keyword;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public int getCid() {
        return cid;
    }
    public void setCid(int cid) {
        this.cid = cid;
    }
    public int getModelcodeid() {
        return modelcodeid;
    }
    public void setModelcodeid(int modelcodeid) {
        this.modelcodeid = modelcodeid;
    }
    public int getSort() {
        return sort;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }
    public boolean isUseKeyWord() {return useKeyWord;}
    public void setUseKeyWord(boolean useKeyWord) {this.useKeyWord = useKeyWord;}
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserCarId() {
        return userCarId;
    }
    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }
    public String getNotUseForPvrankingDate() {
        return notUseForPvrankingDate;
    }
    public void setNotUseForPvrankingDate(String notUseForPvrankingDate) {
        this.notUseForPvrankingDate = notUseForPvrankingDate;
    }


}
