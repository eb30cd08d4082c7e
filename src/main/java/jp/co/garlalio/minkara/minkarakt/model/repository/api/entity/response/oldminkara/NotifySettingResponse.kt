/*
 * Stores six notification settings as Int flags and exposes each one through a Boolean property
 * backed by that flag. Getters return true only when the flag equals exactly 1. Setters write back
 * 1 or 0.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

class NotifySettingResponse {
    /**
     * Each flag defaults to 0, which every Boolean getter reads as false.
     */
    var sndlike: Int = 0
    var sndcomment: Int = 0
    var sndmessage: Int = 0
    var sndfriend: Int = 0
    var sndgroup: Int = 0
    var sndteikibin: Int = 0

    /**
     * sndlike == 1 reads true, and any other value, such as 2 or -1, reads false. Setting true
     * stores 1 and setting false stores 0, so a stored 2 becomes 0 after a false write.
     */
    var sendLikeBool: Boolean
        get() {
            return (if (sndlike == 1) true else false)!!
        }
        set(value) {
            sndlike = (if (value == true) 1 else 0)
        }

    var sendCommentBool: Boolean
        get() {
            return (if (sndcomment == 1) true else false)!!
        }
        set(value) {
            sndcomment = (if (value == true) 1 else 0)
        }

    var sendMessageBool: Boolean
        get() {
            return (if (sndmessage == 1) true else false)!!
        }
        set(value) {
            sndmessage = (if (value == true) 1 else 0)
        }

    var sendFriendBool: Boolean
        get() {
            return (if (sndfriend == 1) true else false)!!
        }
        set(value) {
            sndfriend = (if (value == true) 1 else 0)
        }

    var sendGroupBool: Boolean
        get() {
            return (if (sndgroup == 1) true else false)!!
        }
        set(value) {
            sndgroup = (if (value == true) 1 else 0)
        }

    /**
     * This follows the same 1/0 mapping as the other five flags, backed by sndteikibin.
     */
    var sendTeikibinBool: Boolean
        get() {
            return (if (sndteikibin == 1) true else false)!!
        }
        set(value) {
            sndteikibin = (if (value == true) 1 else 0)
        }
}
