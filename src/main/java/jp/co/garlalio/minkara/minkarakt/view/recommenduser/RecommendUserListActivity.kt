/*
 * Shows the recommended-users Flutter route inside a FlutterActivity, with an EngineBindings
 * object supplying the engine and relaying method-channel calls back to this class as its
 * delegate. onCreate attaches the bindings and onDestroy detaches them, so the engine is tied to
 * this activity's lifetime. When the Dart side sends the MessageSend method, the handler opens the
 * native message-send screen for the chosen user.
 */
package jp.co.garlalio.minkara.minkarakt.view.recommenduser

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import jp.co.garlalio.minkara.minkara.MessageSendFragment
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType

class RecommendUserListActivity: FlutterActivity(), EngineBindingsDelegate {

    companion object {

        fun startActivity(context: Context) {
            val i = Intent(context, RecommendUserListActivity::class.java)
            context.startActivity(i)
        }
        fun startActivityNewTask(context: Context) {
            val i = Intent(context, RecommendUserListActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers holding a non-Activity context, such as the
            // application context, start this screen.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }

    /**
     * Lazy, so the bindings are built on first use, which may be provideFlutterEngine during
     * super.onCreate rather than the attach call below.
     */
    private val engineBindings:EngineBindings by lazy { EngineBindings(this, this, FlutterRoute.RecommendUsers.label) }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsets()
        // Runs after super.onCreate, so the FlutterActivity is already set up when the bindings
        // attach to it.
        engineBindings.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    /**
     * EngineBindings delegate
     * */

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine
    }
    override fun extraCustomDimension(sb: StringBuilder) {
    }
    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        // Only MessageSend is acted on; any other method name matches no branch and nothing is
        // done.
        when (call.method) {
            MethodChannelType.MessageSend.label -> {
                // The cast is unchecked; a key the Dart side leaves out is read as null and passed
                // on as a nullable string.
                val arguments = call.arguments as Map<String, String>
                startMessageSend(context,arguments["userName"], arguments["userId"] )
            }
        }
    }


    /**
     * Privates
     * */
    private fun startMessageSend(
        context: Context,
        userName: String?,
        userId: String?
    ) {

        // The user id and name go into the fragment's arguments under the parent keys, so the
        // message screen addresses that user.
        val messageSendFragment = MessageSendFragment().let {
            val args = Bundle()
            args.putString("KEY_PARENT_ID", userId)
            args.putString("KEY_PARENT_NAME", userName)
            it.arguments = args
            it
        }
        val model = FragmentToActivityModel(messageSendFragment, 0, null, false)
        // The fragment is wrapped in a model and handed with this context to App.instance, which
        // opens it in an activity.
        App.instance.startActivity(context, model)

    }

}
