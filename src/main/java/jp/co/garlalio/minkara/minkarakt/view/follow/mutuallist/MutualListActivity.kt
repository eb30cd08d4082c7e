/*
 * Shows the mutual-follow list in the follow list layout and wires its rows to follow, unfollow
 * and messaging. Follow-button taps go from the adapter to onClickFollowBtn, which either calls
 * doFollow on the view model or asks for confirmation and then calls deleteFollow. The view
 * model's showSnackBar stream reports a finished follow, and the snackbar it opens offers to start
 * a message, as does a row tap; both go through startMessageSend. The snackbar subscription is
 * taken in onCreate and released in onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.mutuallist

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import jp.co.garlalio.minkara.minkara.MessageSendFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.FollowListActivityBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.mutuallist.MutualListViewModel

class MutualListActivity : ListBaseActivity<FollowResponse>() {

    var adapter: MutualListAdapter? = null

    override fun getScreenName(): String = getString(R.string.screen_mutual_list)

    override fun bindLayoutXML() {
        this.binding = DataBindingUtil.setContentView<FollowListActivityBinding>(this, R.layout.follow_list_activity)
    }

    override fun setViews() {
        super.setViews()
        val title = getString(R.string.title_message_select)
        this.setHeaderTitle(title)
    }

    override fun adapter(): ListBaseAdapter<FollowResponse> {
        // 生成済みなら購読を重ねずにそのまま返す
        adapter?.let { return it }
        // The adapter is built from viewModel, so viewModel must already be set when this is first
        // called.
        adapter = MutualListAdapter(viewModel)
        adapter!!.followBtnAction
                .subscribe{
                    onClickFollowBtn(it)
                }
        adapter!!.transitToMessage
                .subscribe{
                    // The emitted item must carry a user id and name; a null in either throws
                    // before the message screen opens.
                    this.startMessageSend(applicationContext, it.userId!!, it.userName!!)
                }
        return adapter!!    
    }

    override fun injectViewModel(): ListBaseViewModel<FollowResponse> {
        val daggerFactory = DaggerFactory(this, this.application)
        return ViewModelProviders.of(this, daggerFactory).get(MutualListViewModel::class.java)
    }

    /**
     * needApproval is ignored: the list is always shown, and the not-found area and its button are
     * hidden.
     */
    override fun setNotFoundAreaVisible(needApproval: Boolean) {
        recyclerView.visibility      = View.VISIBLE
        notFoundArea.visibility      = View.GONE
        notFoundBtn.visibility       = View.GONE
    }

    /**
     * Hides the list and shows only the not-found text, again without the button and regardless of
     * needApproval.
     */
    override fun setNotFound(needApproval: Boolean) {
        recyclerView.visibility      = View.GONE
        notFoundArea.visibility      = View.VISIBLE
        notFoundBtn.visibility       = View.GONE
        notFoundText.text = getString(R.string.not_found_list)
    }

    /**
     * Casts on every read; the cast holds because injectViewModel returns a MutualListViewModel.
     */
    private val childViewModel: MutualListViewModel get(){ return viewModel as MutualListViewModel}

    private var snackBarEvent: rx.Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it relies on viewModel already being set; registering
        // it lets the view model receive this activity's lifecycle events.
        this.lifecycle.addObserver(viewModel)

        // Kept in a field so onDestroy can unsubscribe and stop snackbars from reaching a
        // destroyed activity.
        snackBarEvent = childViewModel.showSnackBar
                .subscribe{
                    showFollowedSnackBar(it)
                }
        binding?.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        snackBarEvent?.unsubscribe()
    }

    private fun onClickFollowBtn(bean : FollowResponse.Item){
        // The follow and request codes follow or request at once. Following and requesting undo an
        // existing relation, so they ask for confirmation first. Other codes do nothing.
        when(FollowResponse.divideFollowType(bean)){
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING,
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING ->{
                childViewModel.doFollow(applicationContext, bean)
            }
            IntentConst.FOLLOW_TYPE_FOLLOWING,
            IntentConst.FOLLOW_TYPE_REQUESTING->{
                showUnFollowAlert(this, bean)
            }
        }
    }

    private fun showUnFollowAlert(context : Context, bean: FollowResponse.Item){

        // アラートメッセージを設定
        val msg: String
        val btnLabel: String
        // Only following and requesting reach here, so "else" means a pending request.
        if( IntentConst.FOLLOW_TYPE_FOLLOWING == FollowResponse.divideFollowType(bean) ){
            msg = context.getString(R.string.follow_release_notes)
            btnLabel = context.getString(R.string.common_release)
        }else{
            msg = context.getString(R.string.follow_request_cancel_notes)
            btnLabel = context.getString(R.string.common_request_cancel)
        }

        // The cancel button has no listener and only closes the dialog; confirming calls
        // deleteFollow with the application context for either kind of relation.
        AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(context.getString(R.string.common_cancel), null)
                .setPositiveButton(btnLabel) { _, _->
                    childViewModel.deleteFollow(applicationContext, bean)
                }
                .show()
    }

    private fun showFollowedSnackBar(bean : FollowResponse.Item){
        // Type code 1 gets the follow notice and any other code gets the request notice; both
        // offer the same send action, which logs a click and opens the message screen.
        val snackbar = if(1 == FollowResponse.divideFollowType(bean)){
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.follow_notes, bean.userName), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.common_send)) {
                        AnalyticsUtils.click(this.applicationContext, getString(R.string.event_label_follower_list_snack_send))
                        startMessageSend(applicationContext, bean.userId!!, bean.userName!!)
                    }
        }else{
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.request_notes, bean.userName), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.common_send)) {
                        AnalyticsUtils.click(this.applicationContext, getString(R.string.event_label_follower_list_snack_send))
                        startMessageSend(applicationContext, bean.userId!!, bean.userName!!)
                    }
        }

        // Raises the snackbar's line limit to 10 so a message carrying a long user name is not cut
        // short.
        val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.maxLines = 10 //set longer number if you want to display
        snackbar.show()
    }

    /**
     * Wraps a new MessageSendFragment with the user as parent and opens it through App; for
     * example, id 42 is stored as "42" under KEY_PARENT_ID.
     */
    private fun startMessageSend(context : Context, userId: Int, userName : String){
        val fragment = MessageSendFragment()
        val bundle = Bundle()
        bundle.putString("KEY_PARENT_ID",  userId.toString())
        bundle.putString("KEY_PARENT_NAME", userName)
        fragment.arguments = bundle
        App.getInstance().startActivity(context, FragmentToActivityModel(fragment, 0, null, false))
    }
}
