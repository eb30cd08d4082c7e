package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * Cell
 *
 */
enum class NoteDetailCellType {
    /**
     * The trailing comments name the layout or view each row kind uses.
     */
    TITLE_AREA, // note_title_area_item_layout
    STEP_IMAGE, // note_step_image_item_layout
    STEP_TEXT, // note_step_text_item_layout
    OG, // OgTagItem
    RECOMMEND_UPPER_HEADER, // パーツリスト（とり方）
    RECOMMEND_UPPER_ITEM, // パーツリスト（とり方 RecommendUpperItem）
    RECOMMEND_UPPER_FOOTER, // 余白
    /**
     * NoteDetailPrevNextClick reads only prevUrl from this cell.
     */
    NEXT_PREV_AREA, // 前の記事
    /**
     * Returned by NoteDetailBannerAd1CellData.
     */
    BANNER_AD1, // バナー広告1
    NOTE_OTHER_INFO, // note_other_info_item_layout
    TAG_AREA, // TagArea
    WRITER_DETAIL, // note_writer_detail_item_layout
    LIKE_USERS_AREA, // LikeUsersArea
    // コメントセル群
    COMMENT_HEADER,
    /**
     * Returned by NoteDetailCommentCellData. COMMENT_HEADER and COMMENT_MORE come from their own
     * cell data classes.
     */
    COMMENT_PARENT,
    COMMENT_MORE,
    // 長方形広告1
    RECTANGLE_AD1, // 長方形広告1
    // 長方形広告2
    RECTANGLE_AD2, // 長方形広告2
    // パーツリスト（おすすめ商品）
    RECOMMEND_BOTTOM_HEADER, // 見出し(パーツリスト おすすめ商品一覧)
    RECOMMEND_BOTTOM_ITEM, // 商品一覧表示(パーツリスト おすすめ商品一覧)
    RECOMMEND_NATIVE_AD, //レコメンドページのネイティブ広告
    // Yahooショッピングおすすめ商品(真ん中)
    YAHOO_SHOPPING_RECOMMEND, // Yahooショッピングおすすめ商品
    // Yahooショッピングおすすめ商品(下)
    YAHOO_SHOPPING, // おすすめ商品表示(Yahooショッピング)
    // Yahooオークションおすすめ商品(下)
    YAHOO_AUCTION, // おすすめ商品表示(Yahooオークション)
}
