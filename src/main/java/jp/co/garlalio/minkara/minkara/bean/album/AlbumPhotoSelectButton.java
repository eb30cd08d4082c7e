package jp.co.garlalio.minkara.minkara.bean.album;

/**
 * アルバムの画像選択ボタン表示用
 */
public class AlbumPhotoSelectButton extends AlbumPhotoBean {
}
