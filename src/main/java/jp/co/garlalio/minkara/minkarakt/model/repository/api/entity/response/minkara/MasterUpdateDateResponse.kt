package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MasterUpdateDate

/////////////////////////////////////
// マスタ更新日時取得APIのレスポンス
/////////////////////////////////////
class MasterUpdateDateResponse {
    // マスタ更新日時リスト
    var items: List<MasterUpdateDate>? = null

}
