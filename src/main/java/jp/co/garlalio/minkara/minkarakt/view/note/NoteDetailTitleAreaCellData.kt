/*
 * Holds the data bound to the title area of a note detail screen: poster profile, post date,
 * title, car name, like and clip counts, and follow state. The constructor turns null flags and
 * counts into false and 0, parses the post date and derives an initial follow status. Taps on the
 * avatar or user name go out through onTapProfile for a subscriber to handle. The follow status
 * can later be recomputed or replaced through the two setFollowStatus overloads.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import androidx.databinding.ObservableField
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkarakt.extension.formatYYYYMMDD
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import rx.Subscription
import rx.subjects.PublishSubject

class NoteDetailTitleAreaCellData(
    profileImageUrl: String?,
    userName: String?,
    userId: Int?,
    postDate: String?,
    isPlus: Boolean,
    title: String?,
    carInfo: CarInfo?,
    likeHash: String?,
    liked: Boolean?,
    likeCount: Int?,
    clipped: Boolean?,
    clipCount: Int?,
    isOthers: Boolean,
    needApproval: Boolean?,
    isFollowing: Boolean?,
    isRequesting: Boolean?
) : NoteDetailCellData {

    var subscriptionForProfile: Subscription? = null

    var postDateStr = ""
        private set

    /**
     * Declared above the init block so it already exists when init calls set on it, because Kotlin
     * runs initializers in declaration order.
     */
    var followStatus = ObservableField<Int>()
        private set

    /**
     * A PublishSubject, so subscribers only see taps that happen after they subscribe.
     */
    val onTapProfile = PublishSubject.create<Unit>()

    var linkLikeCountToLikeList = false

    fun setPostDateStr(postDateStr: String) {
        this.postDateStr = postDateStr
    }

    /**
     * Swaps in another field instance instead of setting a value, so later calls to the three-flag
     * overload write into whichever instance is current.
     */
    fun setFollowStatus(followStatus: ObservableField<Int>) {
        this.followStatus = followStatus
    }

    override fun getType(): NoteDetailCellType
        = NoteDetailCellType.TITLE_AREA

    var profileImageUrl: String?

    var userName: String?

    var userId: Int?

    var postDate: Date?

    var isPlus: Boolean

    /**
     * For example, maker "A", model "B" and code "C" give "A B[C]". With no maker the text starts
     * with the model as " B". The code is added only when something precedes it and the code
     * itself is non-empty.
     */
    val modelNameText: String
        get() {
            var str = carInfo?.carMakerName.orEmpty()
            carInfo?.carModelName?.let {
                str += " $it"
            }
            carInfo?.modelCode?.let {
                if (str.isNotEmpty() && it.isNotEmpty()) {
                    str += "[$it]"
                }
            }
            return str
        }

    var carInfo: CarInfo?

    var title: String?

    var likeHash: String?

    var liked: Boolean

    var likeCount: Int

    var clipped: Boolean

    var clipCount: Int

    var isOthers: Boolean

    var needApproval: Boolean

    var isFollowing: Boolean

    var isRequesting: Boolean

    init {
        // Read once at construction, so a later remote config change does not affect cells that
        // already exist.
        linkLikeCountToLikeList = RemoteConfigManager.getBoolean(RemoteConfigType.LINK_LIKE_COUNT_TO_LIKE_LIST)
        this.profileImageUrl = profileImageUrl
        this.userName = userName
        this.userId = userId
        // Parsed with the default locale and time zone; text that does not match yyyy/MM/dd
        // HH:mm:ss makes parse throw a ParseException, and construction fails.
        this.postDate = postDate?.let {
            val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            format.parse(it)
        }
        // Depends on this.postDate being assigned just above; a null input gives an empty string.
        this.postDateStr = postDate?.let {
            this.postDate?.formatYYYYMMDD().orEmpty()
        }.orEmpty()
        this.isPlus = isPlus
        this.carInfo = carInfo
        this.title = title
        this.likeHash = likeHash
        // Null flags and counts become false and 0.
        this.liked = liked ?: false
        this.likeCount = likeCount ?: 0
        this.clipped = clipped ?: false
        this.clipCount = clipCount ?: 0
        this.isOthers = isOthers
        this.needApproval = needApproval ?: false
        this.isFollowing = isFollowing ?: false
        this.isRequesting = isRequesting ?: false

        // Uses the raw nullable parameters, not the defaulted properties. The status is computed
        // only when all three are non-null; otherwise it falls back to FOLLOW_TYPE_NOT_FOLLOWING.
        val followStatus = safeLet(needApproval, isFollowing, isRequesting) { needApproval, isFollowing, isRequesting ->
            FollowResponse.divideFollowType(needApproval, isFollowing, isRequesting)
        }

        this.followStatus.set(followStatus ?: IntentConst.FOLLOW_TYPE_NOT_FOLLOWING)
    }

    fun onClickProfile() {
        onTapProfile.onNext(Unit)
    }

    fun onClickUserName() {
        onTapProfile.onNext(Unit)
    }

    /**
     * Takes non-null flags, so unlike init it always computes a status and has no fallback.
     */
    fun setFollowStatus(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean) {
        this.followStatus.set(
            FollowResponse.divideFollowType(needApproval, isFollowing, isRequesting)
        )
    }
}
