/*
 * Shows a mixed list of picture-post items in a RecyclerView, with one of four row layouts per
 * item. getItemViewType reads each item's viewType. onCreateViewHolder inflates the matching
 * layout into a holder that creates its data binding. onBindViewHolder casts the item to the class
 * for that holder, sets it as the bound object and routes a click on the row's area to that item's
 * subject. An item's viewType and its concrete class must agree, or the cast fails. Nothing here
 * listens to the observable list, so whoever changes the items must notify the adapter.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListBlogItemBinding
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListNoteItemBinding
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListPartsReviewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListPhotoGalleryItemBinding

class PicturePostListRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning this var swaps the data source, but the adapter does not notify itself, so the
     * caller must trigger a refresh after replacing or editing the list.
     */
    var picturePostListItems: ObservableArrayList<PicturePostListItem> = ObservableArrayList()

    override fun getItemCount(): Int {
        return this.picturePostListItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // The viewType comes from getItemViewType, so an item whose viewType equals
        // PICTURE_POST_LIST_NOTE_ITEM_VIEW_TYPE gets a NoteItemViewHolder. Any other value throws
        // Error, which a catch on Exception does not stop.
        when (viewType) {
            PicturePostListItem.PICTURE_POST_LIST_BLOG_ITEM_VIEW_TYPE -> {
                return PicturePostListBlogItemViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.picture_post_list_blog_item, parent, false))
            }
            PicturePostListItem.PICTURE_POST_LIST_PARTS_REVIEW_ITEM_VIEW_TYPE -> {
                return PicturePostListPartsReviewItemViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.picture_post_list_parts_review_item, parent, false))
            }
            PicturePostListItem.PICTURE_POST_LIST_NOTE_ITEM_VIEW_TYPE -> {
                return PicturePostListNoteItemViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.picture_post_list_note_item, parent, false))
            }
            PicturePostListItem.PICTURE_POST_LIST_PHOTO_GALLERY_ITEM_VIEW_TYPE -> {
                return PicturePostListPhotoGalleryItemViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.picture_post_list_photo_gallery_item, parent, false))
            }
            else -> throw Error("Not Found ViewType")
        }
    }

    inner class PicturePostListBlogItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The !! turns a null result from bind into a NullPointerException when the holder is
         * created, so the inflated layout must be a data-binding layout of this type.
         */
        val binding = DataBindingUtil.bind<PicturePostListBlogItemBinding>(v)!!
    }

    inner class PicturePostListPartsReviewItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<PicturePostListPartsReviewItemBinding>(v)!!
    }

    inner class PicturePostListNoteItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<PicturePostListNoteItemBinding>(v)!!
    }

    inner class PicturePostListPhotoGalleryItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<PicturePostListPhotoGalleryItemBinding>(v)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below are sound only because the holder type was chosen from this same item's
        // viewType. A mismatch raises ClassCastException.
        val picturePostListItem = picturePostListItems[position]
        when (holder) {
            is PicturePostListBlogItemViewHolder -> {
                holder.binding.boundObject = picturePostListItem as PicturePostListBlogItem
                // ブログエリアをクリックした時の処理を追加
                holder.binding.picturePostListOtherItemBlogArea.setOnClickListener {
                    // The listener reads boundObject when the click happens and does not capture
                    // the item. After the holder is recycled and rebound, the click is sent to the
                    // item it now shows, and each bind replaces the earlier listener.
                    holder.binding.boundObject?.blogClickPublishSubject?.onNext(Unit)
                }
            }
            is PicturePostListPartsReviewItemViewHolder -> {
                holder.binding.boundObject = picturePostListItem as PicturePostListPartsReviewItem
                // パーツレビューエリアをクリックした時の処理を追加
                holder.binding.picturePostListOtherItemPartsReviewArea.setOnClickListener {
                    holder.binding.boundObject?.partsReviewClickPublishSubject?.onNext(Unit)
                }
            }
            is PicturePostListNoteItemViewHolder -> {
                holder.binding.boundObject = picturePostListItem as PicturePostListNoteItem
                // ノートエリアをクリックした時の処理を追加
                holder.binding.picturePostListOtherItemNoteArea.setOnClickListener {
                    holder.binding.boundObject?.noteClickPublishSubject?.onNext(Unit)
                }
            }
            is PicturePostListPhotoGalleryItemViewHolder -> {
                holder.binding.boundObject = picturePostListItem as PicturePostListPhotoGalleryItem
                // フォトギャラリーをクリックした時の処理を追加
                holder.binding.picturePostListOtherItemPhotoGalleryArea.setOnClickListener {
                    holder.binding.boundObject?.photoGalleryClickPublishSubject?.onNext(Unit)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item supplies its own view type, and it must be one of the four constants handled
        // in onCreateViewHolder.
        return this.picturePostListItems[position].viewType
    }
}
