/*
 * Holds maker, model and model-code filters plus a data-kind value for a parts and notes search,
 * as a Serializable bean whose fields all start null.
 */
package jp.co.garlalio.minkara.minkarakt.model

import java.io.Serializable

/**
 * パーツ＆ノートの絞り込み検索用パラメータ保持用
 */
class PartsNoteSearchParamBean : Serializable {
    var makerName: String? = null                //メーカー名
    var modelName: String? = null                //モデル名
    var modelCodeName: String? = null            //型式名
    var modelId: String? = null                  //モデルID
    var modelCodeId: String? = null              //型式ID
    var cmd: String? = null                       //取得データ種別

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable as long as the field set is
         * unchanged.
         */
        private const val serialVersionUID = 1L
    }
}
