/*
 * Hosts the Flutter like-list management screen inside a native activity. The engine comes from an
 * EngineBindings object built for the ManageLikeList route, which is attached in onCreate and
 * detached in onDestroy. The activity serves as that object's delegate but adds no extra method
 * handling and no custom dimensions.
 */
package jp.co.garlalio.minkara.minkarakt.view.managelikelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute

class ManageLikeListActivity: FlutterActivity() , EngineBindingsDelegate {

    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
    }
    override fun extraCustomDimension(sb: StringBuilder) {
    }

    companion object{
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ManageLikeListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built lazily because it takes this activity as both context and delegate; onCreate,
     * onDestroy and provideFlutterEngine all share this one instance.
     */
    private val engineBindings:EngineBindings  by lazy { EngineBindings(this,this,FlutterRoute.ManageLikeList.label) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsets()
        engineBindings.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBindings.engine
    }
}
