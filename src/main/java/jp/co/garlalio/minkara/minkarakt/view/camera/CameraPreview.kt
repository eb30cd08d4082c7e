/*
 * A SurfaceView that opens an android.hardware.Camera, shows its preview on its own surface and
 * passes each preview frame to a caller-supplied PreviewCallback. The caller runs settingCamera()
 * first to open the camera and pick the preview size, focus mode and frame rate. The SurfaceHolder
 * callbacks then set the orientation, attach the display and restart the preview when the surface
 * changes. surfaceCreated also starts a single-thread scheduler that asks for autofocus every few
 * seconds. The scheduler thread and the autofocus callback share the isAutoFocus flag. killCamera
 * and killTimer are separate teardown calls and both are needed.
 */
package jp.co.garlalio.minkara.minkarakt.view.camera

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import jp.co.garlalio.minkara.minkara.util.Log
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraPreview : SurfaceView, SurfaceHolder.Callback {
    var mCamera: Camera? = null
    private val mHolder: SurfaceHolder
    var useCameraId: Int = 0

    private val TAG = "CameraPreview"
    private var cameraWidth:Int = 0
    private var cameraHeight:Int = 0
    /**
     * Registered with the camera only in surfaceChanged, so frames arrive only after the surface
     * has been sized.
     */
    private var onFramePreviewCallback: Camera.PreviewCallback
    private var cameraRotation: Int = 0

    private val runnable: Runnable
    private var future: ScheduledFuture<*>? = null
    private var scheduler: ScheduledExecutorService? = null
    private var REQUEST_FRAME_RATE = 30
    private val DERAY_MILISECOND : Long = 1000
    private val PERIOD_MILISECOND : Long = 3000
    /**
     * True when no autofocus is running. The scheduled runnable clears it before calling
     * autoFocus, and the callback or a thrown exception sets it back, so focus requests never
     * overlap.
     */
    var isAutoFocus: Boolean = true
    private val autoFocusCallback: Camera.AutoFocusCallback

    constructor(context: Context, onFramePreviewCallback: Camera.PreviewCallback) : super(context) {
        this.onFramePreviewCallback = onFramePreviewCallback
        this.runnable = Runnable {
            try {
                if (isAutoFocus) {
                    isAutoFocus = false
                    mCamera?.autoFocus(autoFocusCallback)
                }
            } catch (e: Exception) {
                isAutoFocus = true
            }
        }

        mHolder = this.holder
        mHolder.addCallback(this)
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        this.autoFocusCallback = Camera.AutoFocusCallback { success, camera ->
            isAutoFocus = true
        }
    }

    /**
     * The width and height are used only by settingCamera. With the other constructor both stay 0,
     * so the size search falls to the smallest supported size.
     */
    constructor(context: Context, previewCallback: Camera.PreviewCallback, cameraWidth: Int, cameraHeight: Int,) : this(context, previewCallback){
        this.cameraWidth = cameraWidth
        this.cameraHeight = cameraHeight
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // cameraRotation is never reassigned in this class, so the orientation is always computed
        // for ROTATION_0 on camera 0.
        useCameraId = 0

        if(mCamera != null) {
            try {
                setCameraDisplayOrientation(cameraRotation, useCameraId, mCamera!!);
            } catch (e: IOException) {
                Log.d(TAG, "Error setting camera preview: " + e.message)
            } catch (e: Exception) {
            }
        }

        try {
            mCamera?.setPreviewDisplay(holder)
            mCamera?.startPreview()
        } catch (e: IOException) {
            Log.d(TAG, "Error setting camera preview: " + e.message)
        }

        // Runs even when mCamera is null; the runnable's safe call then does nothing.
        startTimer()

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        if (mHolder.surface == null) {
            return
        }

        try {
            mCamera?.stopPreview()
        } catch (e: Exception) {
            Log.d(TAG, "Error setting camera preview: " + e.message)
        }

        try {
            val parameters = mCamera?.parameters!!
            // The picture size follows the surface's w and h. The preview size chosen in
            // settingCamera is left unchanged.
            val previewSizes: List<Camera.Size> = parameters.supportedPictureSizes
            val size: Camera.Size =getClosestSupportedSize(previewSizes, w, h)
            parameters.setPictureSize(size.width,size.height)
            mCamera?.parameters = parameters

            // The preview was stopped above, so the callback, the display and the preview are all
            // set again here.
            mCamera?.setPreviewCallback(onFramePreviewCallback)
            mCamera?.setPreviewDisplay(mHolder)
            mCamera?.startPreview()

        } catch (e: IOException) {
            Log.d(TAG, "Error setting camera preview: " + e.message)
        } catch (e: Exception) {
        }

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    /**
     * If the camera can't be opened, getCameraInstance returns null and the !! below throws. The
     * exception is caught and logged, and mCamera stays null.
     */
    fun settingCamera() {
        try {
            mCamera = getCameraInstance()

            val parameters = mCamera?.parameters!!
            val size = getClosestSupportedSize(parameters.supportedPreviewSizes, cameraWidth, cameraHeight)

            parameters.setPreviewSize(size.width, size.height);
            mCamera?.parameters=parameters

            val sNames = parameters.supportedFocusModes
            // Focus modes are tried in order: auto, continuous picture, continuous video, then
            // macro. If none is supported, the device default is kept.
            if (sNames.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
            } else if (sNames.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
            {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            } else if (sNames.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
            {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            } else if (sNames.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
            }

            mCamera?.parameters=parameters

            mCamera?.parameters = parameters;

            updateCameraFps()
        } catch (e: Exception) {
            Log.d(TAG, "Error setting camera preview: " + e.message)
        }
    }

    private fun updateCameraFps() {
        try {
            val parameters = mCamera?.parameters
            val supportedRates = parameters?.getSupportedPreviewFrameRates()
            if (parameters?.getPreviewFrameRate() != null) {
                // pick the supported rate closest to REQUEST_FRAME_RATE
                val currentRate: Int = supportedRates?.minByOrNull { abs(it - REQUEST_FRAME_RATE) }
                    ?: parameters.getPreviewFrameRate()
                parameters.setPreviewFrameRate(currentRate)
                mCamera?.setParameters(parameters)
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error setting camera preview: " + e.message)
        }
    }

    /**
     * Removing the holder callback first keeps later surface events from touching a released
     * camera. The scheduler keeps running until killTimer is called.
     */
    fun killCamera() {
        try {
            holder?.removeCallback(this)

            mHolder.removeCallback(this)

            if (mCamera != null) {
                mCamera?.stopPreview()
                mCamera?.setPreviewCallback(null)
                mCamera?.release()
                mCamera = null
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error setting camera preview: " + e.message)
        }
    }

    private fun startTimer() {
        // A second surfaceCreated reuses the running scheduler. Only the focus flag is reset.
        if(scheduler == null && future == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor()
            future = scheduler?.scheduleAtFixedRate(runnable, DERAY_MILISECOND, PERIOD_MILISECOND, TimeUnit.MILLISECONDS)
        }
        isAutoFocus = true
    }

    /**
     * Clearing both fields lets startTimer build a new scheduler later.
     */
    fun killTimer() {
        future?.cancel(true)
        scheduler?.shutdown()

        future = null
        scheduler = null
    }

    private fun getCameraInstance(): Camera? {
        var mCamera: Camera? = null

        try {
            mCamera = Camera.open(useCameraId)
        } catch (e: Exception) {
        }

        return mCamera // returns null if camera is unavailable
    }

    /**
     * Long side is compared with long side and short with short, so orientation doesn't matter.
     * For a request of 1080x1920, a 1920x1080 size scores 0 and 1280x720 scores 640 + 360 = 1000,
     * so 1920x1080 wins. An empty list makes Collections.min throw, and the callers catch that.
     */
    private fun getClosestSupportedSize(supportedSizes: List<Camera.Size>, requestedWidth: Int, requestedHeight: Int) : Camera.Size {
        return Collections.min(supportedSizes, object : Comparator<Camera.Size> {
            override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
                return diff(lhs) - diff(rhs);
            }
            private fun diff(size: Camera.Size) : Int {
                return abs(max(requestedWidth, requestedHeight) - max(size.width, size.height)) + abs(
                    min(requestedWidth, requestedHeight) - min(size.width, size.height))
            }
        }) as Camera.Size;
    }

    private fun setCameraDisplayOrientation(rotation: Int, cameraId: Int, camera: Camera) {
        var displayOrientation: Int
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        var degrees = 0
        // Any other rotation value is treated as 0 degrees.
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        // A front camera's image is mirrored, so the summed angle is inverted. For example, a
        // sensor orientation of 270 at 0 degrees gives (360 - 270) % 360 = 90. A back camera at 90
        // gives (90 - 0 + 360) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + degrees) % 360
            displayOrientation = (360 - displayOrientation) % 360
        } else {
            displayOrientation = (info.orientation - degrees + 360) % 360
        }
        try {
            camera.setDisplayOrientation(displayOrientation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
