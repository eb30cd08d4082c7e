package jp.co.garlalio.minkara.minkara.adapter;

/**
 * One row of {@link ThumbnailAndTextAdapter}. The adapter shows {@link #toString()} as the row's
 * text.
 */
public class ThumbnailAndTextAdapterItem {

    /**
     * テキスト部分に表示するテキスト
     */
    private final String text;

    public ThumbnailAndTextAdapterItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
