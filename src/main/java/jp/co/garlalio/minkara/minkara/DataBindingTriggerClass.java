package jp.co.garlalio.minkara.minkara;

/**
 * データバインディングのコンパイルを走らせるためのダミークラス
 */

public class DataBindingTriggerClass {
}
