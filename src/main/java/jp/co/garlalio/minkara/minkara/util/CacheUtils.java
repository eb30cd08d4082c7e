/*
 * Keeps decoded bitmaps in two static in-memory caches. ImageCache is an LruCache bounded by
 * kilobytes of bitmap data. ThumbnailCache is an insertion-ordered map capped at about 100
 * entries, and it can also record that an ID has no photo through a NoPhoto marker.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * キャッシュ関係をまとめたUtil
 */
public class CacheUtils {

    // 画像キャッシュ
    public static class ImageCache {
        // ロード済み画像はキャッシュしておく

        //  使用可能な最大メモリ量(KB)
        private static final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        //  最大メモリ量の1/8をキャッシュに割り当てる
        private static final int cacheSize = maxMemory / 8;
        /**
         * The budget is one eighth of the maximum heap in KB, and sizeOf also reports KB, so the
         * units match; a 256 MB heap gives 32768 KB, room for about eight 1024×1024 ARGB_8888
         * bitmaps of 4096 KB each.
         */
        private static LruCache<String, Bitmap> mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than number of items.
                return bitmap.getByteCount() / 1024;
            }
        };

        // IDをキーとしてキャッシュする
        public static void setImage(String imageId, Bitmap bitmap) {
            // Only the first bitmap stored for an ID is kept; a later call with the same ID is
            // ignored rather than replacing it.
            if (getImage(imageId) == null) {
                mMemoryCache.put(imageId, bitmap);
            }
        }

        public static Bitmap getImage(String image) {
            return mMemoryCache.get(image);
        }
    }

    public static class ThumbnailCache {
        private static LinkedHashMap<String, Object> thumbnailCache = new LinkedHashMap<>();
        private static final int CACHE_MAX_SIZE = 100;
        public static class NoPhoto {}

        /**
         * キャッシュされたBitmapまたはNoPhotoオブジェクトを返す。未登録の場合はnull
         */
        public static Object getThumbnailOrNophoto(String id) {
            return thumbnailCache.get(id);
        }

        public static Bitmap getThumbnail(String id) {
            Object obj = thumbnailCache.get(id);
            // Returns null both for IDs never cached and for NoPhoto entries;
            // getThumbnailOrNophoto tells them apart.
            if (obj instanceof Bitmap) {
                return (Bitmap) obj;
            } else {
                return null;
            }
        }

        /**
         * cacheにセットすることがあるのは、Bitmap ,NoPhoto
         * 上限を超えている場合は最も古いものを削除する
         *
         * @param imageId  imageId
         * @param obj Bitmap or NoPhotoオブジェクト
         */
        public static void setThumbnail(String imageId, Object obj) {
            // Eviction runs before insertion and only once size exceeds 100, so the map settles at
            // 101 entries. The key dropped is the earliest inserted, and re-putting an existing
            // key neither moves it nor skips the eviction.
            if (thumbnailCache.size() > CACHE_MAX_SIZE) {
                Iterator<String> itr = thumbnailCache.keySet().iterator();
                try {
                    String poppedId = itr.next();
                    thumbnailCache.remove(poppedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            thumbnailCache.put(imageId, obj);
        }
    }
}
