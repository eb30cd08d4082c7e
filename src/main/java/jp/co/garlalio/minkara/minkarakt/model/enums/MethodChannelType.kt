/*
 * Lists the named calls exchanged over a method channel, pairing each with a numeric code and a
 * string label. Codes run from 0 to 39 in declaration order, so each code equals its entry's
 * ordinal.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

enum class MethodChannelType(var code: Int, var label: String) {
	/**
	 * Most labels repeat the constant's own name, so name() and label agree except where noted
	 * below.
	 */
	GetUserAuth(0, "GetUserAuth"),
	GetUserId(1, "GetUserId"),
	MoveToUrl(2, "MoveToUrl"),
	PopBackToNative(3, "PopBackToNative"),
	SendScreenName(4, "SendScreenName"),
	SendClickAction(5, "SendClickAction"),
	MessageSend(6, "MessageSend"),
	GetSearchKeyword(7, "GetSearchKeyword"),
	SetSearchKeyword(8, "SetSearchKeyword"),
	SendCustomGA(9, "SendCustomGA"),
	MoveToSelectCarMaker(10, "MoveToSelectCarMaker"),
	ReceiveSelectedCarModel(11, "ReceiveSelectedCarModel"),
	SaveNoteDraft(12, "SaveNoteDraft"),
	SelectSingleImage(13, "SelectSingleImage"),
	SelectMultiImage(14, "SelectMultiImage"),
	EditImage(15, "EditImage"),
	SelectNoteCategory(16, "SelectNoteCategory"),
	GetNoteCategory(17, "GetNoteCategory"),
	SelectHashTag(18, "SelectHashTag"),
	SelectGarage(19, "SelectGarage"),
	EditNote(20, "EditNote"),
	GetGAEventTag(21, "GetGAEventTag"),
	DeleteDraft(22, "DeleteDraft"),
	FetchGroupIdFromNative(23, "FetchGroupIdFromNative"),
	PopBackToNativeWithResult(24, "PopBackToNativeWithResult"),
	GetOgpData(25, "GetOgpData"),
	SendAddSuggestEvent(26, "SendAddSuggestEvent"),
	FetchSearchHistory(27, "FetchSearchHistory"),
	FetchDomain(28, "FetchDomain"),
	FetchQaId(29, "FetchQaId"),
	/**
	 * ShowTerms and ShowGuideLine have labels ending in View, so only label, not name(), gives
	 * those strings.
	 */
	ShowTerms(30, "ShowTermsView"),
	ShowGuideLine(31, "ShowGuideLineView"),
	OnPosted(32, "OnPosted"),
	DeviceInfo(33, "DeviceInfo"),
	GetImageProperties(34, "GetImageProperties"),
	CompressImage(35, "CompressImage"),
	CropImage(36, "CropImage"),
	ReceiveSelectedCarModelWithId(37, "ReceiveSelectedCarModelWithId"),
	ReceiveTireParts(38, "ReceiveTireParts"),
	/**
	 * A new entry needs code 40 to keep codes equal to ordinals.
	 */
	ReceiveLapTimeId(39, "ReceiveLapTimeId")
}
