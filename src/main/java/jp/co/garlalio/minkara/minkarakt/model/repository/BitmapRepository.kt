/*
 * Wraps the saveMinkaraFolder Bitmap extension in an Observable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.extension.saveMinkaraFolder

class BitmapRepository @Inject constructor() {

    fun saveMinkaraFolder(context: Context, saveImage: Bitmap?): Observable<Boolean> {
        // Observable.just runs the save right away on the calling thread, not when a subscriber
        // arrives.
        return Observable.just(saveImage.saveMinkaraFolder(context))
    }
}
