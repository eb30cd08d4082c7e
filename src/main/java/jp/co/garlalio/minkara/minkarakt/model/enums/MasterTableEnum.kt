package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 * マスタテーブルタイプEnum
 * @param masterName : マスタテーブル名
 */
enum class MasterTableEnum(val masterName: String){
    /**
     * masterName is the table name string, and is a val.
     */
    PURCHASE_ROUTE_MASTER("purchaseRoute")
}
