/*
 * Flutter screens the app can open. Each label must stay equal to the name of its Dart entry
 * point.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 * Flutterの画面
 * label : main.dartのエントリーポイント(トップレベル関数)名
 */
enum class FlutterRoute(val label: String) {
    CreateGroup("createGroup"),
    KeywordSearch("keywordSearch"),
    EditLapTime("editLapTime"),
    ManageLikeList("manageLikeList"),
    CreateNote("createNote"),
    EditQaAnswer("editQaAnswer"),
    EditQaQuestion("editQaQuestion"),
    RecommendUsers("recommendUsers"),
    TagSearch("tagSearch")
}
