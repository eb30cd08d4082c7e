/*
 * Renders a car edit form as a RecyclerView of mixed CarEditListItem sections, picking a layout
 * from each item's view type ordinal. Taps are never handled here: they are forwarded to the host
 * through PublishSubjects. onCreateViewHolder sets listeners that need no item data once per
 * holder. onBindViewHolder attaches the bound item and sets listeners that capture it, such as
 * date pickers that validate and write the chosen date back into the item's ObservableFields. The
 * color section owns a nested horizontal adapter that shares the item's selected color
 * ObservableInt, so a swatch tap updates the selection held by the item itself.
 * mLinkOnClickListener must be assigned before any annotation message row is bound.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import android.app.DatePickerDialog
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.CarEditAnnotationMessageItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarEditColorItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarEditColorItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarEditImageItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarEditLastItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarEditPrivateItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarEditSecondItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarEditSelectCarItemBinding
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener

class CarEditRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when an annotation message row is bound; binding such a row before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mLinkOnClickListener: AnnotationMessageLayoutListener
    /**
     * Rows of the form; item count and view types are read from here, and no change callback is
     * registered on it in this adapter, so the owner must call the notify methods after changing
     * it.
     */
    val carEditItems = ObservableArrayList<CarEditListItem>()
    /**
     * Fired both by the image section's background and by a tapped image slot whose stored image
     * is null or empty.
     */
    val startImageEditorPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val startSelectCarPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val startSelectOwnerDialog: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Each emission carries the field being edited together with the listener that validates and
     * stores the date picked for it, so a subscriber can preset the dialog from the field's
     * current value.
     */
    val startCalendarDialog: PublishSubject<Pair<ObservableField<Calendar?>,
            DatePickerDialog.OnDateSetListener>> = PublishSubject.create()
    /**
     * Carries the last item's current category list, or an empty list when none is set.
     */
    val startGenreFragment: PublishSubject<List<Int>> = PublishSubject.create()
    val startKaneDialog: PublishSubject<Unit> = PublishSubject.create()
    val startAddCarMaster: PublishSubject<Unit> = PublishSubject.create()


    override fun getItemCount() = carEditItems.size

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches item views
     * itself. Listeners set in this method only fire adapter-level subjects and read no row data,
     * so setting them once per holder stays correct when the holder is reused for another
     * position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // This constant, as named, selects the car image section.
            CarEditListItem.Companion.ViewType.GROUP_LATEST_TALKS_TOP_ITEM_VIEW_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_edit_image_item, parent, false)
                BelovedCarItemBindingViewHolder(view).apply {
                    binding.carEditImageWhiteBackground?.setOnClickListener {
                        startImageEditorPublishSubject.onNext(Unit)
                    }
                }
            }
            // One holder carries three separate entry points: car selection, owner selection and
            // adding a car that is not found.
            CarEditListItem.Companion.ViewType.CAR_EDIT_SELECT_CAR_ITEM_VIEW_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_edit_select_car_item, parent, false)
                CarEditSelectCarItemBindingViewHolder(view).apply {
                    binding.carEditSelectCar?.setOnClickListener {
                        startSelectCarPublishSubject.onNext(Unit)
                    }
                    binding.carEditOwner?.setOnClickListener {
                        startSelectOwnerDialog.onNext(Unit)
                    }
                    binding.carNotFoundText?.setOnClickListener {
                        startAddCarMaster.onNext(Unit)
                    }
                }
            }
            CarEditListItem.Companion.ViewType.CAR_EDIT_SECOND_ITEM_VIEW_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_edit_second_item, parent, false)
                CarEditSecondItemBindingViewHolder(view)
            }
            CarEditListItem.Companion.ViewType.CAR_EDIT_COLOR_ITEM_VIEW_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_edit_color_item, parent, false)
                CarEditColorItemBindingViewHolder(view)
            }
            CarEditListItem.Companion.ViewType.CAR_EDIT_PRIVATE_ITEM_VIEW_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_edit_private_item, parent, false)
                CarEditPrivateItemBindingViewHolder(view).apply {
                    // The new filter is appended to any filters the layout already defines, so
                    // those keep applying. Each inserted chunk must consist only of ASCII letters
                    // and digits; otherwise the whole chunk is replaced by an empty string.
                    // Example: typing "a" is kept, while pasting "12-3" inserts nothing. A
                    // deletion passes an empty source, which also returns "", so deleting still
                    // works.
                    binding.carEditNumberClassValue.filters =
                            binding.carEditNumberClassValue.filters.plus(InputFilter { source, _, _, _, _, _ ->
                                if (source.toString().matches("^[0-9a-zA-Z]+$".toRegex())) {
                                    return@InputFilter source.toString()
                                }
                                return@InputFilter ""
                            })
                }
            }
            CarEditListItem.Companion.ViewType.CAR_EDIT_LAST_ITEM_VIEW_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_edit_last_item, parent, false)
                CarEditLastItemBindingViewHolder(view).apply {
                    binding.belovedCarInfoPostCheckedTxtAlbumPost.setOnClickListener {
                        // A null value counts as unchecked, so the first tap sets the flag to true
                        // and later taps flip it.
                        binding.boundObject?.isCheckedPhotoAlbum?.set(binding.boundObject?.isCheckedPhotoAlbum?.get() != true)
                    }
                }
            }
            CarEditListItem.Companion.ViewType.CAR_EDIT_ANNOTATION_MESSAGE_VIEW_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.car_edit_annotation_message_item, parent, false)
                CarEditAnnotationMessageBindingViewHolder(view)
            }
            else -> throw Error("Not Found viewType:$viewType")
        }
    }


    /**
     * Each branch casts the item to the class its holder expects; an item whose view type does not
     * match its class throws ClassCastException. Listeners are set again on every bind because
     * holders are reused, and each listener must capture the item now at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = carEditItems[position]
        when (holder) {
            is BelovedCarItemBindingViewHolder -> {
                // boundObject was just set to a CarImageItem, so the safe cast below always
                // succeeds.
                holder.binding.boundObject = item as CarImageItem
                (holder.binding.boundObject as? CarImageItem)?.let { carImageItem ->
                    holder.binding.carEditImageMainCarImage1.setOnClickListener {
                        // Each of the six slots first selects its own index (0 to 5), then opens
                        // the editor only if that slot holds no image. Example: tapping the third
                        // slot sets imageIndex to 2; if userCarImages[2] is null or "", the editor
                        // subject fires, otherwise the tap only selects the slot.
                        carImageItem.imageIndex.set(0)
                        if (carImageItem.userCarImages.get(carImageItem.imageIndex.get()).isNullOrEmpty()) {
                            startImageEditorPublishSubject.onNext(Unit)
                        }
                    }
                    holder.binding.carEditImageMainCarImage2.setOnClickListener {
                        carImageItem.imageIndex.set(1)
                        if (carImageItem.userCarImages.get(carImageItem.imageIndex.get()).isNullOrEmpty()) {
                            startImageEditorPublishSubject.onNext(Unit)
                        }
                    }
                    holder.binding.carEditImageMainCarImage3.setOnClickListener {
                        carImageItem.imageIndex.set(2)
                        if (carImageItem.userCarImages.get(carImageItem.imageIndex.get()).isNullOrEmpty()) {
                            startImageEditorPublishSubject.onNext(Unit)
                        }
                    }
                    holder.binding.carEditImageMainCarImage4.setOnClickListener {
                        carImageItem.imageIndex.set(3)
                        if (carImageItem.userCarImages.get(carImageItem.imageIndex.get()).isNullOrEmpty()) {
                            startImageEditorPublishSubject.onNext(Unit)
                        }
                    }
                    holder.binding.carEditImageMainCarImage5.setOnClickListener {
                        carImageItem.imageIndex.set(4)
                        if (carImageItem.userCarImages.get(carImageItem.imageIndex.get()).isNullOrEmpty()) {
                            startImageEditorPublishSubject.onNext(Unit)
                        }
                    }
                    holder.binding.carEditImageMainCarImage6.setOnClickListener {
                        carImageItem.imageIndex.set(5)
                        if (carImageItem.userCarImages.get(carImageItem.imageIndex.get()).isNullOrEmpty()) {
                            startImageEditorPublishSubject.onNext(Unit)
                        }
                    }
                    holder.binding.carEditImageDeleteIcon.setOnClickListener {
                        // Clears only the currently selected slot, so a later tap on that slot
                        // fires the image editor subject again.
                        carImageItem.userCarImages.set(carImageItem.imageIndex.get(), null)
                    }
                }
            }
            is CarEditSelectCarItemBindingViewHolder -> {
                holder.binding.boundObject = item as CarEditSelectCarItem
            }
            is CarEditSecondItemBindingViewHolder -> {
                holder.binding.boundObject = item as CarEditSecondItem
                // The picked year, month and day replace those of the current instant, so the
                // stored value keeps the current time of day. The month is zero-based, as
                // DatePickerDialog supplies it.
                holder.binding.carEditNextInspectionDateValue.setOnClickListener {
                    val subject = item as CarEditSecondItem
                    startCalendarDialog.onNext(
                        subject.nextInspectionDate to DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            val calendar = Calendar.getInstance()
                            calendar.set(year, month, dayOfMonth)
                            subject.nextInspectionDate.set(calendar)
                        }
                    )
                }

                holder.binding.carEditOwnFromDate.setOnClickListener {
                    val subject = item as CarEditSecondItem
                    startCalendarDialog.onNext(
                        subject.ownFromDate to DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            val calendar = Calendar.getInstance()
                            val current = Calendar.getInstance()

                            // Hour, minute, second and millisecond are zeroed so that a date picked
                            // for today compares before the current moment.
                            calendar.set(year, month, dayOfMonth,0,0,0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            // A missing end date yields 0, which passes the check, so only the
                            // future-date rule applies. Example: if the end date is day 10 and day
                            // 12 is picked as the start, compareTo is negative and the holding
                            // period error is shown.
                            if ((if (subject.ownToDate.get() == null) 0 else subject.ownToDate.get()!!.compareTo(calendar)) >= 0) {
                                // 1. 開始日 ＜＝ 終了日
                                if (calendar < current) {
                                    // 2. 日付が未来NG
                                    subject.ownFromDate.set(calendar)
                                } else {
                                    // Rejected dates leave the field unchanged and only show a
                                    // short message.
                                    Toast.makeText(holder.binding.root.context, R.string.car_edit_over_current_date, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(holder.binding.root.context, R.string.beloved_car_info_post_holding_period_error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                }

                holder.binding.carEditOwnToDate.setOnClickListener {
                    val subject = item as CarEditSecondItem
                    startCalendarDialog.onNext(
                        subject.ownToDate to DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            val calendar = Calendar.getInstance()
                            val current = Calendar.getInstance()

                            // Zeroed to midnight for the same reason as the start date, so that
                            // today is accepted.
                            calendar.set(year, month, dayOfMonth,0,0,0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            // Mirror of the start date check: the stored start must be on or
                            // before the picked end, and a missing start yields 0 and passes.
                            // Example: a start of day 12 with a picked end of day 10 compares
                            // positive and shows the holding period error.
                            if ((if (subject.ownFromDate.get() == null) 0 else subject.ownFromDate.get()!!.compareTo(calendar)) <= 0) {
                                // 1. 開始日 ＜＝ 終了日
                                if (calendar < current) {
                                    // 2. 日付が未来NG
                                    subject.ownToDate.set(calendar)
                                } else {
                                    Toast.makeText(holder.binding.root.context, R.string.car_edit_over_current_date, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(holder.binding.root.context, R.string.beloved_car_info_post_holding_period_error, Toast.LENGTH_SHORT).show()
                            }

                        }
                    )
                }
            }
            is CarEditColorItemBindingViewHolder -> {
                holder.binding.boundObject = item as CarEditColorItem
                // The nested swatch list is refreshed from this item on every bind, so a reused
                // holder never shows the previous item's colors.
                holder.bindItem(item)
            }
            is CarEditPrivateItemBindingViewHolder -> {
                holder.binding.boundObject = item as CarEditPrivateItem
                holder.binding.carEditVoluntaryInsuranceDateValue.setOnClickListener {
                    val subject = item as CarEditPrivateItem
                    startCalendarDialog.onNext(
                        subject.voluntaryInsuranceDate to DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            val calendar = Calendar.getInstance()
                            // As with the inspection date, the time of day is not cleared here.
                            calendar.set(year, month, dayOfMonth)
                            subject.voluntaryInsuranceDate.set(calendar)
                        }
                    )
                }
                holder.binding.carEditNumberKanaValue.setOnClickListener {
                    startKaneDialog.onNext(Unit)
                }
            }
            is CarEditLastItemBindingViewHolder -> {
                holder.binding.boundObject = item as CarEditLastItem
                holder.binding.carEditCategoryValue.setOnClickListener {
                    val subject = item as CarEditLastItem
                    // Falls back to a new empty list so subscribers never receive null.
                    startGenreFragment.onNext(subject.usercarcategory.get() ?: arrayListOf())
                }
            }
            is CarEditAnnotationMessageBindingViewHolder -> {
                holder.binding.boundObject = item as CarEditAnnotationMessageItem
                // Passes the adapter-wide listener to the message area; this fails if
                // mLinkOnClickListener was never assigned.
                holder.binding.annotationMessageArea.setLinkOnClickListener(mLinkOnClickListener)
            }
            else -> throw Error("Not Found viewType")
        }
    }

    /**
     * The value is the enum ordinal reported by the item, and onCreateViewHolder compares against
     * the same ordinals, so both sides stay in step if the enum order changes.
     */
    override fun getItemViewType(position: Int) = carEditItems[position].getViewType()


    companion object {

    }

    /**
     * ---------------------------------
     * ViewHolder Class
     * ---------------------------------
     */

    class BelovedCarItemBindingViewHolder : RecyclerView.ViewHolder {
        /**
         * DataBindingUtil.bind returns null for a view that is not a data binding layout, and the
         * !! then throws. The same holds for every holder below.
         */
        val binding: CarEditImageItemBinding

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class CarEditSelectCarItemBindingViewHolder : RecyclerView.ViewHolder {
        val binding: CarEditSelectCarItemBinding

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class CarEditSecondItemBindingViewHolder : RecyclerView.ViewHolder {
        val binding: CarEditSecondItemBinding

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class CarEditColorItemBindingViewHolder : RecyclerView.ViewHolder {
        val binding: CarEditColorItemBinding
        /**
         * The nested list and its adapter are created once per holder; binding a new item only
         * swaps the adapter's data.
         */
        val mCarEditColorItemRecycleView: RecyclerView
        private val mCarEditColorItemRecyclerViewAdapter: CarEditRecyclerViewAdapter.CarEditColorItemRecyclerViewAdapter

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)!!
            mCarEditColorItemRecycleView = binding.carEditColorRecyclerView
            // Swatches scroll horizontally inside the vertical form.
            mCarEditColorItemRecycleView.layoutManager = LinearLayoutManager(binding.root.context,
                    LinearLayoutManager.HORIZONTAL, false)
            mCarEditColorItemRecyclerViewAdapter = CarEditColorItemRecyclerViewAdapter()
            mCarEditColorItemRecycleView.adapter = mCarEditColorItemRecyclerViewAdapter
        }

        /**
         * The list and the selected code are replaced as whole references, so the entire nested
         * list is redrawn rather than individual rows.
         */
        fun bindItem(carEditColorItem: CarEditColorItem) {
            mCarEditColorItemRecyclerViewAdapter.setList(carEditColorItem.selectColorCode,
                    carEditColorItem.getList())
            mCarEditColorItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    inner class CarEditPrivateItemBindingViewHolder : RecyclerView.ViewHolder {
        val binding: CarEditPrivateItemBinding

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class CarEditLastItemBindingViewHolder : RecyclerView.ViewHolder {
        val binding: CarEditLastItemBinding

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class CarEditAnnotationMessageBindingViewHolder : RecyclerView.ViewHolder {
        val binding: CarEditAnnotationMessageItemBinding

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    /**
     * ---------------------------------
     * Nested Adapter Classes
     * ---------------------------------
     */
    inner class CarEditColorItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Shared with the bound color item, so a swatch tap writes straight into that item's
         * selection. It stays null until setList is called.
         */
        var selectColorCode: ObservableInt? = null
        /**
         * Starts empty, so the nested list shows no rows before setList.
         */
        private var mList: ObservableArrayList<CarEditListItem> = ObservableArrayList()

        /**
         * Both arguments are kept by reference, not copied.
         */
        fun setList(selectColorCode: ObservableInt, list: ObservableArrayList<CarEditListItem>) {
            this.selectColorCode = selectColorCode
            mList = list
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        /**
         * Uses the same ordinal scheme as the outer adapter.
         */
        override fun getItemViewType(position: Int): Int {
            return mList[position].getViewType()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Only swatch rows are supported; any other view type throws.
                CarEditListItem.Companion.ViewType.CAR_EDIT_COLOR_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.car_edit_color_item_recycler_view_item, parent, false)
                    CarEditColorItemRecyclerViewItemBindingViewHolder(view)
                }
                else -> throw Error("Not Found viewType")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = mList[position]
            when (holder) {
                is CarEditColorItemRecyclerViewItemBindingViewHolder -> {
                    // Every swatch row receives the same ObservableInt, so each row's layout sees
                    // the one current selection.
                    holder.binding.selectColorCode = selectColorCode
                    holder.binding.item = item as CarEditColorItemRecyclerViewItem
                    holder.binding.colorImage.setOnClickListener {
                        // A swatch whose body color or code is null is ignored; otherwise its code
                        // becomes the selected color code.
                        holder.binding.item?.bodyColor?.code?.let { holder.binding.selectColorCode?.set(it) }
                    }
                }
            }
        }

        inner class CarEditColorItemRecyclerViewItemBindingViewHolder : RecyclerView.ViewHolder {
            val binding: CarEditColorItemRecyclerViewItemBinding

            constructor(v: View) : super(v) {
                binding = DataBindingUtil.bind(v)!!
            }
        }
    }
}
