/*
 * Shows one image full screen and lets the user swipe it away. onCreateView inflates the layout,
 * loads the URL from the fragment's bundle into the PhotoView, then wires a swipe-close listener
 * to it. While the image is dragged, the listener fades it by distance. A completed swipe calls
 * finish(); a cancelled one slides the image back and restores full opacity.
 */
package jp.co.garlalio.minkara.minkarakt.view.common

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.github.chrisbanes.photoview.OnSwipeCloseListener
import com.github.chrisbanes.photoview.PhotoView

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FragmentImageDetailBinding
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView

class ImageDetailFragment : BaseFragment() {

    lateinit var binding: FragmentImageDetailBinding

    companion object {
        /**
         * Assigned to the PhotoView's minCloseThreshold, and also the divisor of the fade in
         * onProgress, so the image reaches zero opacity at this drag distance.
         */
        private const val MIN_CLOSE_THRESHOLD = 500f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        preCreateView()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_detail, container, false)

        // The URL may be null when the bundle or the key is absent; it is passed on unchecked.
        val imageUrl = baseBundle?.getString("KEY_IMAGE_URL")
        val imageDetail = binding.imageDetail
        ExtImageView.setImageUrl(imageDetail, imageUrl)

        setPhotoView(imageDetail)

        return binding.root
    }

    private fun setPhotoView(photoView: PhotoView) {
        photoView.minCloseThreshold = MIN_CLOSE_THRESHOLD
        photoView.setOnSwipeCloseListener(object : OnSwipeCloseListener {
            override fun onProgress(delta: Float) {
                // fade the photo out as it is dragged away
                photoView.alpha = (photoView.minCloseThreshold - Math.abs(delta)) / photoView.minCloseThreshold
            }

            override fun onFinish() {
                finish()
            }

            override fun onCancel() {
                // move the photo back and make it fully opaque again
                ObjectAnimator.ofFloat(photoView, "translationY", photoView.translationY, 0F).setDuration(100).start()
                // Opacity is restored at once while the 100 ms slide back is still running.
                photoView.alpha = 1F
            }
        })
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_ImageDetailFragment)
    }
}
