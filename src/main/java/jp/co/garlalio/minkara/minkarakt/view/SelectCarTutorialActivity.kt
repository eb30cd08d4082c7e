/*
 * Runs the tutorial step where the user picks a car, starting from the first saved favorite car
 * and then taking a tap on a popular car in a horizontal list or the result returned from
 * SelectCarActivity. The view model drives the screen through Rx streams: one opens the car
 * selector, one supplies the popular-car list and one finishes the tutorial. The chosen maker,
 * model and model-code beans and the image URL live in activity fields. Each time both names are
 * present they are shown and written to preferences. The start button's look follows isClickable,
 * which follows the model text.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.SelectCarTutorialActivityBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.ConvertUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.PopularCarResponseBase
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.base.PopularCarAdapter
import jp.co.garlalio.minkara.minkarakt.view.base.TutorialBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel

/**
 * マイカー選択画面
 */
class SelectCarTutorialActivity : TutorialBaseActivity() {

    private val TAG = "SelectCarTutorialActivity"

    /**
     * Nullable and set only in createLayout, so every use goes through safe calls.
     */
    var binding: SelectCarTutorialActivityBinding? = null

    lateinit var viewModel: SelectCarTutorialViewModel
    /**
     * Holds the view-model subscriptions so onDestroy can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mStartNextView: TextView
    private lateinit var mFavoriteCarArea: RelativeLayout
    private lateinit var mFavoriteCarMaker: TextView
    private lateinit var mFavoriteCarModel: TextView

    /**
     * Sets the ad-pattern custom dimension as a side effect before returning the screen name.
     */
    override fun getScreenName(): String {
        //カスタムディメンション設定
        setAdPatternCustomDimension(applicationContext)

        return getString(R.string.screen_tutorial_select_car)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before createLayout binds it, and setViews must find the views
        // before setStartBtnColor reads them.
        createViewModel()
        createLayout()
        setViews()
        setStartBtnColor()
    }

