/*
 * Runs a generic pull-to-refresh list screen whose state comes from a ListBaseViewModel. onCreate
 * wires everything in a fixed order: the subclass supplies the view model and binds the layout,
 * then views are looked up, view-model streams are subscribed and scrolling is hooked before the
 * list gets its layout manager and adapter. Boolean streams from the view model toggle a
 * CustomHeadView at index 0 of the container, the swipe header and a footer view held in
 * viewModel.items. Scroll tracking runs only between onResume and onPause, and errors end any
 * refresh and drop the loading header.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.reginald.swiperefresh.CustomSwipeRefreshLayout

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FollowListActivityBinding
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel

/**
 * T is the item type shared by the adapter and the view model. If binding stays null, the list
 * gets no layout manager or adapter and scroll tracking never starts.
 */
abstract class ListBaseActivity<T> : BaseActivity() {

    lateinit var viewModel: ListBaseViewModel<T>
    var binding: FollowListActivityBinding? = null

    lateinit var linearLayout: LinearLayout

    lateinit var recyclerView: RecyclerView
    lateinit var notFoundArea: LinearLayout
    lateinit var notFoundText: TextView
    lateinit var notFoundBtn: TextView

    lateinit var headerTitle: TextView

    lateinit var swipeRefresh: CustomSwipeRefreshLayout

    var refreshEvent: Disposable? = null

    /**
     * Inflated once in setViews and reused as the footer, so removeFooter removes the same
     * instance that setFooter added.
     */
    private lateinit var loadingView: LinearLayout

    abstract fun adapter(): ListBaseAdapter<T>;

    abstract fun injectViewModel(): ListBaseViewModel<T>;

    override fun getScreenName(): String {
        return ""
    }

    abstract fun bindLayoutXML()

