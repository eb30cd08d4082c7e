/*
 * Screen that lets the user pick articles from tabbed lists, started for a result through the
 * companion. Intent extras choose the mode, related articles or pinned, and pass the car id into
 * the ViewModel. The mode decides which article types get a tab, and each type gets one
 * RelatedArticlesTabFragment. The TabLayout and ViewPager are wired so each follows the other.
 */
package jp.co.garlalio.minkara.minkarakt.view.relatedarticles

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.ActivityRelatedArticlesBinding
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesViewModel

class RelatedArticlesActivity : BaseActivity() {

    override fun getScreenName(): String
        = getString(R.string.screen_RelatedArticlesActivity)

    lateinit var viewModel: RelatedArticlesViewModel
    enum class RelatedArticlesStateEnum{
        RELATED_ARTICLES,
        PIN
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //ViewModelの生成
        val factory = DaggerFactory(this, application)
        // The ViewModel comes from the provider with the Dagger-backed factory, so it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(RelatedArticlesViewModel::class.java)
        // The lifecycle and application are set on the ViewModel, and it is registered as an
        // observer so it receives this activity's lifecycle events.
        viewModel.lifecycle = lifecycle
        viewModel.application = application
        lifecycle.addObserver(viewModel)

        // The mode arrives as an ordinal. A missing extra defaults to 0, which is
        // RELATED_ARTICLES, and an out-of-range value gives null, which reaches the else branch
        // below and builds no tabs.
        viewModel.relatedArticlesStateEnum  = RelatedArticlesStateEnum.values().getOrNull(intent.getIntExtra("KEY_RELATED_ARTICLES_STATE_ENUM_ORDINAL", 0))
        viewModel.belovedCarId = intent.getStringExtra("KEY_BELOVED_CAR_ID")

        title = ""

        val binding = DataBindingUtil.setContentView<ActivityRelatedArticlesBinding>(
            this, R.layout.activity_related_articles)
        binding.view = this
        binding.viewModel = viewModel

        // RELATED_ARTICLES gives three tabs in declaration order, PARTS, NOTE and CLIP. PIN gives
        // only PARTS and NOTE.
        val relatedArticlesTypeEnumArray =    when(viewModel.relatedArticlesStateEnum) {
            RelatedArticlesStateEnum.RELATED_ARTICLES -> {
                viewModel.title = getString(R.string.related_articles_select_title)
                RelatedArticlesTypeEnum.values()
            }
            RelatedArticlesStateEnum.PIN -> {
                viewModel.title = getString(R.string.pinned_articles_select_title)
                arrayOf(RelatedArticlesTypeEnum.PARTS, RelatedArticlesTypeEnum.NOTE)
            }
            else-> arrayOf<RelatedArticlesTypeEnum>()
        }
        // Tabs and fragments are added in the same loop, so tab index i and pager page i always
        // refer to the same article type.
        val fragmentList = ArrayList<Fragment>(relatedArticlesTypeEnumArray.size)
        relatedArticlesTypeEnumArray.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.label))
            fragmentList.add( RelatedArticlesTabFragment.newInstance(it))
        }
        val listPagerAdapter = ListPagerAdapter(supportFragmentManager, fragmentList.toList())

        binding.viewPager.apply {
            adapter = listPagerAdapter
            // Swiping the pager moves the tab indicator, and the tab listener below turns taps
            // into page changes, keeping both in step.
            addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    binding.tabLayout
                )
            )
        }
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The toolbar is set as the action bar after the layout is inflated, because it is only
        // reachable through the binding.
        setSupportActionBar(binding.toolbar)
    }

    /**
     * All fragments are created up front, and getItem returns the existing instance for a position
     * instead of building a new one.
     */
    private inner class ListPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>):  FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
    /**
     * The label is used as the tab text; code is not read in this file.
     */
    enum class RelatedArticlesTypeEnum(var code: Int, var label: String) {
        PARTS(0, "パーツレビュー"),
        NOTE(1, "整備手帳"),
        CLIP(2, "クリップした記事")
    }

    companion object {

        /**
         * Each extra is added only when its value is non-null. The mode is sent as its ordinal and
         * decoded with values() in onCreate, so a null mode is read there as ordinal 0. The result
         * comes back to the caller's onActivityResult with requestCode.
         */
        fun startActivity(activity: Activity, requestCode: Int, ignoreContentIds: ArrayList<Int>?, relatedArticlesStateEnum:  RelatedArticlesStateEnum?, belovedCarId: String ?) {
            val intent = Intent(activity, RelatedArticlesActivity::class.java).apply {
                ignoreContentIds?.let { putIntegerArrayListExtra( "KEY_RELATED_ARTICLES", ignoreContentIds) }
                relatedArticlesStateEnum?.let{
                    putExtra( "KEY_RELATED_ARTICLES_STATE_ENUM_ORDINAL",relatedArticlesStateEnum.ordinal)
                }
                belovedCarId?.let{
                    putExtra( "KEY_BELOVED_CAR_ID", belovedCarId)
                }
            }
          activity.startActivityForResult(intent, requestCode)
        }
    }
}
