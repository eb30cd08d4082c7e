/*
 * Maps each bindable property name to an int id for data binding. The ids run from 0 to 41 in
 * alphabetical order of the names.
 */
package jp.co.garlalio.minkara.minkara;

public class BR {
  /**
   * Id 0 is the data-binding id for a change to all properties of an object at once, not to one
   * named field.
   */
  public static final int _all = 0;
  /**
   * Each id is just its position in the sorted list, so code should use the constant name, not its
   * number.
   */
  public static final int adRecommendItem = 1;
  public static final int boundObject = 2;
  public static final int category1 = 3;
  public static final int category2 = 4;
  public static final int category3 = 5;
  public static final int caution = 6;
  public static final int cellData = 7;
  public static final int check = 8;
  public static final int contentTypeEnum = 9;
  public static final int createDate = 10;
  public static final int description = 11;
  public static final int disable = 12;
  public static final int followResponse = 13;
  public static final int hasNext = 14;
  public static final int height = 15;
  public static final int hint = 16;
  public static final int image = 17;
  public static final int imageUrlString = 18;
  public static final int isMyGarage = 19;
  public static final int item = 20;
  public static final int likeCount = 21;
  public static final int maxLength = 22;
  public static final int mentionUsers = 23;
  public static final int onClick = 24;
  public static final int onClickButton = 25;
  public static final int purchasePrice = 26;
  public static final int regularPrice = 27;
  public static final int selectColorCode = 28;
  public static final int selectLike = 29;
  public static final int selectReply = 30;
  public static final int selectThreeDots = 31;
  public static final int selectUserProfile = 32;
  public static final int state = 33;
  public static final int text = 34;
  public static final int title = 35;
  public static final int url = 36;
  public static final int urlString = 37;
  public static final int userImage = 38;
  public static final int userName = 39;
  public static final int view = 40;
  public static final int viewModel = 41;
}
