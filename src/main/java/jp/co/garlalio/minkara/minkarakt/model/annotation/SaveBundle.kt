package jp.co.garlalio.minkara.minkarakt.model.annotation

/**
 * Bundle.saveBundle / loadBundle でJSONにして保存・復元するフィールドの印
 * (実行時にリフレクションで読むため、フィールドに残す)
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SaveBundle
