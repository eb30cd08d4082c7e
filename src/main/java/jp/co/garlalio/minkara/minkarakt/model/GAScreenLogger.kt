/*
 * Records one screen view for analytics. Calls with an empty screen name are dropped. Otherwise
 * the login state, user ids and each non-empty content attribute are passed to AnalyticsUtils
 * setters, and the screen name is then sent to both FALogger and AnalyticsUtils, so every property
 * is set before the screen name goes out. When SystemState.showGAScreen is on, each recorded value
 * is also appended to a text buffer that is shown through App's showGAToast with the screen name
 * on top. Everything runs in one stateless companion method, and @JvmOverloads lets Java callers
 * leave out defaulted arguments.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.app.Activity
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType

class GAScreenLogger {

    companion object {
        /**
         * 画面名とFragment名を渡して送信
         */
        @JvmOverloads
        fun sendGoogleAnalyticsPVAction(
            activity: Activity?,
            className: String? = "",
            fragment: BaseFragment?,
            context: Context?,
            screenName: String?,
            carMaker: String? = "",
            carMakerId: String? = "",
            carModel: String? = "",
            carModelId: String? = "",
            carModelCode: String? = "",
            carModelCodeId: String? = "",
            modelContents: String? = "",
            tabName: String? = "",
            partsCategoryL: String? = "",
            partsCategoryS: String? = "",
            noteCategoryL: String? = "",
            noteCategoryM: String? = "",
            noteCategoryS: String? = "",
            contentsUserId: String? = "",
            userCarId: String? = "",
            contentsId: String? = "",
            multipleCarModel: String? = "",
            carModelNum: String? = ""
        ) {

            //画面名のないタグは送信しない
            if (StringUtils.isEmpty(screenName)) {
                // Returning here skips every setter below, so an unnamed screen leaves even the
                // login id and login state untouched.
                return
            }

            // Collects the on-device debug text; lines are appended only while showGAScreen is on,
            // so otherwise it stays empty and is never shown.
            val sb = StringBuilder()

            val userId = PrefUtils.getUserId(context)

            //ログインid
            AnalyticsUtils.setLoginUserID(context, userId)
            // The same user id goes to AnalyticsUtils and to Firebase directly; with a null
            // context only the AnalyticsUtils call is made.
            if (context != null) FirebaseAnalytics.getInstance(context).setUserId(userId)

            //ログイン状態
            val isLogin = PrefUtils.isLogin(context)
            AnalyticsUtils.setLoginState(context, isLogin)
            // Reads the login flag from preferences a second time instead of reusing isLogin, so
            // the text shows the stored value at this point.
            if (SystemState.showGAScreen) sb.append("ログイン状態: " + PrefUtils.isLogin(context) + "\n")

            //メーカー
            if (!StringUtils.isEmpty(carMaker) && !StringUtils.isEmpty(carMakerId)) {
                // The id comes first, so an id of 5 with maker "Foo" is recorded as "5:Foo"; if
                // either half is empty, nothing is set for the maker.
                val maker = carMakerId + ":" + carMaker
                if (SystemState.showGAScreen) sb.append("メーカー[" + maker + "]" + "\n")
                AnalyticsUtils.setCarMaker(context, maker)
            }

            //車種名
            if (!StringUtils.isEmpty(carModel) && !StringUtils.isEmpty(carModelId)) {
                val model = carModelId + ":" + carModel
                if (SystemState.showGAScreen) sb.append("車種名[" + model + "]" + "\n")
                AnalyticsUtils.setCarModel(context, model)
            }

            //型式名
            if (!StringUtils.isEmpty(carModelCode) && !StringUtils.isEmpty(carModelCodeId)) {
                val code = carModelCodeId + ":" + carModelCode
                if (SystemState.showGAScreen) sb.append("型式名[" + code + "]" + "\n")
                AnalyticsUtils.setCarModelCode(context, code)
            }

            //車種別コンテンツ
            if (!StringUtils.isEmpty(modelContents)) {
                if (SystemState.showGAScreen) sb.append("車種別コンテンツ:" + modelContents + "\n")
                AnalyticsUtils.setModelContents(context, modelContents)
            }

            //タブ名
            if (!StringUtils.isEmpty(tabName)) {
                if (SystemState.showGAScreen) sb.append("タブ名[" + tabName + "]" + "\n")
                AnalyticsUtils.setTab(context, tabName)
            }

            //パーツカテゴリ(大分類)
            if (!StringUtils.isEmpty(partsCategoryL)) {
                // This one debug line covers both category levels; a small category given without
                // a large one is still sent below but does not appear in the debug text.
                if (SystemState.showGAScreen) sb.append("パーツカテゴリ:" + partsCategoryL + "/" + partsCategoryS + "\n")
                AnalyticsUtils.setPartsCategoryL(context, partsCategoryL)
            }

            //パーツカテゴリ(小分類)
            if (!StringUtils.isEmpty(partsCategoryS)) {
                // Set on its own, independent of whether the large category was present.
                AnalyticsUtils.setPartsCategoryS(context, partsCategoryS)
            }

            //整備カテゴリ(大分類)
            if (!StringUtils.isEmpty(noteCategoryL)) {
                // Shows all three maintenance levels together, so middle or small values without a
                // large one are sent but not displayed.
                if (SystemState.showGAScreen) sb.append("整備カテゴリ:" + noteCategoryL + "/" + noteCategoryM + "/" + noteCategoryS + "\n")
                AnalyticsUtils.setNoteCategoryL(context, noteCategoryL)
            }

            //整備カテゴリ(中分類)
            if (!StringUtils.isEmpty(noteCategoryM)) {
                AnalyticsUtils.setNoteCategoryM(context, noteCategoryM)
            }

            //整備カテゴリ(小分類)
            if (!StringUtils.isEmpty(noteCategoryS)) {
                AnalyticsUtils.setNoteCategoryS(context, noteCategoryS)
            }

            //コンテンツ(コメント)ユーザーID
            if (!StringUtils.isEmpty(contentsUserId)) {
                if (SystemState.showGAScreen) sb.append("ユーザーID:" + contentsUserId + "\n")
                AnalyticsUtils.setContentsUserId(context, contentsUserId)
            }

            //愛車ID
            if (!StringUtils.isEmpty(userCarId)) {
                if (SystemState.showGAScreen) sb.append("愛車ID:" + userCarId + "\n")
                AnalyticsUtils.setUserCarId(context, userCarId)
            }

            //コンテンツID
            if (!StringUtils.isEmpty(contentsId)) {
                if (SystemState.showGAScreen) sb.append("コンテンツID:" + contentsId + "\n")
                AnalyticsUtils.setContentsId(context, contentsId)
            }

            //AB・テスト状態
            val decisionAB = CommonUtils.getDecisionAB(
                context,
                PrefUtils.isLogin(context),
                PrefUtils.getUserId(context)
            )
            // decisionAB is a string resource id, and 0 means no A/B state. The debug line
            // inside this branch also requires showGAScreen.
            if (decisionAB != 0) {
                if (SystemState.showGAScreen) try {
                    // Parity of the numeric user id picks the label: "42" gives B and "7" gives A.
                    // A non-numeric or empty id throws, and the catch only drops this debug line.
                    sb.append("A/Bテスト状態: " + (if (Integer.parseInt(PrefUtils.getUserId(context)) % 2 == 0) "B" else "A") + "\n")
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                // The property value is the text of the decisionAB string resource, not the parity
                // label shown in the debug line.
                if (context != null) AnalyticsUtils.setABTestState(context, context.getString(decisionAB))
            }

            //新規会員登録からの経過日数
            val elapsedDay = MembersUtil.getMembersDays(isLogin)
            if (elapsedDay != null) {
                // The day count is sent as a whole-number string, so the property never has a
                // fractional part.
                val elapsedDayInt = (elapsedDay).toInt()
                if (SystemState.showGAScreen)
                    sb.append("新規会員登録からの経過日数: [$elapsedDayInt]\n")
                AnalyticsUtils.setElapsedDayFromRegistration(context, elapsedDayInt.toString())
            }

            //閲覧ユーザーID
            val browsingUserId = PrefUtils.getUserId(context)
            // A logged-out user with no stored id sends no browsing user id.
            if (!browsingUserId.isNullOrEmpty()) {
                if (SystemState.showGAScreen)
                    sb.append("閲覧ユーザーID: [$browsingUserId]\n")

                AnalyticsUtils.setBrowsingUserId(context, browsingUserId)
            }

            //複数モデル名・型式
            if (!StringUtils.isEmpty(multipleCarModel)) {
                if (SystemState.showGAScreen) sb.append("複数モデル名・型式[" + multipleCarModel + "]" + "\n")
                AnalyticsUtils.setMultipleCarModel(context, multipleCarModel)
            }

            // 串刺し車種数
            if (!StringUtils.isEmpty(carModelNum)) {
                if (SystemState.showGAScreen) sb.append("串刺し車種数[" + carModelNum + "]" + "\n")
                AnalyticsUtils.setCarModelNum(context, carModelNum)
            }


            // 最新UI、旧UIのABテストを保持
            if (context != null){
                // The remote config flag picks between the new-UI and old-UI label strings, and
                // this is re-sent on every screen view.
                AnalyticsUtils.setFirebaseABTest(
                    context,
                    if (RemoteConfigManager.getBoolean(RemoteConfigType.SHOW_NEW_DETAIL)) context.getString(R.string.event_label_new_ui) else context.getString(
                        R.string.event_label_old_ui
                    )
                )
            }


            if (!StringUtils.isEmpty(screenName)) {
                // Firebase向け
                FALogger.sendScreenName(screenName ?: "", className ?: "")

                AnalyticsUtils.sendScreenName(context, screenName)

                if (SystemState.showGAScreen) {
                    // Inserted at index 0 after all other lines so the screen name heads the debug
                    // text.
                    sb.insert(0, screenName + "\n")

                    if (fragment != null) {
                        // The activity is passed only while the fragment is attached; otherwise
                        // null goes with the fragment.
                        if (activity != null && fragment.isAdded) {
                            App.getInstance()
                                .showGAToast(
                                    sb.toString(),
                                    activity,
                                    fragment
                                )
                        } else {
                            App.getInstance()
                                .showGAToast(
                                    sb.toString(),
                                    null,
                                    fragment
                                )
                        }
                    } else {
                        // Without a fragment, the overload that takes only the text and the
                        // activity is used.
                        App.getInstance()
                            .showGAToast(
                                sb.toString(),
                                activity
                            )
                    }
                }
            }
        }
    }
}