    private fun createLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.select_car_tutorial_activity)
        binding?.viewModel = viewModel

        // Rxの設定
        bindRx()
    }

    private fun createViewModel() {
        viewModel =
            ViewModelProviders.of(this, DaggerFactory(this, this.application)).get(SelectCarTutorialViewModel::class.java)
        viewModel.lifecycle = lifecycle
        viewModel.application = application
        // Starts false so the start button shows its disabled look until a model name is
        // displayed.
        viewModel.isClickable.set(false)

        // The emitted map is scanned and only the value of the last key iterated is kept. If that
        // value is empty, or the map is empty, the generic connection-error text is shown.
        viewModel.displayErrorText.subscribe {
            var errorTxt = ""
            for(key in it.keys) {
                errorTxt = it.get(key)!!
            }
            if(!StringUtils.isEmpty(errorTxt)) showError(errorTxt)
            else showError(getString(R.string.common_toast_err_connect))
        }.addTo(compositeDisposable)
        viewModel.displayThrowable.subscribe {
            showError(it)
        }.addTo(compositeDisposable)

        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Current selection. The model-code bean counts as absent when its name is empty, which the
     * popular-car and return paths mark as id "-1" with name "".
     */
    private var mMakerBean = CarSelectBean()
    private var mModelBean = CarSelectBean()
    private var mModelCodeBean = CarSelectBean()
    private var mImageUrl: String = ""
    private lateinit var mNoSelectMsg: TextView

    //マイカー設定画面
    private fun setViews() {
        mFavoriteCarArea = findViewById(R.id.favorite_car_select)
        mNoSelectMsg = findViewById(R.id.favorite_car_no_select_msg)
        mFavoriteCarMaker = findViewById(R.id.favorite_car_select_maker)
        mFavoriteCarModel = findViewById(R.id.favorite_car_select_model)
        mStartNextView = findViewById(R.id.select_car_tutorial_start_next)
        mRecyclerView = findViewById(R.id.popular_car_list)

        //ボタンのアクティベートを管理
        setStartBtnColor()

        //人気車種リストのレイアウト設定
        setRecyclerView()

        //車種名が入ったらボタンを有効化
        mFavoriteCarModel.addTextChangedListener(object : TextWatcher {
            // The model text is only set by setFavoriteCarTxt, so the button becomes active once
            // both maker and model names are known.
            override fun afterTextChanged(s: Editable) {
                viewModel.isClickable.set(!TextUtils.isEmpty(s.toString()))
                //ボタンのアクティベートを管理
                setStartBtnColor()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Only the first saved entry is used to pre-fill the selection.
        var favoriteCarList = PrefUtils.getFavoriteCarList(applicationContext)
        if(favoriteCarList != null && favoriteCarList.size > 0) {
            mMakerBean = CarSelectBean(favoriteCarList[0].makerId.toString(), favoriteCarList[0].makerName)
            mModelBean = CarSelectBean(favoriteCarList[0].modelId.toString(), favoriteCarList[0].modelName)
            mModelCodeBean = CarSelectBean(favoriteCarList[0].modelCodeId.toString(), favoriteCarList[0].modelCodeName)
            mImageUrl = favoriteCarList[0].thumbnailUrl!!
        }

        //マイカー設定
        setFavoriteCarTxt()
    }

    private fun setRecyclerView() {
        val manager = LinearLayoutManager(this)
        // Lays the popular cars out in one horizontal row.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.popularCarList?.layoutManager = manager
    }

    private fun addRecyclerItemAll(response: PopularCarResponseBase) {
        // Each emission builds a new adapter that replaces the previous list.
        val adapter = PopularCarAdapter(response)

        adapter.clickAction.subscribe { item ->
            onItemClick(item)
        }

        binding?.popularCarList?.adapter = adapter
    }

    /**
     * Popular items carry no model code, so the code is reset to "-1" and "". With model name
     * "Civic", the screen then shows "Civic" with no brackets.
     */
    private fun onItemClick(item: PopularCarResponseBase.Item) {
        mMakerBean = CarSelectBean(item.makerid.toString(), item.makername)
        mModelBean = CarSelectBean(item.modelid.toString(), item.modelname)
        mModelCodeBean = CarSelectBean("-1", "")
        mImageUrl = item.imageurl.toString()
        //マイカー設定
        setFavoriteCarTxt()
    }

    /**
     * No observeOn is applied, so the view updates in these handlers depend on the view model
     * emitting on the main thread.
     */
    private fun bindRx() {
        viewModel.startSelectCarBehavior
            .subscribeOn(Schedulers.trampoline())
            .subscribe { isBinding ->
                if(isBinding) {
                    // The picked car comes back through onActivityResult under
                    // REQUEST_CODE_CAR_SELECT.
                    SelectCarActivity.startActivityForResult(this)
                }
            }.addTo(compositeDisposable)

        // On proceed, the selection is saved by createTab before analytics are sent. Then the
        // registration screen is started, the tutorial is marked finished in preferences and this
        // activity closes.
        viewModel.startNextScreenBehavior
            .subscribeOn(Schedulers.trampoline())
            .subscribe { isTabAutoSlide ->
                if(isTabAutoSlide) {
                    // 画面タブの設定
                    createTab()
                    //アンケートあり/なしの結果を取得
                    val strSurvey = PrefUtils.getSurvey(applicationContext)
                    //カスタムディメンション設定
                    setAdPatternCustomDimension(applicationContext)
                    //車種別GAカスタムディメンション設定
                    setCarDimension(applicationContext, mMakerBean, mModelBean)
                    //チュートリアル積算アナリティクス（前の画面でのアンケートあり/なしの遷移報告）
                    AnalyticsUtils.click(applicationContext, strSurvey)
                    //チュートリアル積算アナリティクス（マイカー画面遷移報告）
                    AnalyticsUtils.click(applicationContext, getString(R.string.event_label_tutorial_select_car_start))
                    App.getInstance().startNewRegisterActivity()
                    //チュートリアルが終了した事を SharedPreferences に書き込む
                    PrefUtils.setIsFinishTutorial(applicationContext)
                    // Sets the flag inherited from TutorialBaseActivity before finishing.
                    closeFlag = true
                    finish()
                }
            }.addTo(compositeDisposable)

        viewModel.displayPopularCarBehavior
            .subscribeOn(Schedulers.trampoline())
            .subscribe { popularCars ->
                addRecyclerItemAll(popularCars)
            }.addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Disposing here stops later emissions from reaching views of a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    // マイカー選択 画面から戻ってきた場合.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled selector leaves the current selection as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Request code REQUEST_CODE_CAR_SELECT is treated as the return from
            // SelectCarActivity. Other codes are ignored.
            IntentConst.REQUEST_CODE_CAR_SELECT -> {
                val bundle = data?.getBundleExtra("KEY_BUNDLE")
                if(bundle != null) {
                    // Each bean is read straight from the returned bundle and replaces the current
                    // one.
                    mMakerBean = bundle.getSerializable("KEY_CAR_MAKER") as CarSelectBean
                    mModelBean = bundle.getSerializable("KEY_CAR_MODEL") as CarSelectBean
                    mModelCodeBean = bundle.getSerializable("KEY_CAR_MODELCODE") as CarSelectBean
                    val imageUrl = bundle.getString("KEY_IMAGE_URL")
                    // A missing image URL keeps the previous one.
                    if(imageUrl != null) mImageUrl = imageUrl
                }
                // A null model-code name is normalised to "-1" and "", the same form the
                // popular-car path uses. This check also runs when no bundle came back.
                if(mModelCodeBean.name == null) {
                    mModelCodeBean.id = "-1"
                    mModelCodeBean.name = ""
                }
                //マイカー設定
                setFavoriteCarTxt()
            }
        }
    }

    /**
     * Writes the same selection to the favorite list as its single entry, to the interest-car and
     * my-car info, and as the open tab item.
     */
    private fun createTab() {
        //編集後のお車情報をSharedPreferencesに再設定
        val FavoriteCarInfo = FavoriteCarListDto(mMakerBean, mModelBean, mModelCodeBean, mImageUrl)
        var list: MutableList<FavoriteCarListDto> = ArrayList<FavoriteCarListDto>()
        list.add(FavoriteCarInfo)
        PrefUtils.setFavoriteCarList(applicationContext, list)
        //利用車種情報をセット
        PrefUtils.setInterestCarInfo(applicationContext, mMakerBean.name, mModelBean.name, mModelCodeBean.name,
            mMakerBean.id, mModelBean.id, mModelCodeBean.id)
        PrefUtils.setMyCarInfo(applicationContext, mMakerBean.name, mModelBean.name, mModelCodeBean.name,
            mMakerBean.id, mModelBean.id, mModelCodeBean.id)

        //お車情報をタブへセット
        PrefUtils.setOpenTabItem(App.getContext(), FavoriteCarInfo)
    }

    /**
     * Does nothing unless both maker and model names are non-empty. For model "Civic" with code
     * "FK8" it shows "Civic [FK8]". Setting the model text triggers afterTextChanged, which
     * refreshes the button. The selection is saved as a single-item favorite list right away,
     * before the user proceeds.
     */
    private fun setFavoriteCarTxt() {
        if(!StringUtils.isEmpty(mMakerBean.name) && !StringUtils.isEmpty(mModelBean.name)) {
            val carName = if(StringUtils.isEmpty(mModelCodeBean.name))
                mModelBean.name
            else
                mModelBean.name + " [" + mModelCodeBean.name + "]"

            //取得した名称セット
            mFavoriteCarMaker.text = mMakerBean.name
            mFavoriteCarModel.text = carName

            //編集後のお車情報をSharedPreferencesに再設定
            val FavoriteCarInfo = FavoriteCarListDto(mMakerBean, mModelBean, mModelCodeBean, mImageUrl)
            var list: MutableList<FavoriteCarListDto> = ArrayList<FavoriteCarListDto>()
            list.add(FavoriteCarInfo)
            PrefUtils.setFavoriteCarList(applicationContext, list)
        }
    }

    /**
     * Active look: the maker is shown, the area wraps its content, and the button gets its normal
     * background, white text and elevation 5. Inactive look: the hint is shown instead, the area
     * is held at 60 dp, and the button gets its disabled background, grey text and no elevation.
     */
    private fun setStartBtnColor() {
        if(viewModel.isClickable.get()) {
            mFavoriteCarMaker.visibility = View.VISIBLE
            mNoSelectMsg.visibility = View.GONE
            val params = mFavoriteCarArea.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mFavoriteCarArea.layoutParams = params
            mStartNextView.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_tutorial_select_car_start)
            mStartNextView.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            mStartNextView.elevation = 5f
        }
        else {
            mFavoriteCarMaker.visibility = View.GONE
            mNoSelectMsg.visibility = View.VISIBLE
            val params = mFavoriteCarArea.layoutParams
            // Converts 60 dp to pixels for the layout height.
            params.height = ConvertUtils.dip2pix(60, applicationContext)
            mFavoriteCarArea.layoutParams = params
            mStartNextView.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_tutorial_select_car_start_disable)
            mStartNextView.setTextColor(ContextCompat.getColor(applicationContext, R.color.start_disable_text))
            mStartNextView.elevation = 0f
        }
    }
}
