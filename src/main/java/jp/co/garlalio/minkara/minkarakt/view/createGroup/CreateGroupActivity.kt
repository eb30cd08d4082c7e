/*
 * Hosts the Flutter group-creation screen on an engine from EngineBindings for the CreateGroup
 * route. onCreate reads an optional group id, attaches the bindings, opens the common method
 * channel and fills in the search conditions. Calls from Flutter can open car selection, fetch the
 * group id, or post an event and close the screen. The car selection result comes back through
 * onActivityResult, which packs the maker and model into JSON and pushes it to Flutter over the
 * channel. onDestroy detaches the bindings.
 */
package jp.co.garlalio.minkara.minkarakt.view.createGroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.GsonBuilder

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.OnGroupPostEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity

/**
 * グループ作成画面
 */
class CreateGroupActivity : FlutterActivity(), EngineBindingsDelegate {

    /**
     * There are three launch paths: a plain launch, a launch with FLAG_ACTIVITY_NEW_TASK for a
     * context that is not an Activity, and a launch with a group id under KEY_GROUP_ID that
     * onCreate reads back.
     */
    companion object {
        private const val KEY_GROUP_ID = "KEY_GROUP_ID"

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CreateGroupActivity::class.java))
        }

        @JvmStatic
        fun startActivityWithNewTask(context: Context) {
            context.startActivity(Intent(context, CreateGroupActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        @JvmStatic
        fun startActivity(context: Context, groupId: String) {
            context.startActivity(Intent(context, CreateGroupActivity::class.java).apply {
                putExtra(KEY_GROUP_ID, groupId)
            })
        }
    }

    /**
     * Built lazily, so the first access, from provideFlutterEngine or onCreate, creates it; both
     * then share the same instance and engine.
     */
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(this@CreateGroupActivity, this, FlutterRoute.CreateGroup.label)
    }

    override fun extraCustomDimension(sb: StringBuilder) {}

    private var channel: MethodChannel? = null
    /**
     * Stays empty unless the launch intent carried KEY_GROUP_ID, and it is sent unchanged to
     * Flutter and in OnGroupPostEvent.
     */
    private var groupId: String = ""
    /**
     * Only its model condition is read later, as the starting selection passed to
     * SelectCarActivity.
     */
    private val searchBean = SearchConditionBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWindowInsets()

        // A missing extra leaves groupId at its initial value.
        intent?.getStringExtra(KEY_GROUP_ID)?.let {
            groupId = it
        }

        engineBindings.attach(this)
        // The channel uses the engine's messenger and stays null until this line runs;
        // onActivityResult uses it to push the car selection to Flutter.
        channel = MethodChannel(
            engineBindings.engine.dartExecutor.binaryMessenger,
            "jp.co.garlalio.minkara.flutter/common"
        )

        // Each condition starts with a label and the value 1.
        searchBean.groupCategory = SearchConditionItemBean("カテゴリ", 1)
        searchBean.region = SearchConditionItemBean("地域", 1)
        searchBean.model = SearchConditionItemBean("車種 / メーカー", 1)
        searchBean.groupCarCategory = SearchConditionItemBean("属性", 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attach call in onCreate.
        engineBindings.detach()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine = engineBindings.engine

    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        // flutter からの通信を受け取ります。
        when (call.method) {
            MethodChannelType.MoveToSelectCarMaker.label -> {
                // Packs the current model condition and a request code into a bundle under
                // extra-key-bundle, and marks the launch with the top group list select type.
                val bundle = Bundle()
                bundle.putSerializable(
                    "KEY_SEARCH_CONDITION_ITEM_BEAN",
                    searchBean.model
                )
                bundle.putInt("KEY_REQUEST_CODE", IntentConst.REQUEST_CODE_SELECT_CAR)
                val intent = Intent(this, SelectCarActivity::class.java)
                intent.putExtra("extra-key-bundle", bundle)
                intent.putExtra(
                    "extra-key-select-type",
                    SelectCarActivity.SELECT_TYPE_TOP_GROUP_LIST
                )
                // Request code REQUEST_CODE_CAR_SELECT must match the branch in onActivityResult
                // that sends the selection back to Flutter.
                startActivityForResult(intent, IntentConst.REQUEST_CODE_CAR_SELECT)
            }
            MethodChannelType.FetchGroupIdFromNative.label -> {
                // Replies with the stored group id, which may be empty.
                result.success(groupId)
            }
            MethodChannelType.PopBackToNativeWithResult.label -> {
                // Tells native listeners through RxBus which group was posted, then closes this
                // screen.
                RxBus.post(OnGroupPostEvent(groupId))
                finish()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is acted on; cancelled results and any other result code are ignored.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                return
            }
            Activity.RESULT_OK -> {
                when (requestCode) {
                    IntentConst.REQUEST_CODE_CAR_SELECT -> {
                        // The maker and the model are each optional, and a missing bundle or key
                        // gives null for that entry.
                        val extra = data?.getBundleExtra("KEY_BUNDLE")
                        val selectedCar =
                            if (extra != null && extra.containsKey("KEY_CAR_MAKER")) {
                                extra.getSerializable("KEY_CAR_MAKER") as BelovedCarSelectBean
                            } else null
                        val selectedModel =
                            if (extra != null && extra.containsKey("KEY_CAR_MODEL")) {
                                extra.getSerializable("KEY_CAR_MODEL") as BelovedCarSelectBean
                            } else null

                        // nullの場合は-1を入れる
                        val selectCarMap = mapOf(
                            "id" to (selectedCar?.id ?: "-1"), // id
                            "name" to selectedCar?.name            // name
                        )
                        val selectModelMap = mapOf(
                            "id" to (selectedModel?.id ?: "-1"), // id
                            "name" to selectedModel?.name        // name
                        )
                        val selectCarModelList = listOf(selectCarMap, selectModelMap)

                        // enableComplexMapKeySerialization changes only maps with non-primitive
                        // keys; these keys are strings, so the output is a JSON array of two
                        // objects.
                        val json = GsonBuilder().apply {
                            enableComplexMapKeySerialization()
                        }.create().toJson(selectCarModelList)

                        // The JSON string is sent under ReceiveSelectedCarModel, and the call is
                        // skipped if the channel is null.
                        channel?.invokeMethod(
                            "ReceiveSelectedCarModel",
                            json
                        )
                    }
                }
            }
        }
    }
}
