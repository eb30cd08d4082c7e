/*
 * Carries the ad unit ID for a native ad row in the bottom recommendation area.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 下部レコメンドエリア ネイティブ広告
 */
class NoteDetailRecommendNativeAdCellData(
        var unitId: String
): NoteDetailCellData {
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECOMMEND_NATIVE_AD
    }
}
