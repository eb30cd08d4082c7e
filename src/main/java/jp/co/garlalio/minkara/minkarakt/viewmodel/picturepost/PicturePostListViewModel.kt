/*
 * Backs a screen offering four ways to post a picture: blog, parts review, note and photo gallery.
 * Each choice gets its own PublishSubject, passed to the matching list item, so subscribers can
 * tell which choice was picked. The list is filled only when ON_CREATE reaches this object, so it
 * must first be added as an observer to a lifecycle. imageResize re-saves the picture at photoUri
 * into the app cache at a given quality and returns a file Uri for the copy.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost

import android.content.Context
import android.net.Uri

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.subjects.PublishSubject

import java.io.File

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListBlogItem
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListItem
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListNoteItem
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPartsReviewItem
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPhotoGalleryItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class PicturePostListViewModel @Inject constructor() : BaseViewModel<Void>(), LifecycleObserver {

    companion object {
        const val WHAT_DOING_TEXT_LIMIT = 140
    }

    lateinit var lifecycle: Lifecycle

    var photoUri: Uri? = null

    var picturePostListItems = ObservableArrayList<PicturePostListItem>()

    val blogClickPublishSubject = PublishSubject.create<Unit>()

    val partsReviewClickPublishSubject = PublishSubject.create<Unit>()

    val noteClickPublishSubject = PublishSubject.create<Unit>()

    val photoGalleryClickPublishSubject = PublishSubject.create<Unit>()

    /**
     * Each ON_CREATE dispatch appends four items, because setList never clears the list first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        setList()
    }


    /**
     * The order of the adds is the order of the items in the bound list.
     */
    private fun setList() {

        picturePostListItems.add(PicturePostListBlogItem(blogClickPublishSubject))
        picturePostListItems.add(PicturePostListPartsReviewItem(partsReviewClickPublishSubject))
        picturePostListItems.add(PicturePostListNoteItem(noteClickPublishSubject))
        picturePostListItems.add(PicturePostListPhotoGalleryItem(photoGalleryClickPublishSubject))

    }

    /**
     * photoUri must be set before this is called. quality is passed unchanged to the save call,
     * together with a file name from PhotoUtils.
     */
    fun imageResize(context: Context, quality: Int): Uri? {
        val result = ExtBitmap.saveImageToAppCacheFolder(context, photoUri, PhotoUtils.getPhotoName(), quality)
        val path = result.second

        // The save returns a success flag and a path. A Uri is built only when both hold;
        // otherwise the result is null.
        return if (result.first && path != null) {
            Uri.fromFile(File(path))
        } else {
            null
        }
    }


}
