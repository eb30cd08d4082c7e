/*
 * Forwards car-model (family model) lookups to the API, returning the raw Retrofit response as an
 * Observable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable

import javax.inject.Inject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FamilyModelResponse

import retrofit2.Response

/**
 * 車種に関するリポジトリ
 *
 */
class FamilyModelRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {
    /**
     * 車種検索をするオブザーバ
     *
     * @param modelIdList : 複数のmodelId
     */
    fun getFamilyModel(modelIdList: String): Observable<Response<FamilyModelResponse>> {
        // The short form sends no category id list and turns off both the model-code and
        // model-category flags.
        return minkaraAPI.getFamilyModel(modelIdList, null, false,false)
    }

    /**
     * 車種検索をするオブザーバ
     *
     * @param modelIdList : 複数のmodelId
     */
    fun getFamilyModel(modelIdList: String, modelCategoryIdList:String?, isModelCode: Boolean, isModelCategory: Boolean): Observable<Response<FamilyModelResponse>> {
        // Passes all four arguments to the API unchanged.
        return minkaraAPI.getFamilyModel(modelIdList, modelCategoryIdList, isModelCode,isModelCategory)
    }
}
