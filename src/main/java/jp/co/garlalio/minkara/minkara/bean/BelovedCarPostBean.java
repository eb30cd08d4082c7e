/*
 * Carries every value of an owned-car registration or edit form as one Serializable object, filled
 * through setters and read back through getters. Nearly every value is a String, ids, dates and
 * flags included, so no parsing, range or format check happens here and each unset field stays
 * null. draftId stays 0 and isUpgraded stays false until they are set. The list and array fields
 * are stored and returned by reference, so the bean shares them with any caller that passed them
 * in or read them.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 愛車登録・編集の投稿Bean。下書き（BelovedCarDao）と API パラメータに使う
 */
public class BelovedCarPostBean implements Serializable {
    /**
     * Fixed serialization version; a serialized bean whose class declares a different value fails
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /** 下書きID */
    private int draftId;
    /** 愛車ID */
    private String contentsId;
    /**
     * Like every other String here, the user id is kept exactly as given, null included.
     */
    private String userId;
    /**
     * The save time is held as a string; nothing here formats or compares it.
     */
    private String saveDate;
    /**
     * Each selection from maker down to grade is kept as an id plus its display name. Setting one
     * does not touch its partner, so a pair only stays consistent if both setters are called.
     */
    private String makerId;
    private String makerName;
    private String modelId;
    private String modelName;
    /**
     * The modelCode, type, sales and grade pairs follow the same id and name pattern as maker and
     * model.
     */
    private String modelCodeId;
    private String modelCodeName;
    private String typeId;
    private String typeName;
    private String salesId;
    private String salesName;
    private String gradeId;
    private String gradeName;
    /** 所有状態ID */
    private String ownershipId;
    /**
     * Display name for ownershipId, kept separately and never derived from it.
     */
    private String ownershipName;
    private String comment;
    private String nickname;
    /**
     * Start and end of holding are free strings; no order between them is checked, so an end
     * before the start is stored as is.
     */
    private String holdingStartDate;
    private String holdingEndDate;
    /** ジャンルの位置 */
    private ArrayList<Integer> genrePositonList;
    private String genreOther;
    private String bodycolor;
    /**
     * number, numberbranch, numberclass and numberkana are held as separate strings; this class
     * neither joins nor validates them.
     */
    private String number;
    private String framenumber;
    /**
     * This date and nextinspectiondate are stored as unparsed strings.
     */
    private String voluntaryinsurancedate;
    private String numberbranch;
    private String numberclass;
    private String numberkana;
    private String nextinspectiondate;
    /** フォトアルバムにも投稿するか "1"/"0" */
    private String postAlbum;
    /**
     * Primitive flag, so it reads false until setIsUpgraded(true) is called.
     */
    private boolean isUpgraded;
    private String[] imagePathArray;

    public int getDraftId() {
        return draftId;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    public String getContentsId() {
        return contentsId;
    }

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getMakerId() {
        return makerId;
    }

    public void setMakerId(String makerId) {
        this.makerId = makerId;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelCodeId() {
        return modelCodeId;
    }

    public void setModelCodeId(String modelCodeId) {
        this.modelCodeId = modelCodeId;
    }

    public String getModelCodeName() {
        return modelCodeName;
    }

    public void setModelCodeName(String modelCodeName) {
        this.modelCodeName = modelCodeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    public String getOwnershipName() {
        return ownershipName;
    }

    public void setOwnershipName(String ownershipName) {
        this.ownershipName = ownershipName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHoldingStartDate() {
        return holdingStartDate;
    }

    public void setHoldingStartDate(String holdingStartDate) {
        this.holdingStartDate = holdingStartDate;
    }

    public String getHoldingEndDate() {
        return holdingEndDate;
    }

    public void setHoldingEndDate(String holdingEndDate) {
        this.holdingEndDate = holdingEndDate;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this bean; null if it
     * was never set.
     */
    public ArrayList<Integer> getGenrePositonList() {
        return genrePositonList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setGenrePositonList(ArrayList<Integer> genrePositonList) {
        this.genrePositonList = genrePositonList;
    }

    public String getGenreOther() {
        return genreOther;
    }

    public void setGenreOther(String genreOther) {
        this.genreOther = genreOther;
    }

    public String getBodycolor() {
        return bodycolor;
    }

    public void setBodycolor(String bodycolor) {
        this.bodycolor = bodycolor;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFramenumber() {
        return framenumber;
    }

    public void setFramenumber(String framenumber) {
        this.framenumber = framenumber;
    }

    public String getVoluntaryinsurancedate() {
        return voluntaryinsurancedate;
    }

    public void setVoluntaryinsurancedate(String voluntaryinsurancedate) {
        this.voluntaryinsurancedate = voluntaryinsurancedate;
    }

    public String getNumberbranch() {
        return numberbranch;
    }

    public void setNumberbranch(String numberbranch) {
        this.numberbranch = numberbranch;
    }

    public String getNumberclass() {
        return numberclass;
    }

    public void setNumberclass(String numberclass) {
        this.numberclass = numberclass;
    }

    public String getNumberkana() {
        return numberkana;
    }

    public void setNumberkana(String numberkana) {
        this.numberkana = numberkana;
    }

    public String getNextinspectiondate() {
        return nextinspectiondate;
    }

    public void setNextinspectiondate(String nextinspectiondate) {
        this.nextinspectiondate = nextinspectiondate;
    }

    public String getPostAlbum() {
        return postAlbum;
    }

    public void setPostAlbum(String postAlbum) {
        this.postAlbum = postAlbum;
    }

    public boolean getIsUpgraded() {
        return isUpgraded;
    }

    public void setIsUpgraded(boolean isUpgraded) {
        this.isUpgraded = isUpgraded;
    }

    /**
     * Returns the stored array, not a copy; writing into an element changes the bean's image
     * paths.
     */
    public String[] getImagePathArray() {
        return imagePathArray;
    }

    /**
     * Stores the given array by reference; null is accepted and is what getImagePathArray returns
     * until an array is set.
     */
    public void setImagePathArray(String[] imagePathArray) {
        this.imagePathArray = imagePathArray;
    }
}
