/*
 * Connects a ViewPager to a data-binding adapter that inflates one layout per item and stores the
 * item in a binding variable. The shorter overloads pass null for the click handler and the scroll
 * event. There are three families of bind: plain, with a page indicator, and looping
 * (bindInfinite). Each full bind builds its adapter, adds a page-change listener that reports top
 * and bottom to the ScrollEvent while scrolling, and then sets the adapter. Only the plain family
 * remembers its listener per pager, so rebinding drops the old one; the other two add a new
 * listener on each call.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.viewpager

import androidx.viewpager.widget.ViewPager
import java.util.WeakHashMap

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkarakt.view.common.ScrollEvent

object DataBindingViewPagerUtils {
    /**
     * Keyed weakly by pager, so an entry does not keep a discarded ViewPager alive. It holds only
     * listeners registered by the six-argument plain bind.
     */
    private val pageChangeListeners = WeakHashMap<ViewPager, ViewPager.OnPageChangeListener>()

    /**
     * Binds with no click handler and no scroll event.
     */
    fun <T> bind(viewPager: ViewPager,
                 itemCollection: Collection<T>,
                 variableId: Int,
                 layoutId: Int) {
        bind(viewPager, itemCollection, variableId, layoutId, null, null)
    }

    /**
     * Binds with a click handler but no scroll event.
     */
    fun <T> bind(viewPager: ViewPager,
                 itemCollection: Collection<T>,
                 variableId: Int,
                 layoutId: Int,
                 onItemClick: Consumer<Pair<Int, T>>?) {
        bind(viewPager, itemCollection, variableId, layoutId, onItemClick, null)
    }

    fun <T> bind(viewPager: ViewPager,
                 itemCollection: Collection<T>,
                 variableId: Int,
                 layoutId: Int,
                 onItemClick: Consumer<Pair<Int, T>>?,
                 scrollEvent: ScrollEvent?) {
        // This adapter has no indicator. Its constructor already sets offscreenPageLimit on the
        // pager and subscribes to the item list.
        val adapter = SimpleViewPagerAdapter(viewPager,
                itemCollection,
                variableId,
                layoutId,
                onItemClick)

        // Each call replaces the listener that an earlier call of this bind registered on the
        // pager.
        val listener = object : ViewPager.OnPageChangeListener {


            // Fires repeatedly during a drag. Position is the leftmost visible page, so both flags
            // are recomputed on every frame.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollEvent?.run {
                    onScrollTop(position == 0)
                    // With 4 items, position 3 gives onScrollBottom(true). With one item, position
                    // 0 reports both top and bottom. With an empty collection, size - 1 is -1, so
                    // bottom is never reported.
                    onScrollBottom(position == itemCollection.size - 1)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {

            }
        }
        // put returns the listener stored earlier for this pager, if any. That listener is
        // detached before the new one is added, so only one listener from this bind reacts per
        // pager.
        pageChangeListeners.put(viewPager, listener)?.let { viewPager.removeOnPageChangeListener(it) }
        viewPager.addOnPageChangeListener(listener)

        // The listener is attached before the adapter is set, so scrolls on the first layout are
        // already reported.
        viewPager.adapter = adapter
    }

    /**
     * Indicator variant with no click handler and no scroll event.
     */
    fun <T> bind(viewPager: ViewPager,
                 indicator: ViewPagerIndicator,
                 itemCollection: Collection<T>,
                 variableId: Int,
                 layoutId: Int) {
        bind(viewPager, indicator, itemCollection, variableId, layoutId, null, null)
    }

    /**
     * Indicator variant with a click handler but no scroll event.
     */
    fun <T> bind(viewPager: ViewPager,
                 indicator: ViewPagerIndicator,
                 itemCollection: Collection<T>,
                 variableId: Int,
                 layoutId: Int,
                 onItemClick: Consumer<Pair<Int, T>>?) {
        bind(viewPager, indicator, itemCollection, variableId, layoutId, onItemClick, null)
    }


    fun <T> bind(viewPager: ViewPager,
                 indicator: ViewPagerIndicator,
                 itemCollection: Collection<T>,
                 variableId: Int,
                 layoutId: Int,
                 onItemClick: Consumer<Pair<Int, T>>?,
                 scrollEvent: ScrollEvent?) {
        // Passing the indicator lets the adapter update its count whenever the item list changes.
        val adapter = SimpleViewPagerAdapter(viewPager,
                indicator,
                itemCollection,
                variableId,
                layoutId,
                onItemClick)

        // This listener is not stored in pageChangeListeners, so listeners added by earlier calls
        // on the same pager stay registered alongside it.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollEvent?.run {
                    onScrollTop(position == 0)
                    onScrollBottom(position == itemCollection.size - 1)
                }

            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator's highlighted position in step with the selected page.
                indicator.setCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }


        })

        viewPager.adapter = adapter
        // Sets the initial count from the collection size at bind time. Later list changes reach
        // the indicator only through the adapter's list callback.
        indicator.setCount(itemCollection.size)
    }


    /**
     * Looping variant with no click handler and no scroll event.
     */
    fun <T> bindInfinite(viewPager: ViewPager,
                         itemCollection: Collection<T>,
                         variableId: Int,
                         layoutId: Int) {
        bindInfinite(viewPager, itemCollection, variableId, layoutId, null, null)
    }

    /**
     * Looping variant with a click handler but no scroll event.
     */
    fun <T> bindInfinite(viewPager: ViewPager,
                         itemCollection: Collection<T>,
                         variableId: Int,
                         layoutId: Int,
                         onItemClick: Consumer<Pair<Int, T>>?) {
        bindInfinite(viewPager, itemCollection, variableId, layoutId, onItemClick, null)
    }

    fun <T> bindInfinite(viewPager: ViewPager,
                         itemCollection: Collection<T>,
                         variableId: Int,
                         layoutId: Int,
                         onItemClick: Consumer<Pair<Int, T>>?,
                         scrollEvent: ScrollEvent?) {
        // The looping adapter reports Integer.MAX_VALUE pages, so pager positions here are not
        // item indexes.
        val adapter = SimpleInfiniteViewPagerAdapter(viewPager,
                itemCollection,
                variableId,
                layoutId,
                onItemClick)


        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            private var previousState: Int = 0
            private var currentState: Int = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollEvent?.run {
                    onScrollTop(position == 0)
                    // The comparison uses the raw pager position. With 3 items, position 2 reports
                    // bottom, but position 5, which shows the same item, does not.
                    onScrollBottom(position == itemCollection.size - 1)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })

        // With a non-empty list, the pager starts at position 0, which is the first item.
        viewPager.adapter = adapter
    }
}
