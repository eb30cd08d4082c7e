/*
 * Shows the stored favourite cars as a list that can be reordered by dragging and that allows
 * deletion, and writes every change back to preferences. onCreate loads the saved entries into
 * favoriteCarList, links each entry to selectDeleteListSubject, and binds the list to the
 * RecyclerView. Tapping an entry emits it on that subject, whose subscriber asks for confirmation
 * and removes it. Any change to the list then calls saveFavoriteCarList. Picking a car in
 * SelectCarActivity stores that car and closes this screen.
 */
package jp.co.garlalio.minkara.minkara.tab.model

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import io.reactivex.subjects.BehaviorSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.FrgFavoriteCarListBinding
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity

/**
 * 編集可能なお気に入り車種リスト表示画面へのActivityです。
 */
class FavoriteCarListActivity : BaseActivity() {

    companion object {
        //Activityを起動します
        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, FavoriteCarListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Becomes true after the first save and is never reset in this class.
     */
    var refresh = false

    val favoriteCarList : ObservableList<FavoriteCarListItem> = ObservableArrayList()
    /**
     * One subject is shared by every list item and by the tap handler, so any entry's delete
     * request reaches the single subscriber set up in onCreate.
     */
    val selectDeleteListSubject = BehaviorSubject.create<FavoriteCarListItem>()

    override fun getScreenName(): String = getString(R.string.screen_favorite_car)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrgFavoriteCarListBinding>(this, R.layout.frg_favorite_car_list)
        binding.view = this
        // The list is filled before the change callback below is attached, so loading it does not
        // write it back.
        favoriteCarList.addAll(PrefUtils.getFavoriteCarList(App.getContext()).map { FavoriteCarListItem(it, selectDeleteListSubject)})
        // The last lambda sends a tapped entry to the delete-confirmation subscriber.
        DataBindingRecyclerViewUtils.bindSortable(binding.recyclerView,
                favoriteCarList,
                41,
                R.layout.item_favorite_car,
                R.id.move,
                null,
                { selectDeleteListSubject.onNext(it) })
        // In the dialog, the positive button is labelled cancel and does nothing, while the
        // negative button removes the item and so triggers a save.
        selectDeleteListSubject
                .subscribe { item ->
                    AlertDialog.Builder(this)
                            .setTitle(item.itemLabel)
                            .setMessage("削除しますか？")
                            .setPositiveButton("キャンセル") { _, _ -> }
                            .setNegativeButton("削除") { _, _ ->
                                favoriteCarList.remove(item)
                            }
                            .create()
                            .show()
                }
        // Every kind of change, including reorders from dragging, saves the whole list again; a
        // single deletion saves once, through onItemRangeRemoved.
        favoriteCarList.addOnListChangedCallback(object: ObservableList.OnListChangedCallback<ObservableList<FavoriteCarListItem>>() {
            override fun onItemRangeRemoved(sender: ObservableList<FavoriteCarListItem>?, positionStart: Int, itemCount: Int) {
                saveFavoriteCarList()
            }

            override fun onItemRangeMoved(sender: ObservableList<FavoriteCarListItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                saveFavoriteCarList()
            }

            override fun onItemRangeInserted(sender: ObservableList<FavoriteCarListItem>?, positionStart: Int, itemCount: Int) {
                saveFavoriteCarList()
            }

            override fun onItemRangeChanged(sender: ObservableList<FavoriteCarListItem>?, positionStart: Int, itemCount: Int) {
                saveFavoriteCarList()
            }

            override fun onChanged(sender: ObservableList<FavoriteCarListItem>?) {
                saveFavoriteCarList()
            }
        })
    }

    override fun onBackPressed() {
        finish()
    }

    fun selectAddList() {
        SelectCarActivity.startActivityForResult(this)
    }

    /**
     * Stores each entry's underlying item in the current order, so the saved order matches the
     * screen.
     */
    fun saveFavoriteCarList() {
        PrefUtils.setFavoriteCarList(App.getContext(), favoriteCarList.map { it.item })
        refresh = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled car pick, leaves the list
        // untouched.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            IntentConst.REQUEST_CODE_CAR_SELECT -> {
                val bundle = data!!.getBundleExtra("KEY_BUNDLE")!!
                val carMaker             = bundle.getSerializable("KEY_CAR_MAKER")     as CarSelectBean
                val carModelCode         = bundle.getSerializable("KEY_CAR_MODEL")     as CarSelectBean
                // Maker and model are cast as non-null, and only the model-code detail may be
                // missing.
                val carModelCodeDetail   = bundle.getSerializable("KEY_CAR_MODELCODE") as CarSelectBean?
                val carImageUrl          = bundle.getString("KEY_IMAGE_URL")

                val item = FavoriteCarListDto(carMaker, carModelCode, carModelCodeDetail, carImageUrl)
                // Duplicates are detected by comparing each entry's item for equality with the new
                // FavoriteCarListDto. A new car goes straight to preferences and is not added to
                // favoriteCarList, so the on-screen list and its change callback are bypassed.
                if (favoriteCarList.filter { it.item == item }.isEmpty()) {
                    PrefUtils.addFavoriteCarList(App.getContext(), item)
                }
                // お気に入り車種を選択した場合そのタブが前面に出ているようにする
                PrefUtils.setOpenTabItem(App.getContext(), item)

                // Closes the screen after a pick, because onBackPressed only calls finish.
                onBackPressed()
            }
        }
    }
}
