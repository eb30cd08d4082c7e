/*
 * Describes one album photo: server fields such as ids, file data, size and car maker or model,
 * EXIF values, like state and local image paths. status tracks progress through
 * WAITING_FOR_UPLOAD, UPLOADING and DONE. The copy constructor duplicates only part of the state.
 * The two local image paths are linked, because setting the copied path clears the row path.
 */
package jp.co.garlalio.minkara.minkara.bean.album;

import java.io.Serializable;

import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class AlbumPhotoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Values for status; a new bean's status is 0, so it starts as WAITING_FOR_UPLOAD until set
	 * otherwise.
	 */
	public static final int WAITING_FOR_UPLOAD = 0;
	public static final int UPLOADING = 1;
	public static final int DONE = 2;

	private int status;
	private String contentsId;
	private String albumId;
	/**
	 * comment, carMakerId and carModelId default to "", while the other String fields default to
	 * null.
	 */
	private String comment = "";
	private String carMakerId = "";
	private String carModelId = "";
	private String contentsUrl;
	private String userid;
	private String orderno;
	private String filename;
	private String filesize;
	private String isdelete;
	private String entrydate;
	private String updatedate;
	private String isdraft;
	private String width;
	private String height;
	private String imageUrl;
	private String copiedImagePath;
	private String rowImagePath;
	private String carMakerName;
	private String carModelName;
	private String likeCount;
	private String likeHash;
	/**
	 * Not copied by the copy constructor, so a copy always reads false here.
	 */
	private boolean isOwnLike;

	// EXIF情報
	private String latitude;
	/**
	 * These EXIF values are kept as text, and the copy constructor copies none of them, so a copy
	 * has them all null.
	 */
	private String longitude;
	private String exifDate;
	private String apertureValue;
	private String cameraMaker;
	private String cameraModel;
	private String iso;
	private String shutterSpeed;
	private String focalLength;
	private String showPhotoMap;

	public AlbumPhotoBean() {

	}

	/**
	 * Copies the ids, file data, dates, size, image URL, both local paths, status and car fields.
	 * Strings are shared references, which String immutability makes harmless. likeCount,
	 * likeHash, isOwnLike, contentsUrl, showPhotoMap and the EXIF fields keep their defaults. A
	 * null argument throws NullPointerException.
	 */
	public AlbumPhotoBean(AlbumPhotoBean bean) {

		this.contentsId = bean.contentsId;
		this.albumId = bean.albumId;
		this.comment = bean.comment;
		this.userid = bean.userid;
		this.orderno = bean.orderno;
		this.filename = bean.filename;
		this.filesize = bean.filesize;
		this.isdelete = bean.isdelete;
		this.entrydate = bean.entrydate;
		this.updatedate = bean.updatedate;
		this.isdraft = bean.isdraft;
		this.width = bean.width;
		this.height = bean.height;
		this.imageUrl = bean.imageUrl;
		this.copiedImagePath = bean.copiedImagePath;
		this.rowImagePath = bean.rowImagePath;
		this.status = bean.status;
		this.carMakerId = bean.carMakerId;
		this.carMakerName = bean.carMakerName;
		this.carModelId = bean.carModelId;
		this.carModelName = bean.carModelName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getCopiedImagePath() {
		return copiedImagePath;
	}

	public void setCopiedImagePath(String copiedImagePath) {
		this.copiedImagePath = copiedImagePath;
		// Clearing rowImagePath leaves only the copied path set. The reverse does not hold:
		// setRowImagePath leaves copiedImagePath alone, so calling it afterwards leaves both paths
		// set.
		this.rowImagePath = null;
	}

	public boolean hasCopiedImagePath() {
		// True when StringUtils.isEmpty reports the copied path as not empty; rowImagePath plays
		// no part.
		return !StringUtils.isEmpty(copiedImagePath);
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getContentsId() {
		return contentsId;
	}

	public void setContentsId(String id) {
		this.contentsId = id;
	}

	public String getContentsUrl() {
		return contentsUrl;
	}

	public void setContentsUrl(String contentsUrl) {
		this.contentsUrl = contentsUrl;
	}

	public String getAlbumid() {
		return albumId;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}

	public String getEntrydate() {
		return entrydate;
	}

	public void setEntrydate(String entrydate) {
		this.entrydate = entrydate;
	}

	public String getIsdraft() {
		return isdraft;
	}

	public void setIsdraft(String isdraft) {
		this.isdraft = isdraft;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getCarMakerId() {
		return carMakerId;
	}

	public void setCarMakerId(String carMakerId) {
		this.carMakerId = carMakerId;
	}

	public String getCarMakerName() {
		return carMakerName;
	}

	public void setCarMakerName(String carMakerName) {
		this.carMakerName = carMakerName;
	}

	public String getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(String carModelId) {
		this.carModelId = carModelId;
	}

	public String getCarModelName() {
		return carModelName;
	}

	public void setCarModelName(String carModelName) {
		this.carModelName = carModelName;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public String getLikeHash() {
		return likeHash;
	}

	public void setLikeHash(String likeHash) {
		this.likeHash = likeHash;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getExifDate() {
		return exifDate;
	}

	public void setExifDate(String exifDate) {
		this.exifDate = exifDate;
	}

	public String getApertureValue() {
		return apertureValue;
	}

	public void setApertureValue(String apertureValue) {
		this.apertureValue = apertureValue;
	}

	public String getCameraMaker() {
		return cameraMaker;
	}

	public void setCameraMaker(String cameraMaker) {
		this.cameraMaker = cameraMaker;
	}

	public String getCameraModel() {
		return cameraModel;
	}

	public void setCameraModel(String cameraModel) {
		this.cameraModel = cameraModel;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getShutterSpeed() {
		return shutterSpeed;
	}

	public void setShutterSpeed(String shutterSpeed) {
		this.shutterSpeed = shutterSpeed;
	}

	public String getFocalLength() {
		return focalLength;
	}

	public void setFocalLength(String focalLength) {
		this.focalLength = focalLength;
	}

	public String getShowPhotoMap() {
		return showPhotoMap;
	}

	public void setShowPhotoMap(String showPhotoMap) {
		this.showPhotoMap = showPhotoMap;
	}

	public boolean isOwnLike() {
		return isOwnLike;
	}

	public void setOwnLike(boolean ownLike) {
		isOwnLike = ownLike;
	}

	/**
	 * The accessors use OrderNo while the field is orderno; the copy constructor carries the field
	 * over.
	 */
	public String getOrderNo() {
		return orderno;
	}

	public void setOrderNo(String orderno) {
		this.orderno = orderno;
	}

	public String getRowImagePath() {
		return rowImagePath;
	}

	public void setRowImagePath(String rowImagePath) {
		this.rowImagePath = rowImagePath;
	}
}