    /**
     * Started in onResume and stopped in onPause.
     */
    private val recyclerViewScrollSubject = RxRecyclerViewScrollSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is assigned before anything else because bindRx, setViews and the scroll
        // handler all read it.
        viewModel = injectViewModel()
        viewModel.lifecycle = lifecycle
        viewModel.application = application
        // The layout must be bound before setViews, whose findViewById calls need it.
        bindLayoutXML()
        setViews()
        bindRx()
        bindScrollEvents()
        // onResume casts this manager to LinearLayoutManager, so it must stay one.
        binding?.list?.layoutManager = LinearLayoutManager(this)
        binding?.list?.adapter = adapter()


    }

    override fun onResume() {
        super.onResume()
        binding?.let {
            recyclerViewScrollSubject.start(it.list, it.list.layoutManager as LinearLayoutManager)
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.let {
            recyclerViewScrollSubject.stop()
        }
    }

    open fun setViews() {
        linearLayout = findViewById(com.google.android.material.R.id.container) as LinearLayout
        recyclerView = findViewById(R.id.list) as RecyclerView
        notFoundArea = findViewById(R.id.not_found_area)
        notFoundText = findViewById(R.id.not_found_text)
        notFoundBtn = findViewById(R.id.not_found_btn)
        headerTitle = findViewById(R.id.header_title)
        swipeRefresh = findViewById(R.id.swipe_layout)
        // Inflated without a parent, so it takes no layout params from the container.
        loadingView = LayoutInflater.from(baseContext).inflate(R.layout.swiperefresh_head_layout, null) as LinearLayout
        // The loading head is shown at once, so the screen starts with a CustomHeadView at index 0
        // of the container.
        setProgress()
        setPullDown()
        setRecyclerView()
    }

    fun bindRx() {
        bindNotFound()
        bindProgress()
        bindNextLoading()
        bindPullDown()
    }

    private fun bindNotFound() {
        // These subscriptions go into the view model's compositeDisposable, so they end when it is
        // disposed.
        viewModel.notFoundText.subscribe {
            setNotFound(it)
        }.addTo(viewModel.compositeDisposable)
        viewModel.notFoundAreaVisible.subscribe {
            setNotFoundAreaVisible(it)
        }.addTo(viewModel.compositeDisposable)
    }

    private fun bindProgress() {
        viewModel.loadingViewVisible.subscribe {
            if (it) {
                setProgress()
            } else {
                removeProgress();
            }
        }.addTo(viewModel.compositeDisposable)
    }

    private fun bindNextLoading() {
        viewModel.nextLoadingVisible.subscribe {
            if (it) {
                setFooter()
            } else {
                removeFooter()
            }
        }.addTo(viewModel.compositeDisposable)
    }

    private fun bindPullDown() {
        viewModel.pullDownVisible.subscribe {
            if (it) {
                setPullDown()
            } else {
                removePullDown()
            }
        }.addTo(viewModel.compositeDisposable)
    }

    private fun bindScrollEvents() {
        // Every scroll event, whatever its dy, calls loadList(false).
        recyclerViewScrollSubject.observable().subscribe {
            if (it.dy() == 0) {
                viewModel.loadList(false)
            } else {

                    viewModel.loadList(false)

            }
        }
    }

    /**
     * Empty hook for subclasses; the argument is the latest notFoundText value.
     */
    open fun setNotFound(needApproval: Boolean) {

    }

    /**
     * Empty hook for subclasses; the argument is the latest notFoundAreaVisible value.
     */
    open fun setNotFoundAreaVisible(needApproval: Boolean) {

    }

    fun setHeaderTitle(title: String) {
        headerTitle.text = title;
    }

    private fun setProgress() {
        // Each call inserts a new head at index 0, and removeProgress takes away only the one at
        // that index.
        val head = CustomHeadView(baseContext)
        linearLayout.addView(head, 0);
    }

    private fun removeProgress() {
        // Nothing is removed unless the first child is a CustomHeadView.
        val view = linearLayout.getChildAt(0);
        if (view is CustomHeadView) {
            // Handler() binds to the Looper of the thread that creates it.
            val handler = Handler()
            // The removal itself is posted back to the handler's thread
            Thread(Runnable {
                handler.post {
                    linearLayout.removeView(view)
                }
            }).start()
        }
    }

    private fun setPullDown() {
        swipeRefresh.setCustomHeadview(CustomHeadView(baseContext))
        swipeRefresh.setOnRefreshListener {
            // A pull reloads through setRecyclerView, which calls loadList(true).
            setRecyclerView()
        }
    }

    private fun removePullDown() {
        // Ends the swipe refresh animation.
        swipeRefresh.refreshComplete()
    }


    fun setFooter() {
        viewModel.items.add(loadingView)
    }

    fun removeFooter() {
        viewModel.items.remove(loadingView)
    }

    fun setRecyclerView() {
        // Refresh and login pass true, while scroll paging passes false.
        viewModel.loadList(true);
        // The check stops repeated refreshes from stacking dividers.
        if (recyclerView.itemDecorationCount == 0) {
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            itemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.line_divider, null)!!)
            recyclerView.addItemDecoration(itemDecoration)

        }
    }

    override fun showError(msg: String) {
        // Ends the refresh and removes the loading head in the same way as removeProgress.
        super.showError(msg)
        swipeRefresh.refreshComplete();
        val view = linearLayout.getChildAt(0);
        if (view is CustomHeadView) {
            val handler = Handler()
            Thread(Runnable {
                handler.post {
                    linearLayout.removeView(view)
                }
            }).start()
        }
    }

    override fun showError(throwable: Throwable) {
        // Same cleanup as the String overload.
        super.showError(throwable)
        swipeRefresh.refreshComplete();
        val view = linearLayout.getChildAt(0);
        if (view is CustomHeadView) {
            val handler = Handler()
            Thread(Runnable {
                handler.post {
                    linearLayout.removeView(view)
                }
            }).start()
        }
    }

    override fun onLoginMinkara() {
        // After login the list is reloaded with loadList(true).
        viewModel.loadList(true)
    }

}
