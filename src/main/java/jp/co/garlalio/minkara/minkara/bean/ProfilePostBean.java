/*
 * Carries the profile form's values as plain Strings, with most personal items paired with a
 * visibility flag, and converts those flags between two numeric codings. Both conversion methods
 * read no fields, so they work the same on any instance. getOpenConversion turns a radio-button
 * value into the value sent onward, and setOpenConversion turns a value returned by the server
 * back into radio form. For the radio values "1", "2" and "3" the two methods are inverse, so a
 * flag survives a round trip unchanged. Being Serializable with only String fields, the bean can
 * be stored or passed whole in serialized form.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

public class ProfilePostBean implements Serializable {

    /**
     * Every field starts as null, and the birth year, month and day are Strings too, so no range,
     * format or numeric check is made anywhere in this class.
     */
    private String userName; //ユーザー名
    private String introduction; //自己紹介文
    private String regionId; //地域コード
    private String regionshow; //地域関連のオープンフラグ
    private String birthRegionId; //生まれ地域コード
    private String birthRegionOpen; //生まれ地域オープンフラグ
    private String marriage; //結婚
    private String marriageOpen; //結婚オープンフラグ
    private String birthYear; //生まれ年
    private String birthYearOpen;//生まれ年オープンフラグ
    private String birthMonth;//生まれ月
    private String birthDate;//生まれ日
    private String birthDayOpen;//生まれ日オープンフラグ
    private String bloodType;//血液型
    private String bloodTypeOpen;//血液オープンフラグ
    private String devName;//開発者名
    private String devNameOpen;//開発者オープンフラグ
    private String job;//職種
    private String jobOpen;//職種用オープンフラグ
    private String sex;//性別
    private String sexOpen;//性別用オープンフラグ
    private String city; //地域
    private String cityOpen;//地域オープンフラグ
    private String birthCity;//生まれ地方
    private String favorite;//好きな車メーカー・タイプ
    private String hobby;//趣味
    private String imagePath;//画像のフルパス
    private String imageUrl;//画像URLがある場合
    /**
     * The accessors store and return exactly the references they are given, with no validation,
     * trimming or null handling.
     */
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getIntroduction() {
        return introduction;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    public String getFavorite() {
        return favorite;
    }
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }
    public String getRegionshow() {
        return regionshow;
    }
    public void setRegionshow(String regionshow) {
        this.regionshow = regionshow;
    }
    public String getRegionId() {
        return regionId;
    }
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getCityOpen() {
        return cityOpen;
    }
    public void setCityOpen(String cityOpen) {
        this.cityOpen = cityOpen;
    }
    public String getBirthRegionId() {
        return birthRegionId;
    }
    public void setBirthRegionId(String birthRegionId) {
        this.birthRegionId = birthRegionId;
    }
    public String getBirthCity() {
        return birthCity;
    }
    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }
    public String getBirthRegionOpen() {
        return birthRegionOpen;
    }
    public void setBirthRegionOpen(String birthRegionOpen) {
        this.birthRegionOpen = birthRegionOpen;
    }
    public String getBirthYear() {
        return birthYear;
    }
    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }
    public String getBirthYearOpen() {
        return birthYearOpen;
    }
    public void setBirthYearOpen(String birthYearOpen) {
        this.birthYearOpen = birthYearOpen;
    }
    public String getBirthMonth() {
        return birthMonth;
    }
    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }
    public String getBirthDate() {
        return birthDate;
    }
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
    public String getBirthDayOpen() {
        return birthDayOpen;
    }
    public void setBirthDayOpen(String birthDayOpen) {
        this.birthDayOpen = birthDayOpen;
    }
    public String getBloodType() {
        return bloodType;
    }
    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }
    public String getBloodTypeOpen() {
        return bloodTypeOpen;
    }
    public void setBloodTypeOpen(String bloodTypeOpen) {
        this.bloodTypeOpen = bloodTypeOpen;
    }
    public String getSex() {
        return sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getSexOpen() {
        return sexOpen;
    }
    public void setSexOpen(String sexOpen) {
        this.sexOpen = sexOpen;
    }
    public String getJob() {
        return job;
    }
    public void setJob(String job) {
        this.job = job;
    }
    public String getJobOpen() {
        return jobOpen;
    }
    public void setJobOpen(String jobOpen) {
        this.jobOpen = jobOpen;
    }
    public String getDevName() {
        return devName;
    }
    public void setDevName(String devName) {
        this.devName = devName;
    }
    public String getDevNameOpen() {
        return devNameOpen;
    }
    public void setDevNameOpen(String devNameOpen) {
        this.devNameOpen = devNameOpen;
    }
    public String getMarriage() {
        return marriage;
    }
    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }
    public String getMarriageOpen() {
        return marriageOpen;
    }
    public void setMarriageOpen(String marriageOpen) {
        this.marriageOpen = marriageOpen;
    }
    public String getHobby() {
        return hobby;
    }
    public void setHobby(String hobby) {
        this.hobby = hobby;
    }
    public String getImagePath() {
        return imagePath;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * オープンコンバート
     * パラメータの変換
     * @param target サーバーから返ってきた値
     * @return 変換後の値
     */
    public String setOpenConversion(String target){
        // The target must not be null: switching on a null String throws NullPointerException.
        // Server codes map 1→1, 2→2, 3→2 and 4→3.
        switch (target) {
            case "1":
                //公開
                target = "1";
                break;
            case "2":
                //非公開*
                target = "2";
                break;
            // Server codes 2 and 3 both become radio value 2, so after this step it is no longer
            // known which of the two arrived. getOpenConversion("2") yields "3", so a later send
            // reports 3.
            case "3":
                //自分のみ
                target = "2";
                break;
            // Server code 4 becomes radio 3, which mirrors getOpenConversion, where radio 3 is
            // sent as 4.
            case "4":
                //自分のみ*
                target = "3";
                break;
            // An unrecognised code becomes an empty string rather than one of the choices. In
            // getOpenConversion, by contrast, unrecognised input falls back to 3.
            default:
                target = "";
                break;
        }
        return target;
    }

    /**
     * オープンコンバート
     * パラメータの変換
     * @param target プロフィールのラジオボタンからの値
     * @return 変換後の値
     */
    public String getOpenConversion(String target){
        // This has the same non-null precondition as setOpenConversion, since it also switches on
        // the String.
        switch (target) {
            case "1":
                //公開の変換
                target = "1";
                break;
            // Radio 2 is sent as 3, not 2. For example, getOpenConversion("2") gives "3", and
            // setOpenConversion("3") gives "2" back.
            case "2":
                //非公開の変換
                target = "3";
                break;
            case "3":
                //自分のみの変換
                target = "4";
                break;
            // Any other radio value is sent as 3, the same code that radio 2 produces. Reading
            // that 3 back through setOpenConversion therefore shows radio 2.
            default:
                target = "3";
                break;
        }
        return target;
    }
}
