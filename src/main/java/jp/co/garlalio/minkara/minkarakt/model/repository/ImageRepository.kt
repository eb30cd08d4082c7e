/*
 * Uploads one image file to MinkaraAPI as a single multipart form part and returns the response
 * stream unchanged.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MULTIPART_FORM_DATA
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ImageResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * 画像リポジトリ
 */
class ImageRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {
    fun imageUpload(imageFile: File): Observable<Response<ImageResponse>> {
        // OkHttp reads the file only when the body is written, so a missing file fails then, not
        // here.
        val body = imageFile.asRequestBody(MULTIPART_FORM_DATA.toMediaTypeOrNull())
        // The form field is named image, and the filename is the file's own name.
        val part = MultipartBody.Part.createFormData("image", imageFile.name, body)
        return minkaraAPI.imageUpload(part)
    }
}
